/*
 * Drives the app in Robolectric from launch to its five main tabs and prints what each tab shows.
 * The static block starts the local API server and sets sign-in properties before any activity
 * runs. start builds GuidActivity and follows the intent it starts, tapping through the guide when
 * it started none. It then builds MainActivity from that intent and clicks each tab button in
 * turn. After each click settle lets queued work and server replies run, texts collects the
 * visible text and snapshot draws the window to a PNG.
 */
package cn.pritera.plugin.mainapk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.ui.GuidActivity;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import localapi.LocalApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not part of the test suite): `mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the local API server, opens the launcher activity, goes on into MainActivity, signs in through the sign-in
 * stand-in, visits the five tabs and prints what each shows; writes target/tab-N.png where native graphics loads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static {
        LocalApiServer.startForApp();
        // A value passed on the command line is kept; the built-in value is used only when the
        // property is unset.
        System.setProperty("login.mobile", System.getProperty("login.mobile", "13800138000"));
        System.setProperty("login.password", System.getProperty("login.password", "abc123"));
    }

    /**
     * TABS and BUTTONS are parallel arrays: entry i of each belongs to the same tab, in the order
     * the tabs are visited.
     */
    private static final String[] TABS = {"首页", "商城", "发现", "订单", "我的"};
    private static final int[] BUTTONS = {R.id.radio_btn_index, R.id.radio_btn_shop_mall, R.id.radio_btn_find,
            R.id.radio_btn_order, R.id.radio_btn_mine};

    @Test
    public void start() throws Exception {
        System.out.println("API server: " + System.getProperty("api.server"));
        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class).setup().get();
        Intent next = shadowOf(guide).getNextStartedActivity();
        // No started activity means the guide is showing instead of forwarding at once.
        if (next == null) {
            // first start: the guide's last page has the enter image
            View pager = guide.findViewById(R.id.guid_viewpager);
            System.out.println("Guide shown; entering");
            ((android.support.v4.view.ViewPager) pager).setCurrentItem(4, false);
            settle(500);
            for (View v : all(pager)) {
                // Only a visible enter image is clicked, and the activity its click starts is read
                // back as next.
                if (v.getId() == R.id.enter_image && v.getVisibility() == View.VISIBLE) {
                    v.performClick();
                }
            }
            next = shadowOf(guide).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Gives MainActivity's startup requests time to come back before the first tab is clicked.
        settle(3000);
        for (int tab = 0; tab < TABS.length; tab++) {
            main.findViewById(BUTTONS[tab]).performClick();
            settle(4000);
            // viewPager is a static field of MainActivity; the printed page index shows whether
            // the click actually moved the pager.
            int shown = MainActivity.viewPager.getCurrentItem();
            System.out.println("\n=== Tab " + tab + " " + TABS[tab] + " (page shown: " + shown + ") ===");
            // Falls back to the whole window when the pager has no children yet or the page's
            // fragment has no view.
            View page = MainActivity.viewPager.getChildCount() > 0 ? pageView(shown) : null;
            for (String text : texts(page != null ? page : main.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            snapshot(main, new File("target/tab-" + tab + ".png"));
        }
    }

    private static View pageView(int position) {
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentPagerAdapter)
                MainActivity.viewPager.getAdapter()).getItem(position);
        // What getItem returns depends on MainActivity's adapter; a fragment with no view gives
        // null here.
        return f.getView();
    }

    /** Idles the main looper for about ms milliseconds, so that the server's answers arrive. */
    private static void settle(long ms) throws InterruptedException {
        // Loops on wall-clock time: each step advances the main looper's clock by 50 ms and sleeps
        // 50 ms of real time, so background threads can post back; the final idle runs whatever is
        // still queued.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Set<View> all(View root) {
        // LinkedHashSet keeps depth-first order: each parent comes before its children, and
        // children go left to right.
        Set<View> views = new LinkedHashSet<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    private static Set<String> texts(View root) {
        Set<String> texts = new LinkedHashSet<>();
        for (View v : all(root)) {
            // isShown skips views with a hidden parent; blank texts are dropped, and a repeated
            // text is kept only once.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().trim().length() > 0) {
                texts.add(((TextView) v).getText().toString().trim().replace('\n', ' '));
            }
        }
        return texts;
    }

    private static void snapshot(Activity activity, File file) {
        try {
            View root = activity.getWindow().getDecorView();
            // Before layout the window can measure 0, and createBitmap needs both sides to be at
            // least 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (screen written to " + file + ")");
        } catch (Throwable e) {
            System.out.println("  (no screenshot: " + e + ")");
        }
    }
}
