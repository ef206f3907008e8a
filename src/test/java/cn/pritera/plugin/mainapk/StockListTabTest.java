/*
 * Drives tab 3 of the main screen, the signed-in user's cart, through its jobs: showing the rows
 * and total, changing quantities, deleting, checking out and the empty state. Each test signs in
 * with a two-item cart, opens the main screen, switches to the tab and waits until the server's
 * cart list has arrived twice and the list shows the expected rows. The Answers listener counts
 * those cart lists on the event bus, and the waits poll that count together with the list's
 * adapter and children. Taps go through click(), which turns the main looper so each tap is fully
 * handled before the next one.
 */
package cn.pritera.plugin.mainapk;

import static cn.pritera.plugin.mainapk.MallTestSupport.cart;
import static cn.pritera.plugin.mainapk.MallTestSupport.nextStarted;
import static cn.pritera.plugin.mainapk.MallTestSupport.openMain;
import static cn.pritera.plugin.mainapk.MallTestSupport.setCart;
import static cn.pritera.plugin.mainapk.MallTestSupport.signIn;
import static cn.pritera.plugin.mainapk.MallTestSupport.tab;
import static cn.pritera.plugin.mainapk.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.tobasket.bean.MallPurchasMaterialListEvent;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.util.LoginDataUtils;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tab 3, the stock list (cart) of the signed-in user: J15-J19. */
@RunWith(RobolectricTestRunner.class)
public class StockListTabTest {
    /**
     * Set by openStockList and torn down in close(); tests that destroy it themselves set it to
     * null so close() does not destroy it twice.
     */
    private ActivityController<MainActivity> main;
    private View page;
    private ListView list;

    /**
     * Registered before each test and unregistered after, so counts never carry over from one test
     * to the next.
     */
    private final Answers answers = new Answers();

    /** Counts the cart lists the server sends back. */
    public static class Answers {
        /**
         * Atomic because the event may be posted from the thread that received the server's
         * answer, while waitFor reads the count from the test thread.
         */
        final AtomicInteger count = new AtomicInteger();

        /**
         * Called by the event bus for each cart list posted while this listener is registered;
         * only the number of calls matters here.
         */
        public void onEvent(MallPurchasMaterialListEvent event) {
            count.incrementAndGet();
        }
    }

    /**
     * With the prices below, two boxes of goods 1 and one of goods 2 make 2×89 + 59 = 237, the
     * total j15 expects.
     */
    @Before
    public void signInWithACart() throws Exception {
        EventBus.getDefault().register(answers);
        signIn(MallTestSupport.USER);
        // goods 1: 89.00 a box, goods 2: 59.00 each
        setCart(1, 2, 2, 1);
    }

    /**
     * Unregistering first keeps a late cart answer from counting into the next test.
     */
    @After
    public void close() {
        EventBus.getDefault().unregister(answers);
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * rows is the expected row count; when it is 0 only the adapter is checked, because an empty
     * list has no children to count.
     */
    private void openStockList(final int rows) {
        main = openMain();
        click(main.get().findViewById(R.id.radio_btn_order));
        page = tab(3);
        list = (ListView) page.findViewById(R.id.mall_fragment_stocklist_lv_goodslist);
        // The tab asks for the list when it resumes and again when it is shown: wait for both answers.
        waitFor(() -> answers.count.get() >= 2 && list.getAdapter().getCount() == rows && (rows == 0 || list.getChildCount() == rows));
    }

    /** ButterKnife's click listeners take one click per main-looper turn: let it turn. */
    private static void click(View v) {
        // Without idling the looper, a second click in the same turn would be dropped by the
        // listener.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads from the tab's page view, so it only works after openStockList has set page.
     */
    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The row's own view inside the swipe-menu row. */
    private View row(int position) {
        // getChildAt counts visible children only, so the adapter position is shifted by the first
        // visible position before indexing.
        return ((ViewGroup) list.getChildAt(position - list.getFirstVisiblePosition())).getChildAt(0);
    }

    /**
     * The badge shows the summed quantity, 2 + 1 = 3, while the settle button counts the two rows.
     */
    @Test
    public void j15_showsTheCartWithItsTotal() {
        openStockList(2);
        assertEquals(3, MainActivity.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mall_stocklist_layout_empty).getVisibility());
        assertEquals("￥237.00", text(R.id.mall_fragment_stocklist_tv_price));
        assertEquals("结算(2)", text(R.id.mall_fragment_stocklist_btn_settlement));
        assertEquals("2", ((TextView) row(0).findViewById(R.id.mall_adapter_fragment_stocklist_tv_sum)).getText().toString());
        assertEquals("3", MainActivity.tv_num.getText().toString());
    }

    /**
     * No assertion: the test passes when switching away and back, destroying the screen and idling
     * 200 ms raises nothing from work the tab still had queued.
     */
    @Test
    public void j15_closingRightAfterShowingTheTabAsksNothing() {
        openStockList(2);
        click(main.get().findViewById(R.id.radio_btn_shop_mall));
        click(main.get().findViewById(R.id.radio_btn_order));
        main.pause().stop().destroy();
        main = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Emptying name and unit of goods 1 on the server side, then resuming, makes the tab fetch a
     * third list whose first row has blank title and price.
     */
    @Test
    public void j15_aRowShowsNoneOfTheLastItemsNameOrPrice() {
        openStockList(2);
        JSONObject saved = (JSONObject) MallTestSupport.goods("1").clone();
        // Locks the store because the local server reads it on its own thread while answering.
        synchronized (MallTestSupport.store()) {
            MallTestSupport.goods("1").put("name", "");
            MallTestSupport.goods("1").put("unit", "");
        }
        try {
            main.pause().resume();
            // Waits for the third answer and a finished layout so row(0) shows the new data, not
            // the rows bound before the pause.
            waitFor(() -> answers.count.get() >= 3 && !list.isLayoutRequested());
            assertEquals("", ((TextView) row(0).findViewById(R.id.mall_adapter_fragment_stocklist_tv_title)).getText().toString());
            assertEquals("", ((TextView) row(0).findViewById(R.id.mall_adapter_fragment_stocklist_tv_price)).getText().toString());
        } finally {
            synchronized (MallTestSupport.store()) {
                // Restores by index, which assumes goods 1 sits first in the store's goods list.
                MallTestSupport.store().goods.set(0, saved);
            }
        }
    }

    /**
     * Replacing the token with "expired" makes the server refuse the cart request; the tab must
     * then clear the stored sign-in, leaving uid null, and show the empty layout.
     */
    @Test
    public void j15_anExpiredSignInIsCleared() throws Exception {
        LoadingCheckWheaterCodeEvent expired = LoginDataUtils.getUserInfo(RuntimeEnvironment.getApplication());
        expired.token = "expired";
        LoginDataUtils.saveUserInfo(RuntimeEnvironment.getApplication(), expired);
        openStockList(0);
        waitFor(() -> LoginDataUtils.getUserInfo(main.get()).uid == null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mall_stocklist_layout_empty).getVisibility());
    }

    /**
     * Adding one box to row 0 makes 3×89 + 59 = 326; unchecking row 1 drops its 59, giving 267;
     * typing 5 gives 5×89 = 445.
     */
    @Test
    public void j16_aChangedQuantityIsStoredWhenLeavingTheTab() {
        openStockList(2);
        click(row(0).findViewById(R.id.mall_adapter_fragment_stocklist_tv_add));
        assertEquals("￥326.00", text(R.id.mall_fragment_stocklist_tv_price));
        // An unchecked row leaves the total.
        click(row(1).findViewById(R.id.mall_adapter_fragment_stocklist_chk_selector));
        assertEquals("￥267.00", text(R.id.mall_fragment_stocklist_tv_price));

        // The count typed in the quantity dialog replaces the row's.
        click(row(0).findViewById(R.id.mall_adapter_fragment_stocklist_tv_sum));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_shopping_num_conot)).setText("5");
        click(dialog.findViewById(R.id.dialog_shopping_num_confirm));
        assertEquals("5", ((TextView) row(0).findViewById(R.id.mall_adapter_fragment_stocklist_tv_sum)).getText().toString());
        assertEquals("￥445.00", text(R.id.mall_fragment_stocklist_tv_price));

        // Leaving the tab is what sends the changed quantity; the server's cart then holds 5 of
        // goods 1 and still 1 of goods 2.
        click(main.get().findViewById(R.id.radio_btn_shop_mall));
        waitFor(() -> cart().getIntValue("1") == 5);
        assertEquals(1, cart().getIntValue("2"));
    }

    /**
     * The headline's right button switches the tab into delete mode, so the settle button deletes
     * instead of checking out; select-all first clears every check, so deleting nothing shows the
     * toast.
     */
    @Test
    public void j17_checkedRowsAndASwipedRowAreDeletedAndDeletingNothingIsRefused() {
        openStockList(2);
        click(page.findViewById(R.id.mall_headline_tv_right));
        assertEquals("删除", text(R.id.mall_fragment_stocklist_btn_settlement));
        click(page.findViewById(R.id.mall_fragment_stocklist_chk_all_selector));
        click(page.findViewById(R.id.mall_fragment_stocklist_btn_settlement));
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast());

        // A cancelled delete of the first row leaves nothing behind for the next one.
        click(row(0).findViewById(R.id.mall_adapter_fragment_stocklist_chk_selector));
        click(page.findViewById(R.id.mall_fragment_stocklist_btn_settlement));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_left_btn));
        click(row(0).findViewById(R.id.mall_adapter_fragment_stocklist_chk_selector));
        click(row(1).findViewById(R.id.mall_adapter_fragment_stocklist_chk_selector));
        click(page.findViewById(R.id.mall_fragment_stocklist_btn_settlement));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_right_btn));
        waitFor(() -> !cart().containsKey("2"));
        waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        assertTrue(cart().containsKey("1"));

        // The swiped row's second child is its menu, and a positive scroll shows the row slid
        // open; the menu's first button deletes the last row.
        swipeLeft(list.getChildAt(0));
        View menu = ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertTrue(list.getChildAt(0).getScrollX() > 0);
        click(((ViewGroup) menu).getChildAt(0));
        waitFor(() -> !cart().containsKey("1"));
    }

    /**
     * Unchecking row 1 leaves only goods 1 in the order: two boxes, 2×89 = 178, with goods 2
     * listed as unchecked as "2,".
     */
    @Test
    public void j18_checkoutHandsTheCheckedGoodsToTheOrderScreen() {
        openStockList(2);
        click(row(1).findViewById(R.id.mall_adapter_fragment_stocklist_chk_selector));
        click(page.findViewById(R.id.mall_fragment_stocklist_btn_settlement));
        Intent order = nextStarted(main.get());
        assertEquals("cn.pritera.plugin.mall.activity.OrderdetailsActivity", order.getComponent().getClassName());
        MallPurchasMaterialListEvent event = JSON.parseObject(order.getStringExtra("event"), MallPurchasMaterialListEvent.class);
        assertEquals(1, event.cartlist.size());
        assertEquals("1", event.cartlist.get(0).id);
        assertEquals(0, new java.math.BigDecimal("178").compareTo(event.Sumprice));
        assertEquals("2,", event.unCheckGoods);
    }

    /**
     * setCart() with no arguments empties the cart, so the badge is hidden and the empty layout's
     * button must move the pager to the mall page and check its radio button.
     */
    @Test
    public void j19_anEmptyListLeadsBackToTheMall() {
        setCart();
        openStockList(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mall_stocklist_layout_empty).getVisibility());
        assertFalse(MainActivity.tv_num.getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.go_shopping));
        waitFor(() -> MainActivity.viewPager.getCurrentItem() == 1);
        assertTrue(MainActivity.radioBtn_shop_mall.isChecked());
    }

    /** A slow finger drag from the row's right part to its left edge. */
    private void swipeLeft(View row) {
        // Starts 10 px inside the right edge at the row's vertical middle.
        float y = row.getTop() + row.getHeight() / 2f, x0 = row.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Ten moves 50 ms apart, each a tenth of the start x further left, so the drag reaches x =
        // 0 at 500 ms.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x0 - i * (x0 / 10), y, 0));
        }
        // The release at x = 10 comes 600 ms after the press, ending the gesture slowly enough to
        // be read as a drag rather than a fling.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
