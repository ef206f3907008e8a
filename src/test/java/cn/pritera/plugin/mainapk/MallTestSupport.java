package cn.pritera.plugin.mainapk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.util.LoginDataUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;

import localapi.LocalApiServer;
import localapi.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the mall, stock-list and discover tests share: the local API server (started before any app
 * class reads its base URL), sign-in, the main screen, and waiting for answers; the home and
 * settings tests use its drag and settle too.
 */
public final class MallTestSupport {
    static final String DEALER = "13800138000";
    static final String USER = "13900139000";
    static final String USER_ID = "1002";

    static {
        LocalApiServer.startForApp();
    }

    private MallTestSupport() {
    }

    static String base() {
        return LocalApiServer.startForApp();
    }

    static Store store() {
        return LocalApiServer.current().store();
    }

    /** Signs the account in on the server and saves its answer as the host's sign-in does. */
    static LoadingCheckWheaterCodeEvent signIn(String mobile) throws Exception {
        URL url = new URL(base() + "/public/user/login?mobile=" + mobile + "&password=abc123");
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            LoadingCheckWheaterCodeEvent event = JSON.parseObject(b.toString("UTF-8"), LoadingCheckWheaterCodeEvent.class);
            LoginDataUtils.saveUserInfo(RuntimeEnvironment.getApplication(), event);
            return event;
        }
    }

    /** The server's record of a user. */
    static JSONObject user(String id) {
        synchronized (store()) {
            for (int i = 0; i < store().users.size(); i++) {
                if (id.equals(store().users.getJSONObject(i).getString("id"))) return store().users.getJSONObject(i);
            }
        }
        return null;
    }

    /** Goods are numbered from 1 in the server's list. */
    static JSONObject goods(String id) {
        return store().goods.getJSONObject(Integer.parseInt(id) - 1);
    }

    /** The signed-in test user's cart on the server, set to the given goods id / count pairs. */
    static JSONObject setCart(Object... idAndNum) {
        synchronized (store()) {
            JSONObject cart = new JSONObject(true);
            for (int i = 0; i < idAndNum.length; i += 2) cart.put(String.valueOf(idAndNum[i]), idAndNum[i + 1]);
            store().carts.put(USER_ID, cart);
            return cart;
        }
    }

    static JSONObject cart() {
        synchronized (store()) {
            return store().carts.getJSONObject(USER_ID);
        }
    }

    static ActivityController<MainActivity> openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The view of the main screen's tab (0 index .. 4 mine). */
    static android.view.View tab(int position) {
        return ((cn.pritera.plugin.mainapk.adapter.ViewPagerAdapter) MainActivity.viewPager.getAdapter()).getItem(position).getView();
    }

    /** Runs the main looper (moving its clock on) until cond holds, for at most 10 s. */
    static void waitFor(Callable<Boolean> cond) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (Boolean.TRUE.equals(cond.call())) return;
                if (System.currentTimeMillis() > end) fail("timed out");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one started, waiting for it. */
    static Intent nextStarted(android.app.Activity activity) {
        final Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Runs what the main thread has due, then lets 10 ms pass. Unlike waitFor this ends while an
     * animation keeps posting its next step (the pull frame does), since the clock moves on.
     */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 10);
    }

    /** A finger drag over the view by dy pixels (up when negative) and release, slow enough not to fling. */
    public static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        int y = dy < 0 ? 600 : 100;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, 200, y + i * dy / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 7000, MotionEvent.ACTION_UP, 200, y + dy, 0));
    }
}
