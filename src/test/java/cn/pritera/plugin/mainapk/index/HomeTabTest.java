package cn.pritera.plugin.mainapk.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.activity.AnnounceDetailsActivity;
import cn.pritera.plugin.mainapk.index.activity.DetailsSwitchCommentActivity;
import cn.pritera.plugin.mainapk.index.activity.ErrorActivity;
import cn.pritera.plugin.mainapk.index.activity.OneWebView;
import cn.pritera.plugin.mainapk.index.fragment.IndexFragment;
import cn.pritera.plugin.mainapk.index.fragment.details.CommentsFragment;
import cn.pritera.plugin.mainapk.index.fragment.details.DetailsFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.AnnouceFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.LatestFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.VideoFragment;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import localapi.LocalApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Tab 0 and the screens it opens (jobs J2-J10), against the local API server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    static {
        LocalApiServer.startForApp();
    }

    private FragmentActivity host;

    /**
     * Each test is a fresh start of the app: the screens' singletons and the sticky events of an
     * earlier test are gone.
     */
    @Before
    public void freshStart() throws Exception {
        for (Class<?> c : new Class<?>[]{LatestFragment.class, VideoFragment.class, AnnouceFragment.class,
                DetailsFragment.class, CommentsFragment.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        EventBus.getDefault().removeAllStickyEvents();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    // ---- helpers

    private static void waitFor(String what, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    private static JSONObject server(String path) throws Exception {
        InputStream in = new URL(LocalApiServer.current().baseUrl() + path).openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return JSON.parseObject(out.toString("UTF-8"));
    }

    /** Opens tab 0 in a host activity and waits until the latest list shows the server's first page. */
    private void openTab0() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IndexFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView latest = list(LatestFragment.newInstance(), R.id.plugin_base_fragment_recyclerview);
        waitFor("latest rows", new Callable<Boolean>() {
            public Boolean call() {
                return latest.getAdapter() != null && latest.getAdapter().getItemCount() > 1;
            }
        });
    }

    /** Selects page n of tab 0 and waits until its list (view id) has rows. */
    private RecyclerView showPage(int n, final int listId) throws Exception {
        ViewPager pager = (ViewPager) host.findViewById(R.id.viewPager);
        pager.setCurrentItem(n, false);
        shadowOf(Looper.getMainLooper()).idle();
        final Fragment page = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + n);
        final RecyclerView rv = list(page, listId);
        waitFor("rows of page " + n, new Callable<Boolean>() {
            public Boolean call() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
            }
        });
        return rv;
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return (RecyclerView) fragment.getView().findViewById(id);
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A finger drag up the list and release, slow enough not to fling. */
    private static void dragUp(RecyclerView rv) {
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 600, 0));
        for (int i = 1; i <= 5; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, 200, 600 - i * 60, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 7000, MotionEvent.ACTION_UP, 200, 300, 0));
    }

    private Intent clicked(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null
                ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED)
                : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null);
    }

    // ---- J2-J10

    /** J2: the latest list shows the server's banner and rows, loads the next page at the end, and a row opens its content. */
    @Test
    public void latestShowsBannerAndRowsAndLoadsNextPage() throws Exception {
        openTab0();
        JSONObject first = server("/gwapi/index/hottest?device=android&lastId=0").getJSONObject("data");
        final RecyclerView rv = list(LatestFragment.newInstance(), R.id.plugin_base_fragment_recyclerview);

        ViewPager banner = (ViewPager) rv.findViewById(R.id.autoScrollViewPager);
        assertEquals(5, banner.getAdapter().getCount());
        assertEquals(first.getJSONArray("viwepager").getJSONObject(0).getString("title"),
                text(banner.getChildAt(0), R.id.viewpager_tx));
        JSONArray hot = first.getJSONArray("hot");
        assertEquals(1 + hot.size(), rv.getAdapter().getItemCount());
        assertEquals(hot.getJSONObject(0).getString("title"), text(row(rv, 1), R.id.plugin_home_item_title_tv));

        // the end of the list asks for the rows below the last one
        rv.scrollToPosition(hot.size());
        dragUp(rv);
        JSONArray next = server("/gwapi/index/hottest?device=android&lastId="
                + hot.getJSONObject(hot.size() - 1).getString("id")).getJSONObject("data").getJSONArray("hot");
        waitFor("second page", new Callable<Boolean>() {
            public Boolean call() {
                return rv.getAdapter().getItemCount() > 11;
            }
        });
        assertEquals(1 + hot.size() + next.size(), rv.getAdapter().getItemCount());
        assertEquals(next.getJSONObject(0).getString("title"), text(row(rv, 1 + hot.size()), R.id.plugin_home_item_title_tv));

        Intent open = clicked(row(rv, 1));
        assertEquals(DetailsSwitchCommentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(hot.getJSONObject(0).getString("id"), open.getStringExtra("id"));
    }
}
