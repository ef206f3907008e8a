/*
 * Robolectric tests for the Mine tab of MainActivity. They check the profile, the balance, the
 * order badges and the rows that start other plug-ins, and they also cover the page's view being
 * built late or rebuilt. openMine() signs in, opens the main screen, switches to tab 4 and stores
 * main and mine, which text(), badge() and tapMenu() read, so it must run first. pauseTaps()
 * resets ClickUtil's static last-tap time by reflection before each tap, so the guard against
 * quick repeat taps does not swallow it. orders() counts the store's orders under the store's
 * lock, and j29 edits that data under the same lock and restores it in finally.
 */
package cn.pritera.plugin.mainapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.adapter.ViewPagerAdapter;
import cn.pritera.plugin.mainapk.minefragment.activity.messages.MessagesActivity;
import cn.pritera.plugin.mainapk.ui.MainActivity;
import cn.pritera.plugin.mainapk.utils.ClickUtil;

import com.alibaba.fastjson.JSONObject;

import core.util.LoginDataUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Tab 4, mine: J29-J34 and the title's message icon (J46). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTestSupport {
    /**
     * Set by openMine(); the helpers below use main to find started intents and mine to find the
     * tab's views.
     */
    private MainActivity main;
    private View mine;

    /** Opens the main screen on the Mine tab, signed in as the given account. */
    private void openMine(String mobile) throws Exception {
        signIn(mobile);
        main = open(MainActivity.class);
        main.findViewById(R.id.radio_btn_mine).performClick();
        // The view of the pager's fragment at index 4, the Mine page.
        mine = ((ViewPagerAdapter) MainActivity.viewPager.getAdapter()).getItem(4).getView();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private String badge(int item) {
        // The badge text of one entry in the order gallery, indexed from 0.
        return ((TextView) ((ViewGroup) mine.findViewById(R.id.mine_gallery)).getChildAt(item)
                .findViewById(R.id.business_mesNum_unit)).getText().toString();
    }

    /** ClickUtil takes taps less than a second apart as one. */
    private static void pauseTaps() throws Exception {
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so the target is null; 0 makes the next tap count as more than a
        // second after the last one.
        last.setLong(null, 0);
    }

    private Intent tapMenu(int position) throws Exception {
        pauseTaps();
        ListView menu = (ListView) mine.findViewById(R.id.mine_menu_lv);
        // The row is built from the adapter because the list may not have laid out its children
        // yet.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        return nextStarted(main);
    }

    private static int orders(String uid, String status) {
        int n = 0;
        // Locks store() like the writes in j29, so the orders list cannot change while it is
        // counted.
        synchronized (store()) {
            for (int i = 0; i < store().orders.size(); i++) {
                JSONObject o = store().orders.getJSONObject(i);
                // An order counts only when both its uid and its status match; j29 compares
                // statuses "2", "3" and "4" with badges 0, 1 and 2.
                if (uid.equals(o.getString("uid")) && status.equals(o.getString("status"))) n++;
            }
        }
        return n;
    }

    private static void pull(View scroll) {
        long t = SystemClock.uptimeMillis();
        // Down at y=10, a move to y=600 100 ms later, then up: a 590-pixel downward pull that asks
        // the scroll view to refresh.
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void j29_profileBalanceAndOrderBadgesComeFromTheServerAndPullingDownRefreshesThem() throws Exception {
        JSONObject me = user(DEALER_ID);
        openMine(DEALER);
        assertEquals(me.getString("nickname"), text(R.id.mine_nick_name_tv));
        assertEquals(me.getString("introduce"), text(R.id.mine_endorses_tv));
        // The balance arrives from the server after the page opens, so it is waited for.
        waitFor(() -> me.getJSONObject("wallet").getString("money").equals(text(R.id.sum_money)));
        // Once badge 2 shows its count, badges 0 and 1 are read at once.
        waitFor(() -> String.valueOf(orders(DEALER_ID, "4")).equals(badge(2)));
        assertEquals(String.valueOf(orders(DEALER_ID, "2")), badge(0));
        assertEquals(String.valueOf(orders(DEALER_ID, "3")), badge(1));

        String nickname = me.getString("nickname");
        try {
            synchronized (store()) {
                // Cleared under the store's lock so the server cannot read a half-changed record
                // during the refresh.
                me.put("nickname", "");
                me.getJSONObject("wallet").put("money", "66.00");
            }
            pull(mine.findViewById(R.id.sv_minepager_info));
            // Without a nickname the masked mobile is shown.
            waitFor(() -> "138****8000".equals(text(R.id.mine_nick_name_tv)) && "66.00".equals(text(R.id.sum_money)));
            // The refresh also updates the signed-in user's saved nickname.
            assertEquals("", signedIn().user.nickname);
        } finally {
            synchronized (store()) {
                me.put("nickname", nickname);
                // The money goes back to a fixed value in finally, so the next run sees the same
                // balance.
                me.getJSONObject("wallet").put("money", "1288.50");
            }
        }
    }

    @Test
    public void j30_theBalanceOpensTheWallet() throws Exception {
        openMine(DEALER);
        mine.findViewById(R.id.sum_money).performClick();
        // Tapping the balance starts a screen in the wallet plug-in.
        assertEquals("cn.pritera.plugin.wallet", nextStarted(main).getComponent().getPackageName());
    }

    @Test
    public void j31_ordersOpenTheOrderPluginOnTheirList() throws Exception {
        openMine(DEALER);
        Intent all = tapMenu(0);
        assertEquals("cn.pritera.plugin.order", all.getComponent().getPackageName());
        // The full order list opens with order_type "1", and gallery entry 1 opens it with "3".
        assertEquals("1", all.getStringExtra("order_type"));
        pauseTaps();
        ((ViewGroup) mine.findViewById(R.id.mine_gallery)).getChildAt(1).performClick();
        assertEquals("3", nextStarted(main).getStringExtra("order_type"));
    }

    @Test
    public void j32_aDealerOpensTheSellerPluginAndAPlainUserIsOfferedAShop() throws Exception {
        openMine(DEALER);
        assertEquals("cn.pritera.plugin.seller", tapMenu(1).getComponent().getPackageName());
        // The dealer's screens are closed before signing in as another account.
        closeScreens();

        // A plain user's row 1 offers a shop: a tip whose confirmation goes on to the sign-in
        // plug-in's invite code screen, not the seller plug-in.
        openMine("13900139000");
        pauseTaps();
        ListView menu = (ListView) mine.findViewById(R.id.mine_menu_lv);
        View row = menu.getAdapter().getView(1, null, menu);
        assertEquals("我要开店", ((TextView) row.findViewById(R.id.mine_menu_left_tv_lv)).getText().toString());
        menu.performItemClick(row, 1, 1);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tapInDialog(R.id.tv_sure);
        assertFalse(tip.isShowing());
        Intent invite = nextStarted(main);
        assertEquals("cn.pritera.plugin.login.activity.RegisterEnterYQcodeActivity", invite.getComponent().getClassName());
        // 1002 is the plain user's uid, passed along with the current token.
        assertEquals("1002", invite.getStringExtra("uid"));
        assertEquals(signedIn().token, invite.getStringExtra("token"));
        closeScreens();

        // Signed out, the page swiped to (its tab asks for sign-in first) offers the same tip.
        LoginDataUtils.clear(main);
        main = open(MainActivity.class);
        // The pager is moved directly, because tapping the tab's radio button would ask for
        // sign-in first.
        MainActivity.viewPager.setCurrentItem(4, false);
        mine = MallTestSupport.tab(4);
        pauseTaps();
        menu = (ListView) mine.findViewById(R.id.mine_menu_lv);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A pager may drop the page's view and build it again. */
    @Test
    public void thePageBuiltAgainShowsItsMenu() throws Exception {
        openMine(DEALER);
        Fragment page = ((ViewPagerAdapter) MainActivity.viewPager.getAdapter()).getItem(4);
        FragmentManager fm = main.getSupportFragmentManager();
        fm.beginTransaction().detach(page).commitNow();
        // Detaching and attaching the fragment destroys and rebuilds its view; the rebuilt menu
        // must still have 6 rows.
        fm.beginTransaction().attach(page).commitNow();
        assertEquals(6, ((ListView) MallTestSupport.tab(4).findViewById(R.id.mine_menu_lv)).getAdapter().getCount());
    }

    /** A pager may make the page current before it builds the page's view. */
    @Test
    public void thePageMadeCurrentBeforeItsViewShowsItsMenu() throws Exception {
        signIn(DEALER);
        // The activity is only created, so the page is made current before it starts and before
        // the page's view exists.
        ActivityController<MainActivity> late = Robolectric.buildActivity(MainActivity.class).create();
        try {
            MainActivity.viewPager.setCurrentItem(4, false);
            late.start().resume().visible();
            // Runs work posted to the main looper so the late-built page can fill its menu.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(6, ((ListView) MallTestSupport.tab(4).findViewById(R.id.mine_menu_lv)).getAdapter().getCount());
        } finally {
            // Tears the activity down even when the check fails.
            late.pause().stop().destroy();
        }
    }

    @Test
    public void j33_customerManagementOpensTheAuthorizePlugin() throws Exception {
        openMine(DEALER);
        assertEquals("cn.pritera.plugin.authorize", tapMenu(2).getComponent().getPackageName());
    }

    @Test
    public void j34_registrationScansInTheScanPlugin() throws Exception {
        openMine(DEALER);
        Intent scan = tapMenu(3);
        assertEquals("cn.pritera.plugin.scan2code", scan.getComponent().getPackageName());
        // The scan plug-in is started with ScanMode 512 and type 1.
        assertEquals(512, scan.getIntExtra("ScanMode", 0));
        assertEquals(1, scan.getIntExtra("type", 0));
    }

    @Test
    public void j46_theMessageIconOpensTheMessagesAndTheirCategories() throws Exception {
        openMine(DEALER);
        ((cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView) mine.findViewById(R.id.mine_topTitle))
                .getMessageLayout().performClick();
        Activity messages = open(nextStarted(main));
        assertTrue(messages instanceof MessagesActivity);
        ListView list = (ListView) messages.findViewById(R.id.mine_settings_listview);
        assertEquals(8, list.getAdapter().getCount());
        // The expected row counts of the first four categories, each opened in turn from the
        // messages list.
        int[] rows = {2, 2, 8, 0};
        for (int i = 0; i < rows.length; i++) {
            list.performItemClick(null, i, i);
            Activity category = open(nextStarted(messages));
            assertEquals(rows[i], ((ListView) category.findViewById(R.id.mine_settings_listview)).getAdapter().getCount());
        }
    }
}
