/*
 * Robolectric tests of the mine area's profile screens, built on MineTestSupport's helpers for
 * opening screens, typing, dialogs and toasts. A test signs a user in, opens a screen from an
 * intent, edits a field through the alert input screen, and then checks both the server's user
 * record and the saved sign-in. Since nothing hands a finished screen's result back on its own,
 * the tests pass it to the opener with receiveResult. Server records changed by a test are put
 * back in a finally.
 */
package cn.pritera.plugin.mainapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import cn.pritera.plugin.mainapk.discover.utils.UploadFileTool;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.InputOtherActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.InputPersonalInfomationActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.IntrosActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.InviteCodeActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.ReviseUserInfoActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.UserInfoActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.UserInfomationActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.WebViewInviteCodeActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.messages.SupplementActivity;

import com.alibaba.fastjson.JSONObject;

import core.util.LoginDataUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;

import localapi.LocalApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The profile screens: J35, J36 and the ones only the host starts (intros, invite code chain). */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest extends MineTestSupport {

    /** The main screen sets the image loader up before these screens open. */
    @Before
    public void imageLoader() {
        // Runs before every test, as these screens are opened here without the main screen.
        ToolClass.initImageLoader2(RuntimeEnvironment.getApplication());
    }

    /**
     * Integer values go in as int extras; any other value is cast to String, so a different type
     * fails with ClassCastException.
     */
    private static Intent intent(Class<?> cls, String key, Object value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (value instanceof Integer) i.putExtra(key, (Integer) value);
        else i.putExtra(key, (String) value);
        return i;
    }

    @Test
    public void j35_aNewNicknameIsStoredOnTheServer() throws Exception {
        signIn(DEALER);
        JSONObject me = user(DEALER_ID);
        String old = me.getString("nickname");
        try {
            // The "user_rank" extra is "user".
            Activity info = open(UserInfomationActivity.class, intent(UserInfomationActivity.class, "user_rank", "user"));
            assertEquals(old, text(info, R.id.tv_user_name));
            info.findViewById(R.id.rl_user_name).performClick();
            Activity revise = open(nextStarted(info));
            assertEquals(old, text(revise, R.id.et_alert_input));
            type(revise, R.id.et_alert_input, "李总");
            revise.findViewById(R.id.tv_alert_true).performClick();
            // The revise screen finishes only once the new nickname is saved.
            waitFor(revise::isFinishing);
            // me is the server's live record, so the saved nickname shows up in it directly.
            assertEquals("李总", me.getString("nickname"));
            assertEquals("李总", signedIn().user.nickname);
        } finally {
            // Restores the old nickname even when an assertion failed.
            me.put("nickname", old);
        }
    }

    @Test
    public void j35_anUploadedAvatarBecomesTheUsersIcon() throws Exception {
        signIn(DEALER);
        JSONObject me = user(DEALER_ID);
        String old = me.getString("icon");
        try {
            Activity info = open(UserInfomationActivity.class);
            // The cropped photo as the screen saves it before the upload (it writes /sdcard/myFolder).
            File photo = new File(info.getCacheDir(), "name.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // An 8 by 8 JPEG at quality 90 is enough for the upload.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Calls the upload directly, without the photo picker or the crop step.
            UploadFileTool.uploadNormalFile(photo.getPath());
            waitFor(() -> !old.equals(me.getString("icon")));
            // The new icon is a URL under the local server's base.
            assertTrue(me.getString("icon").startsWith(LocalApiServer.startForApp()));
            assertEquals(me.getString("icon"), signedIn().user.icon);
        } finally {
            me.put("icon", old);
        }
    }

    @Test
    public void j36_dealerDataIsEditedAndSavedAndATakenQqIsRefused() throws Exception {
        signIn(DEALER);
        JSONObject auth = user(DEALER_ID).getJSONObject("AuthInfo");
        String qq = auth.getString("qq");
        String email = auth.getString("email");
        try {
            Activity info = open(UserInfomationActivity.class);
            assertEquals("授权信息", text(info, R.id.auth_info));
            info.findViewById(R.id.rl_auth).performClick();
            Activity dealer = open(nextStarted(info));
            assertEquals(auth.getString("realname"), text(dealer, R.id.userinfo_personname_con));
            // The phone shows only its first three and last two digits.
            assertEquals("138*****00", text(dealer, R.id.tv_userinfo_phonenumber));
            assertEquals("已审", text(dealer, R.id.iv_userinfo_status));

            dealer.findViewById(R.id.tv_userinfo_edit).performClick();
            // Edit mode begins only after the dialog's right button confirms it.
            tapInDialog(R.id.dialog_hint_right_btn);
            // A QQ number another dealer holds is refused.
            dealer.findViewById(R.id.rl_qqnumber).performClick();
            Intent editQq = nextStarted(dealer);
            Activity alert = open(editQq);
            // User 1003's QQ number is already taken, so the server refuses it.
            type(alert, R.id.et_alert_input, user("1003").getJSONObject("AuthInfo").getString("qq"));
            alert.findViewById(R.id.tv_alert_true).performClick();
            waitForToast("QQ号已存在");
            // After the refusal the alert stays open, so a new value can be typed.
            assertFalse(alert.isFinishing());
            type(alert, R.id.et_alert_input, "20002002");
            alert.findViewById(R.id.tv_alert_true).performClick();
            waitFor(alert::isFinishing);
            // Passes the alert's result code and data back to the dealer screen, as its result.
            shadowOf(dealer).receiveResult(editQq, shadowOf(alert).getResultCode(), shadowOf(alert).getResultIntent());
            dealer.findViewById(R.id.rl_email).performClick();
            Intent editEmail = nextStarted(dealer);
            alert = open(editEmail);
            type(alert, R.id.et_alert_input, "li@mail.example");
            alert.findViewById(R.id.tv_alert_true).performClick();
            waitFor(alert::isFinishing);
            shadowOf(dealer).receiveResult(editEmail, shadowOf(alert).getResultCode(), shadowOf(alert).getResultIntent());
            // A name holding a word of the list is warned of and not taken.
            dealer.findViewById(R.id.rl_personname).performClick();
            alert = open(nextStarted(dealer));
            // The name contains a listed word, so it is warned about and the alert stays open.
            type(alert, R.id.et_alert_input, "张总代");
            alert.findViewById(R.id.tv_alert_true).performClick();
            waitForToast("姓名含有敏感词");
            assertFalse(alert.isFinishing());
            // The shop's Wangwang and name are set, so its link must be too.
            dealer.findViewById(R.id.rl_taobao_link).performClick();
            Intent editLink = nextStarted(dealer);
            alert = open(editLink);
            type(alert, R.id.et_alert_input, "liming.taobao.com");
            alert.findViewById(R.id.tv_alert_true).performClick();
            // The link is passed back without waiting for the alert to finish; the save below
            // still includes it.
            shadowOf(dealer).receiveResult(editLink, shadowOf(alert).getResultCode(), shadowOf(alert).getResultIntent());

            dealer.findViewById(R.id.tv_userinfo_edit).performClick();
            tapInDialog(R.id.dialog_hint_right_btn);
            waitForToast("保存成功");
            assertEquals("20002002", auth.getString("qq"));
            assertEquals("http://liming.taobao.com", auth.getString("web_url"));
            assertEquals("20002002", signedIn().user.AuthInfo.qq);
            assertEquals("li@mail.example", text(dealer, R.id.tv_userinfo_email));
            assertEquals("li@mail.example", signedIn().user.AuthInfo.email);
        } finally {
            auth.put("qq", qq);
            auth.put("email", email);
            // web_url is cleared, as the test set it and other tests expect it empty.
            auth.put("web_url", "");
        }
    }

    /** Enters edit mode on the dealer data screen and gives the name row a new value. */
    private void rename(Activity dealer, String name) throws Exception {
        // Enters edit mode, edits the name row and hands the alert's result back; the name is not
        // saved to the server until the edit button is pressed again.
        dealer.findViewById(R.id.tv_userinfo_edit).performClick();
        tapInDialog(R.id.dialog_hint_right_btn);
        dealer.findViewById(R.id.rl_personname).performClick();
        Intent edit = nextStarted(dealer);
        Activity alert = open(edit);
        type(alert, R.id.et_alert_input, name);
        alert.findViewById(R.id.tv_alert_true).performClick();
        waitFor(alert::isFinishing);
        shadowOf(dealer).receiveResult(edit, shadowOf(alert).getResultCode(), shadowOf(alert).getResultIntent());
    }

    @Test
    public void dealerEditsAreDroppedOnCancelAndOnBack() throws Exception {
        signIn(DEALER);
        Activity dealer = open(UserInfoActivity.class);
        String name = text(dealer, R.id.userinfo_personname_con);
        rename(dealer, "王明");
        // Cancel drops the unsaved new name and shows the earlier one again.
        dealer.findViewById(R.id.tv_userinfo_canal).performClick();
        assertEquals(name, text(dealer, R.id.userinfo_personname_con));
        rename(dealer, "王明");
        // Back also drops the unsaved edit.
        dealer.onBackPressed();
        assertEquals(name, text(dealer, R.id.userinfo_personname_con));
    }

    @Test
    public void aSaveThatSendsNothingLeavesTheEditButtonUsable() throws Exception {
        JSONObject auth = user(DEALER_ID).getJSONObject("AuthInfo");
        String email = auth.getString("email");
        auth.put("email", "");
        // A link is filled in, so the empty email is the only field that stops the save.
        auth.put("web_url", "http://liming.taobao.com");
        try {
            signIn(DEALER);
            Activity dealer = open(UserInfoActivity.class);
            rename(dealer, "王明");
            dealer.findViewById(R.id.tv_userinfo_edit).performClick();
            tapInDialog(R.id.dialog_hint_right_btn);
            assertEquals("邮箱地址不能为空", ShadowToast.getTextOfLatestToast());
            // The save stopped before sending anything, yet the edit button still takes taps.
            assertTrue(dealer.findViewById(R.id.tv_userinfo_edit).isClickable());
        } finally {
            auth.put("email", email);
            auth.put("web_url", "");
        }
    }

    @Test
    public void withNobodySignedInTheEditScreensOpenEmptyAndSendNoInviteCode() {
        // Clears the saved sign-in so the screens open with no user.
        LoginDataUtils.clear(RuntimeEnvironment.getApplication());
        assertEquals("", text(open(IntrosActivity.class, intent(IntrosActivity.class, "data", 3)), R.id.plugin_mine_intros_et));
        assertEquals("", text(open(ReviseUserInfoActivity.class, intent(ReviseUserInfoActivity.class, "data", 1)), R.id.et_alert_input));
        Activity revise = open(ReviseUserInfoActivity.class, intent(ReviseUserInfoActivity.class, "data", 5));
        type(revise, R.id.et_alert_input, "SB20230001");
        revise.findViewById(R.id.tv_alert_true).performClick();
        // The invite-code screen, opened with data 5, stays open after the tap, as no code is sent
        // without a user.
        assertFalse(revise.isFinishing());
    }

    @Test
    public void theShopFormMayBeLeftEmptyAndLetsGoOfTheEventBus() {
        ActivityController<InputOtherActivity> c = Robolectric.buildActivity(InputOtherActivity.class).setup();
        c.get().findViewById(R.id.tv_right).performClick();
        // With every field empty the shop form still finishes, then starts the user information
        // screen.
        assertTrue(c.get().isFinishing());
        assertEquals(UserInfomationActivity.class.getName(), nextStarted(c.get()).getComponent().getClassName());
        c.pause().stop().destroy();
        // After destroy the form is no longer registered on the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(c.get()));
    }

    @Test
    public void introsSavesTheFieldItIsOpenedOn() throws Exception {
        signIn(DEALER);
        JSONObject me = user(DEALER_ID);
        String old = me.getString("job");
        try {
            Intent job = intent(IntrosActivity.class, "data", 3);
            // data 3 with the title "职业" opens the job field, which is read from and saved to the
            // server's job value.
            job.putExtra("title", "职业");
            Activity intros = open(IntrosActivity.class, job);
            assertEquals(old, text(intros, R.id.plugin_mine_intros_et));
            type(intros, R.id.plugin_mine_intros_et, "总监");
            intros.findViewById(R.id.mine_settings_right_save_tv).performClick();
            waitForToast("修改成功");
            assertEquals("总监", me.getString("job"));
        } finally {
            me.put("job", old);
        }
    }

    @Test
    public void supplementReturnsItsTextOnBack() throws Exception {
        signIn(DEALER);
        Activity supplement = open(SupplementActivity.class, intent(SupplementActivity.class, "title", "补充说明"));
        type(supplement, R.id.plugin_mine_intros_et, "对方发送了违规广告");
        supplement.onBackPressed();
        // Back returns the typed text in the "resultContent" extra.
        assertEquals("对方发送了违规广告", shadowOf(supplement).getResultIntent().getStringExtra("resultContent"));
    }

    @Test
    public void anInviteCodeLeadsThroughThePersonalAndShopForms() throws Exception {
        // This user has no authorization yet, so its record gains one only through the invite
        // chain.
        signIn("13900139000");
        JSONObject me = user("1002");
        try {
            // Without an authorization the row opens the sign-in plug-in's invite code screen.
            Activity info = open(UserInfomationActivity.class);
            info.findViewById(R.id.rl_auth).performClick();
            Intent invite = nextStarted(info);
            assertEquals("cn.pritera.plugin.login.activity.RegisterEnterYQcodeActivity", invite.getComponent().getClassName());
            // The "class" and "uid" extras tell the sign-in plug-in which screen to return to and
            // which user it is.
            assertEquals("UserInfomationActivity", invite.getStringExtra("class"));
            assertEquals("1002", invite.getStringExtra("uid"));
            Activity revise = open(ReviseUserInfoActivity.class, intent(ReviseUserInfoActivity.class, "data", 5));
            // The dealer's own invite code is entered, so the personal form opens next.
            type(revise, R.id.et_alert_input, user(DEALER_ID).getJSONObject("AuthInfo").getString("code"));
            revise.findViewById(R.id.tv_alert_true).performClick();
            Activity personal = open(nextStarted(revise));
            assertTrue(personal instanceof InputPersonalInfomationActivity);
            type(personal, R.id.edit_name, "王小明");
            type(personal, R.id.edit_idcard, "310101199001011234");
            type(personal, R.id.edit_weixinhao, "wang_wx");
            type(personal, R.id.edit_weixinname, "小王");
            type(personal, R.id.edit_qqnum, "30003003");
            type(personal, R.id.edit_email, "wang@mail.example");
            personal.findViewById(R.id.tv_right).performClick();
            Activity other = open(nextStarted(personal));
            assertTrue(other instanceof InputOtherActivity);
            // The personal form is saved to the server before the shop form opens.
            assertEquals("王小明", me.getJSONObject("AuthInfo").getString("realname"));
            type(other, R.id.edit_wangwang, "wang_ww");
            type(other, R.id.edit_taobao, "小王的店");
            type(other, R.id.edit_taobaolink, "http://wang.taobao.com");
            other.findViewById(R.id.tv_right).performClick();
            assertEquals(UserInfomationActivity.class.getName(), nextStarted(other).getComponent().getClassName());
            assertEquals("wang_ww", me.getJSONObject("AuthInfo").getString("wangwang"));
        } finally {
            // Removes AuthInfo and parent_id from the record, as the chain added them.
            me.remove("AuthInfo");
            me.remove("parent_id");
        }
    }

    @Test
    public void theInviteCodePagesOpen() throws Exception {
        signIn("13900139000");
        Activity revise = open(ReviseUserInfoActivity.class, intent(ReviseUserInfoActivity.class, "data", 5));
        // Tapping the button starts the web page that tells how to get an invite code.
        revise.findViewById(R.id.tv_get_invite_code).performClick();
        Activity how = open(nextStarted(revise));
        assertTrue(how instanceof WebViewInviteCodeActivity);
        assertEquals(LocalApiServer.startForApp() + "/public/user/userinvitecode",
                shadowOf((WebView) how.findViewById(R.id.invite_code_webview)).getLastLoadedUrl());
        Activity codes = open(InviteCodeActivity.class);
        // The invite code list is visible once its screen opens.
        assertTrue(codes.findViewById(R.id.invite_code_recycleView).isShown());
    }
}
