/*
 * Robolectric tests that drive the account-security and more-settings screens, plus a few screens
 * opened directly, and check the toasts, the intents started and the local server's data reached
 * through store(). The helpers work together: device() fakes a phone that has an IMEI and a
 * mounted card, serverLog() captures what the server prints while a step runs, tapRow() clicks a
 * list row and returns the intent it started, and rowValue() reads a row's right-hand text. The
 * tests that change the FIT account's password, phone number or the push list edit shared store
 * data and put it back in finally, so later tests see the first values.
 */
package cn.pritera.plugin.mainapk;

import static cn.pritera.plugin.mainapk.MallTestSupport.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.minefragment.activity.accountsecurity.AccountSecurityActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.accountsecurity.ModifyPasswordActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.accountsecurity.ModifyPhoneNumActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.crm.CrmPersonalHomePageActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.messages.ReportComplaintsActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.moreSettings.AboutUsActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.moreSettings.MoreSettingsActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.moreSettings.PushNewsListActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.mult_choices.MultiAdapter;
import cn.pritera.plugin.mainapk.minefragment.fragment.crm.PinYinListViewFragment;
import cn.pritera.plugin.mainapk.ui.ConfirmOrderActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 账户与安全 and 更多设置: J37-J45, and the report and customer screens only the host starts. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest extends MineTestSupport {
    /** An account no other test signs in with, for the tests that change the password or phone. */
    private static final String FIT = "13500135000";
    /**
     * The id under which user() finds FIT's record; the password and phone tests read that record
     * directly and restore its fields afterwards.
     */
    private static final String FIT_ID = "1005";
    /**
     * device() sets this as the device id, and j43 expects it back as the "sign" field of the
     * stored feedback.
     */
    private static final String IMEI = "860000000000001";

    /** A phone with an IMEI the app may read, and a mounted SD card. */
    private static void device() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the shadowed TelephonyManager gets the id, so the app
        // can read the IMEI at all.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
        // Reports the card as mounted for code that checks the storage state before it writes
        // files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Runs the step and returns what the local server logged meanwhile ("[localapi] METHOD path [fields]"). */
    private static String serverLog(Runnable step) {
        // The real stdout is kept so finally can put it back; without that a failing step would
        // leave System.out writing into the buffer for every later test.
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer as it is written and nothing is held
        // back when the step ends.
        System.setOut(new PrintStream(log, true));
        try {
            step.run();
        } finally {
            System.setOut(stdout);
        }
        return log.toString();
    }

    /** Taps a row of a list screen and returns the screen it starts. */
    private static Intent tapRow(Activity a, int listId, int position) {
        ListView list = (ListView) a.findViewById(listId);
        // The row view is built from the adapter because a list that was never laid out may have
        // no child views; the position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return nextStarted(a);
    }

    /** The right-hand text of a row of 更多设置. */
    private static String rowValue(Activity a, int position) {
        ListView list = (ListView) a.findViewById(R.id.mine_moresettings_lv);
        // A null convertView makes the adapter build a fresh row, so the text reflects the
        // adapter's data at the moment of the call; j42 relies on this when it polls for the new
        // cache size.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.mine_menu_right_tv)).getText().toString();
    }

    @Test
    public void j37_addressesOpenInTheMallPlugin() throws Exception {
        // A dealer's address row opens another plug-in's screen in manager mode.
        signIn(DEALER);
        Intent address = tapRow(open(AccountSecurityActivity.class), R.id.mine_accountSecurity_lv, 0);
        assertEquals("cn.pritera.plugin.mall.activity.MallGoodsAdressActivity", address.getComponent().getClassName());
        // The extra is the string "true", not a boolean.
        assertEquals("true", address.getStringExtra("ISMANAGER"));
    }

    @Test
    public void j38_aPasswordChangeIsStoredAndAMismatchedConfirmationRefused() throws Exception {
        // FIT is used so the password change cannot disturb the accounts that other tests sign in
        // with.
        signIn(FIT);
        JSONObject me = user(FIT_ID);
        try {
            Activity password = open(tapRow(open(AccountSecurityActivity.class), R.id.mine_accountSecurity_lv, 2));
            assertTrue(password instanceof ModifyPasswordActivity);
            // "abc123" is FIT's current password; finally puts it back after the test.
            type(password, R.id.mine_accountSecurity_modifyPassword_oldPsw, "abc123");
            type(password, R.id.mine_accountSecurity_modifyPassword_newPsw, "xyz789");
            // "xyz788" differs from the new password "xyz789", so saving must stop at the toast
            // below.
            type(password, R.id.mine_accountSecurity_modifyPassword_affirmPsw, "xyz788");
            password.findViewById(R.id.mine_settings_right_save_tv).performClick();
            assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
            type(password, R.id.mine_accountSecurity_modifyPassword_affirmPsw, "xyz789");
            // The log covers only the second save, which should send the request and close the
            // screen.
            String log = serverLog(() -> {
                password.findViewById(R.id.mine_settings_right_save_tv).performClick();
                waitFor(password::isFinishing);
            });
            assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
            // me is the server's own record, so the stored password can be read from it straight
            // after the screen closes.
            assertEquals("xyz789", me.getString("password"));
            // The passwords go in the request's body, not in its address.
            assertTrue(log, log.contains("POST /morder/user/editpwd"));
        } finally {
            // Runs even when an assertion fails, so the next run still signs in with "abc123".
            me.put("password", "abc123");
        }
    }

    @Test
    public void j39_theCodesTheServerSentMoveThePhoneNumber() throws Exception {
        signIn(FIT);
        JSONObject me = user(FIT_ID);
        try {
            Activity step1 = open(tapRow(open(AccountSecurityActivity.class), R.id.mine_accountSecurity_lv, 1));
            assertTrue(step1 instanceof ModifyPhoneNumActivity);
            type(step1, R.id.mine_accountSecurity_modifyPhoneNo_phone, FIT);
            type(step1, R.id.mine_accountSecurity_modifyPhoneNo_password, "abc123");
            String log = serverLog(() -> {
                step1.findViewById(R.id.mine_accountSecurity_notifyPhoneNo_codeGetter).performClick();
                // The test waits until the local server has stored a code under FIT's key for this
                // step, then types that same code, as a user would type the one sent by text.
                waitFor(() -> store().codes.getString(FIT + "/8") != null);
            });
            // Asking for the code is the call that goes to the edit-mobile address.
            assertTrue(log, log.contains("POST /morder/user/editmobile"));
            type(step1, R.id.mine_accountSecurity_modifyPhoneNo_authcode, store().codes.getString(FIT + "/8"));
            step1.findViewById(R.id.mine_settings_right_save_tv).performClick();
            // Saving step one with the right code starts step two and closes step one.
            Activity step2 = open(nextStarted(step1));
            assertTrue(step1.isFinishing());

            String newPhone = "13512345678";
            type(step2, R.id.mine_accountSecurity_newPhone_phone, newPhone);
            step2.findViewById(R.id.mine_accountSecurity_newPhone_codeGetter).performClick();
            // The new number's code is stored under its own key, separate from FIT's code in step
            // one.
            waitFor(() -> store().codes.getString(newPhone + "/3") != null);
            type(step2, R.id.mine_accountSecurity_newPhone_authcode, store().codes.getString(newPhone + "/3"));
            step2.findViewById(R.id.mine_accountsecurity_newPhone_submit).performClick();
            waitFor(step2::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // The number is changed on the server's record only after the second code is accepted.
            assertEquals(newPhone, me.getString("mobile"));
        } finally {
            // Puts FIT's number back so the sign-in by FIT still finds this record.
            me.put("mobile", FIT);
        }
    }

    /** Offline, the password and phone screens get their own answer and may be tapped again. */
    @Test
    public void offlineThePasswordAndPhoneScreensMayTryAgain() throws Exception {
        signIn(FIT);
        Activity password = open(ModifyPasswordActivity.class);
        Activity phone = open(ModifyPhoneNumActivity.class);
        for (Activity screen : new Activity[] {password, phone}) {
            // A null active network makes each screen see no connection, so the request is never
            // sent.
            shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        type(password, R.id.mine_accountSecurity_modifyPassword_oldPsw, "abc123");
        type(password, R.id.mine_accountSecurity_modifyPassword_newPsw, "xyz789");
        type(password, R.id.mine_accountSecurity_modifyPassword_affirmPsw, "xyz789");
        View save = password.findViewById(R.id.mine_settings_right_save_tv);
        save.performClick();
        // After the offline refusal the save key is clickable again, so the user can retry.
        assertTrue(save.isClickable());
        type(phone, R.id.mine_accountSecurity_modifyPhoneNo_phone, FIT);
        type(phone, R.id.mine_accountSecurity_modifyPhoneNo_password, "abc123");
        View getter = phone.findViewById(R.id.mine_accountSecurity_notifyPhoneNo_codeGetter);
        getter.performClick();
        assertTrue(getter.isClickable());
    }

    @Test
    public void j40_invitingFriendsSharesTheApp() throws Exception {
        signIn(DEALER);
        // Row 0 of 更多设置 opens the invite screen.
        Activity invite = open(tapRow(open(MoreSettingsActivity.class), R.id.mine_moresettings_lv, 0));
        invite.findViewById(R.id.inviting_btn).performClick();
        Intent chooser = nextStarted(invite);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("精彩内容，尽在点击！"));
    }

    @Test
    public void j41_pushNewsComePageByPage() throws Exception {
        Activity news = open(tapRow(open(MoreSettingsActivity.class), R.id.mine_moresettings_lv, 1));
        final RecyclerView list = (RecyclerView) news.findViewById(R.id.recyclerview);
        // The first page holds ten items, and row 0 must be bound before its title can be read.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        // Row 0 shows the first entry of the server's push list, so the list keeps the server's
        // order.
        String first = store().kinds.get("push").getJSONObject(0).getString("title");
        assertEquals(first, ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_pushnewslist_title)).getText().toString());
        // Scrolling to the last loaded row loads more, until the list holds every push item in the
        // store.
        list.smoothScrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == store().kinds.get("push").size());
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling past the end once everything is loaded brings the "no more data" toast.
        waitForToast("没有更多数据了!");
    }

    @Test
    public void withNoPushNewsTheEmptyListMayBeSwiped() {
        JSONArray push = store().kinds.get("push");
        // A copy is taken before the list is cleared so finally can restore the shared push data.
        List<Object> all = new ArrayList<>(push);
        push.clear();
        try {
            RecyclerView list = (RecyclerView) open(PushNewsListActivity.class).findViewById(R.id.recyclerview);
            waitForToast("没有更多数据了!");
            // Dragging an empty list must not load anything or fail; the count stays 0.
            drag(list, -2000);
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            push.addAll(all);
        }
    }

    @Test
    public void pushNewsAskForEachPageOnce() {
        final RecyclerView list = (RecyclerView) open(PushNewsListActivity.class).findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        drag(list, -2000);
        // If this second drag asked for the same page again, the total would end above the store's
        // size and fail the final check.
        drag(list, -2000); // again before the second page has come
        // At least 15 items means the second page has been added to the first ten.
        waitFor(() -> list.getAdapter().getItemCount() >= 15);
        drag(list, -2000);
        waitForToast("没有更多数据了!");
        assertEquals(store().kinds.get("push").size(), list.getAdapter().getItemCount());
    }

    @Test
    public void j42_clearingTheCacheEmptiesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "image.cache"))) {
            // 3 × 1024 = 3072 bytes, which the row shows as "3.00KB".
            out.write(new byte[3 * 1024]);
        }
        Activity settings = open(MoreSettingsActivity.class);
        assertEquals("3.00KB", rowValue(settings, 2));
        ListView list = (ListView) settings.findViewById(R.id.mine_moresettings_lv);
        // The view passed is null. The files are deleted before the call returns, while the row's
        // text only changes later, hence the wait below.
        list.performItemClick(null, 2, 2);
        assertEquals(0, app.getCacheDir().listFiles().length);
        // An empty cache is shown as "0K", in a different format from the non-empty size.
        waitFor(() -> "0K".equals(rowValue(settings, 2)));
    }

    @Test
    public void j43_feedbackReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        device();
        // Row 3 of 更多设置 opens the feedback screen.
        Activity feedback = open(tapRow(open(MoreSettingsActivity.class), R.id.mine_moresettings_lv, 3));
        // Submitting with nothing typed is refused before any request is sent.
        feedback.findViewById(R.id.tv_right).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // The new entry is expected at index before, the end of the server's feedback list.
        int before = store().feedback.size();
        type(feedback, R.id.edit_feeb_back, "希望增加夜间模式");
        feedback.findViewById(R.id.tv_right).performClick();
        waitForToast("已提交");
        assertEquals(before + 1, store().feedback.size());
        assertEquals("希望增加夜间模式", store().feedback.getJSONObject(before).getString("content"));
        assertEquals(IMEI, store().feedback.getJSONObject(before).getString("sign"));
    }

    @Test
    public void j44_theUpdateCheckOffersTheServersVersionAndDownloadsIt() throws Exception {
        device();
        // Row 4 of 更多设置 opens the about screen.
        Activity about = open(tapRow(open(MoreSettingsActivity.class), R.id.mine_moresettings_lv, 4));
        assertTrue(about instanceof AboutUsActivity);
        ListView list = (ListView) about.findViewById(R.id.mine_settings_listview);
        // Row 0 of the about list checks for an update; the dialog offering the server's version
        // appears only after the answer comes back.
        list.performItemClick(null, 0, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        tapInDialog(R.id.confirm);
        Intent install = nextStarted(about);
        // The downloaded file is handed to the installer with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        long size = new File(install.getData().getPath()).length();
        assertTrue(size > 0);
        // A second download takes the place of the first.
        list.performItemClick(null, 0, 0);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        tapInDialog(R.id.confirm);
        // Equal lengths rule out the second download adding to the first file.
        assertEquals(size, new File(nextStarted(about).getData().getPath()).length());

        // Row 2 of the about list opens the contact screen.
        list.performItemClick(null, 2, 2);
        Activity contact = open(nextStarted(about));
        contact.findViewById(R.id.layout_way2).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the second contact row copies this number to the clipboard.
        assertEquals("4000000000", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void j45_loggingOutClearsTheUser() throws Exception {
        signIn(DEALER);
        Activity settings = open(MoreSettingsActivity.class);
        ListView list = (ListView) settings.findViewById(R.id.mine_moresettings_lv);
        // Row 5 of 更多设置 asks for confirmation in a dialog before signing out.
        list.performItemClick(null, 5, 5);
        tapInDialog(R.id.tv_sure);
        // The user is gone and the app's screens are closed.
        assertNull(signedIn().uid);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void reportComplaintsListsTheReasonsToTick() {
        Activity report = open(ReportComplaintsActivity.class);
        assertEquals("举报", text(report, R.id.mine_settings_middle_title_tv));
        // The list of reasons is the first child of this layout, not a view with its own id.
        ListView reasons = (ListView) ((android.view.ViewGroup) report.findViewById(R.id.mine_aboveLvLayout)).getChildAt(0);
        assertEquals(6, reasons.getAdapter().getCount());
        View second = reasons.getAdapter().getView(1, null, reasons);
        assertFalse(((CheckBox) second.findViewById(R.id.mine_messages_mult_checkbox)).isChecked());
        // MultiAdapter keeps the ticks in a static map read through getIsSelected(); after this
        // tap, entries 1 and 0 are both true.
        reasons.performItemClick(second, 1, 1);
        assertTrue(MultiAdapter.getIsSelected().get(1));
        assertTrue(MultiAdapter.getIsSelected().get(0));
    }

    @Test
    public void aCustomersPageOpensTheReviewTabs() throws Exception {
        Activity customer = open(CrmPersonalHomePageActivity.class);
        // The customer's page lists 18 rows.
        assertEquals(18, ((ListView) customer.findViewById(R.id.mine_settings_listview)).getAdapter().getCount());
        customer.findViewById(R.id.mine_crm_verify_tv).performClick();
        Activity review = open(nextStarted(customer));
        assertEquals("审核", text(review, R.id.mine_settings_middle_title_tv));
        ViewPager pager = (ViewPager) review.findViewById(R.id.mine_crm_viewPager);
        // Page 1 of the review pager is titled 未通过.
        assertEquals("未通过", pager.getAdapter().getPageTitle(1));
        assertTrue(((android.support.v4.app.FragmentActivity) review).getSupportFragmentManager().getFragments().get(0) instanceof PinYinListViewFragment);
        // The title bar's search key shows the search box.
        View search = review.findViewById(R.id.mine_crm_filter_edit);
        // The search box stays hidden until the title bar's search key is tapped.
        assertFalse(search.isShown());
        review.findViewById(R.id.right_iv_search).performClick();
        assertTrue(search.isShown());
    }

    @Test
    public void confirmOrderOpens() {
        // The order confirmation screen opens on its own and shows its content.
        assertTrue(open(ConfirmOrderActivity.class).findViewById(android.R.id.content).isShown());
    }
}
