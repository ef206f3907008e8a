/*
 * Robolectric tests drive the guide screen and MainActivity through a real activity lifecycle,
 * with a local API server started in a static initializer before any test runs. Tests that need an
 * account set the system properties login.mobile and login.password just before tapping a tab that
 * requires sign-in, and tearDown clears them. Most checks read static fields of MainActivity
 * (viewPager, tv_num), so each test opens its own activity through open() and tearDown destroys
 * it. waitFor polls the main looper for results that arrive asynchronously.
 */
package cn.pritera.plugin.mainapk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.mall.bean.FoodsNumBean;

import core.util.LoginDataUtils;
import de.greenrobot.event.EventBus;
import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J1: the launcher, the five tabs, sign-in on demand and the stock-list badge (the scan result: DiscoverTabTest). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static {
        // Runs once when the class loads, before the first test builds any activity.
        LocalApiServer.startForApp();
    }

    /**
     * Holds the current test's activity; a test that rebuilds MainActivity with an intent destroys
     * the old controller first, then replaces it.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Null when a test never called open(), as in the guide test, which builds its own
        // activities.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Clearing these keeps one test's credentials out of the next test's sign-in.
        System.clearProperty("login.mobile");
        System.clearProperty("login.password");
    }

    private MainActivity open() {
        // setup() runs create, start, resume and visible; the idle then runs anything those
        // callbacks posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        // Runs every task already queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, or 10 s pass. */
    static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Deadline only; on timeout the loop just stops, and the caller's assertions report the
        // failure.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        // One last idle so work posted by the step that satisfied the condition also runs.
        idle();
    }

    @Test
    public void guideShowsOnFirstStartOnlyAndEntersMain() {
        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guid_viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        // Jumps without animation to the last of the five pages, index 4.
        pager.setCurrentItem(4, false);
        idle();
        // Default choice; the loop replaces it with whichever page's enter image is visible, since
        // child order in the pager need not match page order.
        View enter = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.enter_image);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View e = pager.getChildAt(i).findViewById(R.id.enter_image);
            if (e.getVisibility() == View.VISIBLE) {
                enter = e;
            }
        }
        enter.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // A second start of the guide, after the first one's click, goes straight to MainActivity
        // and finishes itself, so the guide appears only on first start.
        GuidActivity again = Robolectric.buildActivity(GuidActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void tabsSwitchAndOrderAsksForSignInThenOpens() throws Exception {
        LoginDataUtils.clear(RuntimeEnvironment.getApplication());
        final MainActivity main = open();
        // The activity opens on index 1; the find tab moves it to index 2.
        assertEquals(1, MainActivity.viewPager.getCurrentItem());
        main.findViewById(R.id.radio_btn_find).performClick();
        idle();
        assertEquals(2, MainActivity.viewPager.getCurrentItem());

        // Set before the tap so the sign-in that the order tab starts can use them.
        System.setProperty("login.mobile", "13800138000");
        System.setProperty("login.password", "abc123");
        main.findViewById(R.id.radio_btn_order).performClick();
        // Sign-in completes asynchronously, so poll until the pager reaches index 3.
        waitFor(() -> MainActivity.viewPager.getCurrentItem() == 3);
        assertEquals(3, MainActivity.viewPager.getCurrentItem());
        assertFalse(LoginDataUtils.getUserInfo(main).uid.isEmpty());

        // Opened with the extra "mall", it shows the stock list.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(main, MainActivity.class).putExtra("mall", "1")).setup();
        idle();
        assertEquals(3, MainActivity.viewPager.getCurrentItem());

        // Opened with the extra "LOGIN", it signs the user out once: a later sign-in stays.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(main, MainActivity.class).putExtra("LOGIN", "1")).setup();
        idle();
        // The LOGIN extra left the user signed out; the next tap on the order tab signs in again.
        assertTrue(LoginDataUtils.getUserInfo(main).uid == null);
        controller.get().findViewById(R.id.radio_btn_order).performClick();
        waitFor(() -> LoginDataUtils.getUserInfo(main).uid != null);
        // Pausing and resuming shows the sign-out is not repeated on resume.
        controller.pause().resume();
        assertTrue(LoginDataUtils.getUserInfo(main).uid != null);
    }

    @Test
    public void refusedSignInReturnsToTheLastFreeTab() throws Exception {
        LoginDataUtils.clear(RuntimeEnvironment.getApplication());
        final MainActivity main = open();
        main.findViewById(R.id.radio_btn_find).performClick();
        System.setProperty("login.mobile", "13800138000");
        // A wrong password makes sign-in fail, and the activity must fall back to the find tab at
        // index 2.
        System.setProperty("login.password", "wrong");
        main.findViewById(R.id.radio_btn_mine).performClick();
        waitFor(() -> ((android.widget.RadioButton) main.findViewById(R.id.radio_btn_find)).isChecked()
                && MainActivity.viewPager.getCurrentItem() == 2);
        assertEquals(2, MainActivity.viewPager.getCurrentItem());
        // Treats either a null or an empty uid as signed out.
        assertTrue(LoginDataUtils.getUserInfo(main).uid == null || LoginDataUtils.getUserInfo(main).uid.isEmpty());
    }

    /**
     * Builds a successful count event; in the badge test, flag 0 adds num to the stored count and
     * flag 1 replaces it.
     */
    private static FoodsNumBean foods(int flag, int num) {
        FoodsNumBean bean = new FoodsNumBean();
        bean.status = true;
        bean.flag = flag;
        bean.num = num;
        return bean;
    }

    @Test
    public void badgeAddsReplacesCapsAndHides() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        core.bean.LoadingCheckWheaterCodeEvent user = new core.bean.LoadingCheckWheaterCodeEvent();
        // With uid 7 signed in, the stored count lives under the key foodsnum7.
        user.uid = "7";
        user.token = "t";
        LoginDataUtils.saveUserInfo(app, user);
        // Clears stored counts so the badge starts hidden at zero.
        app.getSharedPreferences("foodsdata", Context.MODE_PRIVATE).edit().clear().commit();
        open();
        TextView badge = MainActivity.tv_num;
        assertEquals(View.GONE, badge.getVisibility());
        EventBus.getDefault().post(foods(0, 3));
        EventBus.getDefault().post(foods(0, 9));
        // The two added counts give 3 + 9 = 12.
        assertEquals("12", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        EventBus.getDefault().post(foods(1, 150));
        // The value 150 replaces 12, and counts above 99 show as 99+.
        assertEquals("99+", badge.getText().toString());
        EventBus.getDefault().post(foods(0, 5));
        // The stored count keeps the real total, 150 + 5 = 105, not the capped text.
        assertEquals(105, app.getSharedPreferences("foodsdata", Context.MODE_PRIVATE).getInt("foodsnum7", -1));
        EventBus.getDefault().post(foods(1, 0));
        // Replacing the count with 0 hides the badge.
        assertEquals(View.GONE, badge.getVisibility());
    }
}
