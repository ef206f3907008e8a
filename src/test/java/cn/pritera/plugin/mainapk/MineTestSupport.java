package cn.pritera.plugin.mainapk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.util.LoginDataUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import localapi.LocalApiServer;
import localapi.Store;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the Mine tests share: the local API server (started before any app class reads its base
 * URL), sign-in, opening screens (closed again after each test, so that no finished screen stays
 * on the event bus), and waiting for the server's answers.
 */
abstract class MineTestSupport {
    static final String DEALER = "13800138000";
    static final String DEALER_ID = "1001";

    static {
        LocalApiServer.startForApp();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    static Store store() {
        return MallTestSupport.store();
    }

    static JSONObject user(String id) {
        return MallTestSupport.user(id);
    }

    static LoadingCheckWheaterCodeEvent signIn(String mobile) throws Exception {
        return MallTestSupport.signIn(mobile);
    }

    static LoadingCheckWheaterCodeEvent signedIn() {
        return LoginDataUtils.getUserInfo(RuntimeEnvironment.getApplication());
    }

    /** Opens a screen as the host would start it. */
    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the screen an intent names. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static void waitFor(Callable<Boolean> cond) {
        MallTestSupport.waitFor(cond);
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent nextStarted(Activity activity) {
        return MallTestSupport.nextStarted(activity);
    }

    /** Taps a view of the dialog shown last. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
