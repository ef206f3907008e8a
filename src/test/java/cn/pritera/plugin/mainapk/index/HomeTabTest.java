/*
 * Exercises tab 0 of the main screen (latest, charity, video and announcement pages) and the
 * details, announcement, web and error screens it opens, comparing what they show with what the
 * local API server returns for the same request. Each test starts clean: freshStart clears the
 * fragments' static instance fields, the sticky events and the image loader, and closeScreens
 * destroys every screen the test opened, newest first. Screens are opened through open() so they
 * land in the opened list; waitFor turns the main looper and polls a condition for up to ten
 * seconds, because the server answers on other threads. Expected values are fetched straight from
 * the server with fetch/server, and some tests edit the server's store in place and restore it in
 * a finally block.
 */
package cn.pritera.plugin.mainapk.index;

import static cn.pritera.plugin.mainapk.MallTestSupport.drag;
import static cn.pritera.plugin.mainapk.MallTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.adapter.ViewPagerAdapter;
import cn.pritera.plugin.mainapk.index.activity.AnnounceDetailsActivity;
import cn.pritera.plugin.mainapk.index.activity.DetailsSwitchCommentActivity;
import cn.pritera.plugin.mainapk.index.activity.ErrorActivity;
import cn.pritera.plugin.mainapk.index.activity.OneWebView;
import cn.pritera.plugin.mainapk.index.adapter.HomeBaseListAdapter;
import cn.pritera.plugin.mainapk.index.adapter.HomeBasePageAdapter;
import cn.pritera.plugin.mainapk.index.bean.CommentnewClistEvent;
import cn.pritera.plugin.mainapk.index.bean.CompleteShopListEvent;
import cn.pritera.plugin.mainapk.index.bean.EntrStoryDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.HomePullDouwEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalNewsListEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalNoticeDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.OperateEvent;
import cn.pritera.plugin.mainapk.index.bean.cacheData.OfficalBundleDataToComments;
import cn.pritera.plugin.mainapk.index.bean.comments.HomeDetailEvent;
import cn.pritera.plugin.mainapk.index.fragment.details.CommentsFragment;
import cn.pritera.plugin.mainapk.index.fragment.details.DetailsFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.AnnouceFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.LatestFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.VideoFragment;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.expression.ExpressionUtils;
import cn.pritera.plugin.mainapk.index.utils.saveWebImages.WebSaveImageTools;
import cn.pritera.plugin.mainapk.index.view.lv_item.HomeVideoItemLayout;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Tab 0 of the main screen and the screens it opens (jobs J2-J10), against the local API server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    static {
        // Runs once when the class loads, before any test builds a screen that reads the server's
        // address.
        LocalApiServer.startForApp();
    }

    /**
     * Only openMainOnTab0 and the recreation test set this; clicked() reads started intents from
     * it, so it can only be used after one of them.
     */
    private FragmentActivity host;
    /**
     * Not cleared by closeScreens: a test that calls closeScreens itself must clear the list too,
     * or the controllers would be destroyed a second time after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Each test is a fresh start of the app: the screens' singletons and the sticky events of an
     * earlier test are gone.
     */
    @Before
    public void freshStart() throws Exception {
        // getDeclaredField throws if any listed class lacks a static field named instance; setting
        // it to null leaves no fragment of an earlier test reachable through it.
        for (Class<?> c : new Class<?>[]{LatestFragment.class, VideoFragment.class, AnnouceFragment.class,
                DetailsFragment.class, CommentsFragment.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        EventBus.getDefault().removeAllStickyEvents();
        // Checked first so that only a loader that was configured gets torn down.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /** Closes the screens a test opened, so that none of them still listens for the next test's events. */
    @After
    public void closeScreens() {
        // Newest first, so a screen opened on top of another is closed before the one beneath it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Runs the work the destroyed screens posted while still inside this test.
        settle();
    }

    // ---- helpers

    private <T extends android.app.Activity> T open(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Each pass turns the looper with settle() before checking, since the server's answers are
     * delivered through it; the 20 ms sleep gives the server threads time between passes, and the
     * timeout message names the awaited state.
     */
    private static void waitFor(String what, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            settle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Reads the server directly, bypassing the app, so expected values come from the same data the
     * screens receive; the whole body is decoded as UTF-8.
     */
    private static String fetch(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    /**
     * The path is appended to the running server's base URL, so it must start with a slash.
     */
    private static JSONObject server(String path) throws Exception {
        return JSON.parseObject(fetch(LocalApiServer.current().baseUrl() + path));
    }

    /** Opens the main screen on tab 0 (首页). */
    private void openMainOnTab0() {
        // A null intent lets Robolectric build a default launch intent.
        host = open(MainActivity.class, null);
        host.findViewById(R.id.radio_btn_index).performClick();
        settle();
    }

    /** Opens tab 0 and waits until the latest list shows the server's first page. */
    private void openTab0() throws Exception {
        openMainOnTab0();
        // newInstance() is used here, and throughout, to reach the fragment on screen; more than
        // one item is awaited because position 0 holds the banner.
        final RecyclerView latest = list(LatestFragment.newInstance(), R.id.plugin_base_fragment_recyclerview);
        waitFor("latest rows", new Callable<Boolean>() {
            public Boolean call() {
                return latest.getAdapter() != null && latest.getAdapter().getItemCount() > 1;
            }
        });
    }

    /** Selects page n of tab 0 and waits until its list (view id) has a row at position (after any header). */
    private RecyclerView showPage(int n, final int listId, final int position) throws Exception {
        // Item 0 of the main pager is the tab 0 fragment that holds the inner pager of pages.
        Fragment index = ((ViewPagerAdapter) MainActivity.viewPager.getAdapter()).getItem(0);
        ((ViewPager) index.getView().findViewById(R.id.viewPager)).setCurrentItem(n, false);
        settle();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", which
        // is how the selected page is found.
        final Fragment page = index.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + n);
        final RecyclerView rv = list(page, listId);
        waitFor("rows of page " + n, new Callable<Boolean>() {
            public Boolean call() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() > position;
            }
        });
        return rv;
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return (RecyclerView) fragment.getView().findViewById(id);
    }

    /**
     * Fixed 480×800 measure and layout make the RecyclerView bind the holder at position; without
     * the layout the holder lookup returns null and the call fails.
     */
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

    /**
     * Asserts something was started, so a tap that opens nothing fails here rather than later on a
     * null intent.
     */
    private Intent clicked(View view) {
        view.performClick();
        settle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    /**
     * A null active network reads as offline; online is a connected Wi-Fi network.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Selects page n, checks that its first row (at position, after any banner) shows the server's first item, taps it and returns what it opened. */
    private Intent firstRowOfPage(int n, int listId, int position, int titleId, String serverList) throws Exception {
        // The server's first item must match both the row's title and the id the tap passes on.
        RecyclerView rv = showPage(n, listId, position);
        JSONObject first = server(serverList).getJSONArray("data").getJSONObject(0);
        View row = row(rv, position);
        assertEquals(first.getString("title"), text(row, titleId));
        Intent open = clicked(row);
        assertEquals(first.getString("id"), open.getStringExtra("id"));
        return open;
    }

    // ---- J2-J10

    /**
     * J2: the latest list shows the server's banner and rows, loads the next page at the end, goes
     * back to the first page on a pull down, and a row opens its content.
     */
    @Test
    public void latestShowsBannerAndRowsAndLoadsNextPage() throws Exception {
        // The first page is one banner row plus the hot rows, and the banner holds five entries.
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
        drag(rv, -300);
        JSONArray next = server("/gwapi/index/hottest?device=android&lastId="
                + hot.getJSONObject(hot.size() - 1).getString("id")).getJSONObject("data").getJSONArray("hot");
        waitFor("second page", new Callable<Boolean>() {
            public Boolean call() {
                // 11 is the first page's size, one banner row plus ten hot rows, so any larger
                // count means the second page arrived.
                return rv.getAdapter().getItemCount() > 11;
            }
        });
        assertEquals(1 + hot.size() + next.size(), rv.getAdapter().getItemCount());
        assertEquals(next.getJSONObject(0).getString("title"), text(row(rv, 1 + hot.size()), R.id.plugin_home_item_title_tv));

        // a pull down at the top loads the first page again
        rv.scrollToPosition(0);
        settle();
        // A downward drag of 500 on the pull-to-refresh layout at the top reloads, bringing the
        // count back to 11.
        drag(LatestFragment.newInstance().getView().findViewById(R.id.plugin_base_fragment_ptrframelayout), 500);
        waitFor("first page again", new Callable<Boolean>() {
            public Boolean call() {
                return rv.getAdapter().getItemCount() == 11;
            }
        });

        // Tapping the first hot row opens details with type 1 and the row's id.
        Intent open = clicked(row(rv, 1));
        assertEquals(DetailsSwitchCommentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("type", -1));
        assertEquals(hot.getJSONObject(0).getString("id"), open.getStringExtra("id"));
    }

    /** The first page is kept: tab 0 opened again offline shows it at once instead of the offline notice. */
    @Test
    public void firstPageIsKeptForTheNextStart() throws Exception {
        // closeScreens, clearing opened and freshStart together act as a new app start; shown
        // offline, the saved first row must reappear and the offline notice stay hidden.
        openTab0();
        String title = text(row(list(LatestFragment.newInstance(), R.id.plugin_base_fragment_recyclerview), 1),
                R.id.plugin_home_item_title_tv);
        closeScreens();
        opened.clear();
        freshStart();
        setOnline(false);
        openMainOnTab0();
        RecyclerView rv = list(LatestFragment.newInstance(), R.id.plugin_base_fragment_recyclerview);
        assertEquals(View.GONE, LatestFragment.newInstance().getView().findViewById(R.id.home_error).getVisibility());
        assertEquals(title, text(row(rv, 1), R.id.plugin_home_item_title_tv));
    }

    /** J3: the charity page (公益) lists the server's items and a row opens it as charity details. */
    @Test
    public void charityListOpensCharityDetails() throws Exception {
        openTab0();
        // Page 4 has a banner at position 0, so its first server item is at row 1; it opens
        // details with type 4.
        Intent open = firstRowOfPage(4, R.id.plugin_base_fragment_recyclerview, 1, R.id.plugin_home_item_title_tv,
                "/gwapi/about/list?lastId=0");
        assertEquals(DetailsSwitchCommentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(4, open.getIntExtra("type", -1));

        // the last page feeds the banner too, and the banner still shows back at the top
        final RecyclerView rv = showPage(4, R.id.plugin_base_fragment_recyclerview, 1);
        final int rows = rv.getAdapter().getItemCount();
        row(rv, rows - 1);
        drag(rv, -300);
        waitFor("second page", new Callable<Boolean>() {
            public Boolean call() {
                return rv.getAdapter().getItemCount() > rows;
            }
        });
        assertNotNull(row(rv, 0).findViewById(R.id.autoScrollViewPager));
    }

    /** J4: the video page lists the server's videos and a row opens it as video details. */
    @Test
    public void videoListOpensVideoDetails() throws Exception {
        openTab0();
        // Video and announcement pages use the second list id and have no header, so the first
        // item is row 0.
        Intent open = firstRowOfPage(2, R.id.plugin_base_fragment_recyclerview2, 0, R.id.plugin_home_item_video_title_tv,
                "/gwapi/video/list?lastId=0");
        assertEquals(DetailsSwitchCommentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("type", -1));
    }

    /** J5: the announcement page lists the server's notices and a row opens the announcement. */
    @Test
    public void announceListOpensAnnouncement() throws Exception {
        openTab0();
        Intent open = firstRowOfPage(3, R.id.plugin_base_fragment_recyclerview2, 0, R.id.plugin_home_item_announce_title_tv,
                "/gwapi/notice/list?lastId=0");
        assertEquals(AnnounceDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("type", -1));
    }

    /**
     * Opens news id in the details screen, plays the web view's page start (which gives the screen
     * the content id) and waits until the comment list shows the server's comments.
     */
    private DetailsSwitchCommentActivity openArticle(String id) throws Exception {
        // The expected comment count is the hot list plus the new list from the same request the
        // screen makes.
        JSONObject clist = server("/gwapi/comment/clist?type=4&id=" + id).getJSONObject("data");
        final int comments = clist.getJSONArray("hlist").size() + clist.getJSONArray("nlist").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsSwitchCommentActivity.class)
                .putExtra("type", 1).putExtra("id", id);
        DetailsSwitchCommentActivity activity = open(DetailsSwitchCommentActivity.class, intent);
        settle();
        WebView web = (WebView) activity.findViewById(R.id.plugin_home_detail_webview);
        // The web view must have been pointed at the jump_news address for this id, served by the
        // local server.
        assertEquals(String.format(OfficalHttp.jump_news, id), shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(LocalApiServer.current().baseUrl()));
        // Page start and finish are called by hand because the shadow WebView loads nothing and
        // fires no callbacks itself.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        final ListView list = (ListView) activity.findViewById(R.id.comment_mian_lv);
        waitFor("comments", new Callable<Boolean>() {
            public Boolean call() {
                // the rows and the list's footer (a next page may already have been added below them)
                return list.getAdapter() != null && list.getAdapter().getCount() >= comments + 1;
            }
        });
        return activity;
    }

    /**
     * Scans the server's stored comments for the content id and text; returns null when none
     * matches, which waitFor treats as not yet posted.
     */
    private static JSONObject storedComment(String contentId, String content) {
        JSONArray all = LocalApiServer.current().store().comments;
        for (int i = 0; i < all.size(); i++) {
            JSONObject c = all.getJSONObject(i);
            if (contentId.equals(c.getString("cid")) && content.equals(c.getString("content"))) {
                return c;
            }
        }
        return null;
    }

    /** J6: an article opens with its comment count and comments; a posted comment is on the server; an empty one is refused. */
    @Test
    public void articleShowsCommentsAndTakesNewComment() throws Exception {
        // The article's comment count comes from the server's detail answer, and the view must
        // reach it before posting.
        final String id = server("/gwapi/news/list?lastId=0").getJSONArray("data").getJSONObject(0).getString("id");
        final String count = server("/gwapi/news/detail?id=" + id).getJSONObject("data").getString("comment");
        DetailsSwitchCommentActivity activity = openArticle(id);
        final TextView countView = (TextView) activity.findViewById(R.id.customView_commentPanel_comment_tv);
        waitFor("comment count", new Callable<Boolean>() {
            public Boolean call() {
                return count.equals(countView.getText().toString());
            }
        });

        EditText edit = (EditText) activity.findViewById(R.id.customView_commentPanel_comment_et);
        View send = activity.findViewById(R.id.customView_commentPanel_send);
        edit.setText("写得真好，学习了");
        // The comment must reach the server's store, then the success toast shows and the shown
        // count rises by one.
        send.performClick();
        waitFor("comment on the server", new Callable<Boolean>() {
            public Boolean call() {
                return storedComment(id, "写得真好，学习了") != null;
            }
        });
        waitFor("success toast", new Callable<Boolean>() {
            public Boolean call() {
                return "评论成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        waitFor("count + 1", new Callable<Boolean>() {
            public Boolean call() {
                return String.valueOf(Integer.parseInt(count) + 1).equals(countView.getText().toString());
            }
        });

        // The second tap relies on the field having been emptied after the successful post, so the
        // empty comment is refused with the length toast.
        send.performClick();
        assertEquals("内容在1-100之间", ShadowToast.getTextOfLatestToast());
    }

    /** A tap on a comment's like icon counts the like on the row and on the server, under the device's id. */
    @Test
    public void likeOnACommentReachesTheServer() throws Exception {
        String id = server("/gwapi/news/list?lastId=0").getJSONArray("data").getJSONObject(0).getString("id");
        DetailsSwitchCommentActivity activity = openArticle(id);
        ListView list = (ListView) activity.findViewById(R.id.comment_mian_lv);
        // The first row can be of either comment kind; its id is read from whichever type it is.
        Object first = list.getAdapter().getItem(0);
        String commentId = first instanceof CommentnewClistEvent.Hlist ? ((CommentnewClistEvent.Hlist) first).id
                : ((CommentnewClistEvent.Nlist) first).id;
        JSONObject found = null;
        // Keeps the last stored comment with that id; the wait below reads this same object, so it
        // sees the like only if the server adds to that array in place.
        for (Object c : LocalApiServer.current().store().comments) {
            if (commentId.equals(((JSONObject) c).getString("id"))) {
                found = (JSONObject) c;
            }
        }
        final JSONObject comment = found;
        final int likes = comment.getJSONArray("likes").size();
        // Builds the row afresh from the adapter; the tap must raise the shown count at once,
        // before the server answers.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.item_comment_laudiv).performClick();
        assertEquals(String.valueOf(likes + 1), text(row, R.id.item_comment_laud_count));
        final String uid = ToolClass.getDeviceId(activity);
        waitFor("like on the server", new Callable<Boolean>() {
            public Boolean call() {
                return comment.getJSONArray("likes").contains(uid);
            }
        });
        assertEquals(likes + 1, comment.getJSONArray("likes").size());
    }

    /** J7: an announcement loads its page from the server and shares it. */
    @Test
    public void announcementLoadsItsPage() throws Exception {
        // The announcement URL is built from the id as an integer; fetching it must return a page
        // holding the notice's title.
        JSONObject notice = server("/gwapi/notice/list?lastId=0").getJSONArray("data").getJSONObject(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnounceDetailsActivity.class)
                .putExtra("type", 3).putExtra("id", notice.getString("id"));
        AnnounceDetailsActivity activity = open(AnnounceDetailsActivity.class, intent);
        WebView web = (WebView) activity.findViewById(R.id.plugin_home_announceDetail_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(String.format(OfficalHttp.jump_notice, Integer.valueOf(notice.getString("id"))), url);
        assertTrue(fetch(url).contains(notice.getString("title")));

        // share: each tap asks for the share data and shares the notice once it came
        View share = activity.findViewById(R.id.home_announceDetail_right_share);
        // The first tap only triggers the request for share data; the test waits for that sticky
        // event.
        share.performClick();
        waitFor("share data", new Callable<Boolean>() {
            public Boolean call() {
                return EventBus.getDefault().getStickyEvent(OfficalNoticeDetailEvent.class) != null;
            }
        });
        // Drains whatever the first tap started, so sharedBy sees only the intent of the second
        // tap.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the first tap shared
        }
        Intent send = sharedBy(activity, share);
        assertEquals(notice.getString("title"), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(url));
    }

    /** J8: a banner of type url opens its page in OneWebView; offline it shows the notice, and a tap loads the page once online. */
    @Test
    public void bannerPageLoadsAndRetriesAfterOffline() throws Exception {
        // Banner entry 4 is assumed to be of type url; its image must open OneWebView with the
        // entry's url.
        openTab0();
        RecyclerView rv = list(LatestFragment.newInstance(), R.id.plugin_base_fragment_recyclerview);
        ViewPager banner = (ViewPager) rv.findViewById(R.id.autoScrollViewPager);
        banner.setCurrentItem(4, false);
        settle();
        JSONObject page = server("/gwapi/index/hottest?device=android&lastId=0").getJSONObject("data")
                .getJSONArray("viwepager").getJSONObject(4);
        View image = null;
        // Pager children are not kept in page order, so the shown page is found by matching the
        // entry's title; if none matches, image stays null and the tap fails.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (page.getString("title").equals(text(banner.getChildAt(i), R.id.viewpager_tx))) {
                image = banner.getChildAt(i).findViewById(R.id.viewpager_imglist);
            }
        }
        Intent open = clicked(image);
        assertEquals(OneWebView.class.getName(), open.getComponent().getClassName());
        assertEquals(page.getString("url"), open.getStringExtra("url"));

        // Opened offline, the screen shows the error view and loads nothing; once online, tapping
        // the error view hides it and loads the url.
        setOnline(false);
        OneWebView web = open(OneWebView.class, open);
        View error = web.findViewById(R.id.hometopic_error);
        WebView view = (WebView) web.findViewById(R.id.hometopic_webView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(null, shadowOf(view).getLastLoadedUrl());
        setOnline(true);
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(page.getString("url"), shadowOf(view).getLastLoadedUrl());
    }

    /** J9: a row of a kind the app does not know opens the error page, with nothing but type 8. */
    @Test
    public void unknownKindOpensErrorPage() throws Exception {
        // Renames the first news kind to "直播", which the app has no screen for; the finally block
        // puts the old kind back so later tests see the store unchanged.
        JSONObject news = LocalApiServer.current().store().kinds.get("news").getJSONObject(0);
        String kind = news.getString("type_desc");
        news.put("type_desc", "直播");
        try {
            openTab0();
            RecyclerView rv = list(LatestFragment.newInstance(), R.id.plugin_base_fragment_recyclerview);
            // Row 1 is expected to be that news item, which the title check confirms before
            // tapping.
            View row = row(rv, 1);
            assertEquals(news.getString("title"), text(row, R.id.plugin_home_item_title_tv));
            Intent open = clicked(row);
            assertEquals(ErrorActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(8, open.getIntExtra("type", -1));
            assertEquals(null, open.getStringExtra("id"));
            ErrorActivity error = open(ErrorActivity.class, open);
            assertNotNull(error.findViewById(android.R.id.content));
        } finally {
            news.put("type_desc", kind);
        }
    }

    /** J10: a long press on a picture of a page offers to save it; saving writes the picture under SibuNews. */
    @Test
    public void longPressSavesPicture() throws Exception {
        // The hit test result makes the long-pressed point an image at url; the listener must
        // consume the press and show the menu dialog.
        String url = LocalApiServer.current().baseUrl() + "/img/news151.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneWebView.class)
                .putExtra("url", LocalApiServer.current().baseUrl() + "/gwapi/news/page?id=151");
        OneWebView activity = open(OneWebView.class, intent);
        WebView web = (WebView) activity.findViewById(R.id.hometopic_webView);
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_functions);
        assertEquals("保存到手机", ((TextView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.tv_function)).getText());
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        waitFor("saved toast", new Callable<Boolean>() {
            public Boolean call() {
                return "图片保存在SibuNews文件夹下".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Exactly one non-empty png is expected in the SibuNews folder of external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "SibuNews");
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    /** Offline, tab 0 shows the offline notice in its lists and offers the network settings. */
    @Test
    public void offlineTabOffersNetworkSettings() throws Exception {
        // Offline, the latest list shows the error view and a dialog opens; its yes button must
        // start the system settings.
        setOnline(false);
        openMainOnTab0();
        assertEquals(View.VISIBLE, LatestFragment.newInstance().getView().findViewById(R.id.home_error).getVisibility());
        Button yes = (Button) ShadowDialog.getLatestDialog().findViewById(R.id.index_download_yes_btn);
        assertEquals(Settings.ACTION_SETTINGS, clicked(yes).getAction());
    }

    // ---- the rules and error paths of the home tab's screens, adapters, beans, utilities and views

    /** The chooser a share tap starts once its data came. */
    private static Intent sharedBy(final android.app.Activity activity, View share) throws Exception {
        // The array holds the intent so the anonymous Callable can store it; the chooser wraps the
        // actual send intent in EXTRA_INTENT.
        share.performClick();
        final Intent[] started = new Intent[1];
        waitFor("share", new Callable<Boolean>() {
            public Boolean call() {
                return (started[0] = shadowOf(activity).getNextStartedActivity()) != null;
            }
        });
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        return started[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** A share tap shares the open notice once its data came, not the fields as they were (empty, or an earlier notice's). */
    @Test
    public void noticeShareWaitsForItsData() throws Exception {
        // Two notices are opened in turn; the second share must carry the second title, not the
        // one left from the first screen.
        JSONArray notices = server("/gwapi/notice/list?lastId=0").getJSONArray("data");
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnounceDetailsActivity.class)
                    .putExtra("type", 3).putExtra("id", notices.getJSONObject(i).getString("id"));
            AnnounceDetailsActivity activity = open(AnnounceDetailsActivity.class, intent);
            Intent send = sharedBy(activity, activity.findViewById(R.id.home_announceDetail_right_share));
            assertEquals(notices.getJSONObject(i).getString("title"), send.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    /** A details screen opened with a type but no id opens with the plain title instead of crashing. */
    @Test
    public void detailsWithoutIdOpens() {
        // Only a type is given; the screen must open with its plain title "详情".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsSwitchCommentActivity.class).putExtra("type", 1);
        DetailsSwitchCommentActivity activity = open(DetailsSwitchCommentActivity.class, intent);
        assertEquals("详情", text(activity.findViewById(R.id.home_detail_toptitle), R.id.mine_settings_middle_title_tv));
    }

    /** A banner of fewer than five entries shows as many pages as it has. */
    @Test
    public void shortBannerShowsItsPages() {
        // Two entries must create two page views, not five.
        HomeBasePageAdapter adapter = new HomeBasePageAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.setPageList(new ArrayList<Serializable>(java.util.Arrays.asList("a", "b")));
        android.widget.FrameLayout pager = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.instantiateItem(pager, i);
        }
        assertEquals(2, pager.getChildCount());
    }

    /** A list whose first page came empty (null) takes the next page. */
    @Test
    public void listTakesAPageAfterAnEmptyFirstPage() {
        // Page 0 arrives as null, page 1 with one item; the adapter must end up holding that item.
        HomeBaseListAdapter adapter = new HomeBaseListAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.setPageDataList(null, 0);
        adapter.setPageDataList(new ArrayList<Serializable>(java.util.Arrays.asList("a")), 1);
        assertEquals(1, adapter.getItemCount());
    }

    /** The events of the home tab can be written out with their data set. */
    @Test
    public void eventsSerializeWithTheirData() throws Exception {
        // Filling the nested data makes writeObject reach every nested type; any that is not
        // Serializable throws NotSerializableException and fails the test.
        CompleteShopListEvent shops = new CompleteShopListEvent();
        shops.data = new CompleteShopListEvent.Data();
        shops.data.city = new ArrayList<>(java.util.Arrays.asList(new CompleteShopListEvent.City()));
        shops.data.address = new java.util.HashMap<>();
        shops.data.address.put("1", new CompleteShopListEvent.MapAddress());
        OperateEvent operate = new OperateEvent();
        operate.data = new OperateEvent.Data();
        HomeDetailEvent detail = new HomeDetailEvent();
        detail.data = new HomeDetailEvent.Data();
        detail.data.share = new HomeDetailEvent.Share();
        HomePullDouwEvent pull = new HomePullDouwEvent();
        pull.data = new HomePullDouwEvent.Data();
        pull.data.share = new HomePullDouwEvent.Share();
        EntrStoryDetailEvent story = new EntrStoryDetailEvent();
        story.data = new EntrStoryDetailEvent.Data();
        story.data.share = new EntrStoryDetailEvent.Share();
        for (Serializable event : new Serializable[]{shops, operate, detail, pull, story}) {
            new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(event);
        }
        // The other events of index/bean hold only parts that can be written out with them.
        for (String name : new String[]{"HonorDetailEvent", "CommentOldClistEvent", "HomeSiBuEvent", "NewShowEvent",
                "EntrStoryListEvent", "PushInformationEvent", "GroupIntroEvent", "NoticeDetailsEvent", "PushInfomationEvent",
                "PulldownEvent", "ManagementTeamEvent", "ReportEvent", "HonorListEvent", "LiveEvent", "DiscoverIntroEvent"}) {
            // getClasses returns the public member classes; each must be Serializable.
            for (Class<?> part : Class.forName("cn.pritera.plugin.mainapk.index.bean." + name).getClasses()) {
                assertTrue(part.getName(), Serializable.class.isAssignableFrom(part));
            }
        }
    }

    /** Each call keeps the article it is given. */
    @Test
    public void bundleDataKeepsTheLatestArticle() {
        // The second call's fourth argument, "152", must replace the first's "151".
        OfficalBundleDataToComments.newInstance("1", "2", "4", "151", "first");
        assertEquals("152", OfficalBundleDataToComments.newInstance("3", "4", "4", "152", "second").commentId);
    }

    /** A video row holds the video layout alone. */
    @Test
    public void videoRowHoldsOnlyTheVideoLayout() {
        // The row must hold exactly one child and none of the right-hand layout.
        HomeVideoItemLayout item = new HomeVideoItemLayout(RuntimeEnvironment.getApplication());
        assertEquals(1, item.getChildCount());
        assertEquals(null, item.findViewById(R.id.plugin_home_item_lv_rightLayout));
    }

    /** Without the emoji assets the emoji load gives no pages instead of crashing. */
    @Test
    public void emojiLoadWithoutAssets() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        // An AssetManager made through its no-argument constructor holds no assets, so the wrapped
        // context finds no emoji files and the list must stay empty.
        final Resources none = new Resources(AssetManager.class.getDeclaredConstructor().newInstance(),
                app.getResources().getDisplayMetrics(), app.getResources().getConfiguration());
        ExpressionUtils.getInstace().getFileText(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return none;
            }
        });
        assertEquals(0, ExpressionUtils.getInstace().emojiLists.size());
    }

    /** Offers to save url from the picture dialog of a plain screen and returns the toast it ends with. */
    private String savePicture(String url) throws Exception {
        // Runs on a plain Activity, so only the save tool itself is exercised; resetting the
        // toasts makes the wait return only on the toast this save shows.
        android.app.Activity activity = open(android.app.Activity.class, null);
        new WebSaveImageTools().saveImage(activity, url);
        ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_functions);
        ShadowToast.reset();
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        waitFor("toast", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** A picture whose address has no dot after its last slash (the host's dots aside) is saved. */
    @Test
    public void pictureWithoutExtensionIsSaved() throws Exception {
        // The address has no extension, yet a single non-empty file must be written.
        assertEquals("图片保存在SibuNews文件夹下", savePicture(LocalApiServer.current().baseUrl() + "/img/news151"));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "SibuNews").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].isFile() && saved[0].length() > 0);
    }

    /** A failed download leaves no file behind, so the next try downloads again instead of calling it saved. */
    @Test
    public void failedPictureLeavesNoFile() throws Exception {
        // Port 0 lets the system pick a free port; every request gets 404 with no body.
        HttpServer missing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        missing.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        missing.start();
        try {
            String url = "http://127.0.0.1:" + missing.getAddress().getPort() + "/gone.png";
            // The second try must fail as well: a file left by the first failure would make it
            // report success.
            assertEquals("图片保存失败！", savePicture(url));
            assertEquals("图片保存失败！", savePicture(url));
        } finally {
            missing.stop(0);
        }
    }

    /** A pull-up tried offline does not stop the pages of tab 0 from loading more once online. */
    @Test
    public void pullUpLoadsAfterAnOfflineTry() throws Exception {
        // Each entry is page index, list id and the position of the first item; page 0, the latest
        // list, is tried last.
        openTab0();
        int[][] pages = {{1, R.id.plugin_base_fragment_recyclerview, 1}, {2, R.id.plugin_base_fragment_recyclerview2, 0},
                {3, R.id.plugin_base_fragment_recyclerview2, 0}, {0, R.id.plugin_base_fragment_recyclerview, 1}};
        for (int[] page : pages) {
            final RecyclerView rv = showPage(page[0], page[1], page[2]);
            final int rows = rv.getAdapter().getItemCount();
            // The pull-up offline must not block the next one: once online, the same drag has to
            // load more rows.
            setOnline(false);
            row(rv, rows - 1);
            drag(rv, -300);
            settle();
            setOnline(true);
            row(rv, rows - 1);
            drag(rv, -300);
            waitFor("next page of page " + page[0], new Callable<Boolean>() {
                public Boolean call() {
                    return rv.getAdapter().getItemCount() > rows;
                }
            });
        }
    }

    /** A news list arriving while the charity page waits for its next page is no charity list. */
    @Test
    public void newsListLeavesWaitingCharityPageAlone() throws Exception {
        // The charity page is waiting for its next page when an unrelated news list is posted on
        // the bus.
        openTab0();
        final RecyclerView rv = showPage(4, R.id.plugin_base_fragment_recyclerview, 1);
        final int rows = rv.getAdapter().getItemCount();
        row(rv, rows - 1);
        drag(rv, -300);
        EventBus.getDefault().post(JSON.parseObject(fetch(LocalApiServer.current().baseUrl() + "/gwapi/news/list?lastId=0"),
                OfficalNewsListEvent.class));
        // "Event" is the log tag under which the bus writes a subscriber's failure; no
        // ClassCastException may appear there, and the charity page must still receive its page.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Event")) {
            assertFalse(String.valueOf(item.throwable), item.throwable instanceof ClassCastException);
        }
        waitFor("charity next page", new Callable<Boolean>() {
            public Boolean call() {
                return rv.getAdapter().getItemCount() > rows;
            }
        });
    }

    /** Tab 0 and the details screen are rebuilt after the system recreates them; each page keeps its kind. */
    @Test
    public void screensSurviveRecreation() throws Exception {
        openTab0();
        showPage(3, R.id.plugin_base_fragment_recyclerview2, 0);
        // Recreating the newest controller, the main screen, gives a new activity, so host is
        // taken from it again.
        opened.get(opened.size() - 1).recreate();
        host = (FragmentActivity) opened.get(opened.size() - 1).get();
        settle();
        // The tab 0 fragment is looked up by the main pager's switcher tag in the new activity.
        Fragment index = host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":0");
        String[] pages = {"/gwapi/news/list?lastId=0", "/gwapi/video/list?lastId=0"};
        // Each entry is page index, list id, first item position and title view id, matching the
        // server list of the same index.
        int[][] rows = {{1, R.id.plugin_base_fragment_recyclerview, 1, R.id.plugin_home_item_title_tv},
                {2, R.id.plugin_base_fragment_recyclerview2, 0, R.id.plugin_home_item_video_title_tv}};
        for (int p = 0; p < pages.length; p++) {
            ((ViewPager) index.getView().findViewById(R.id.viewPager)).setCurrentItem(rows[p][0], false);
            settle();
            Fragment page = index.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + rows[p][0]);
            View row = row(list(page, rows[p][1]), rows[p][2]);
            assertEquals(server(pages[p]).getJSONArray("data").getJSONObject(0).getString("title"), text(row, rows[p][3]));
            assertEquals(DetailsSwitchCommentActivity.class.getName(), clicked(row).getComponent().getClassName());
        }

        openArticle(server("/gwapi/news/list?lastId=0").getJSONArray("data").getJSONObject(0).getString("id"));
        // The details screen is recreated as well and must still have its comment list.
        opened.get(opened.size() - 1).recreate();
        settle();
        assertNotNull(opened.get(opened.size() - 1).get().findViewById(R.id.comment_mian_lv));
    }

    /** A closed details screen leaves no fragment of it behind for the next one. */
    @Test
    public void closedDetailsScreenLetsGoOfItsFragments() throws Exception {
        openArticle(server("/gwapi/news/list?lastId=0").getJSONArray("data").getJSONObject(0).getString("id"));
        // Removed from opened so closeScreens does not destroy it again; after destroy both
        // fragments' static instance fields must be null.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        for (Class<?> c : new Class<?>[]{DetailsFragment.class, CommentsFragment.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            assertEquals(c.getSimpleName(), null, instance.get(null));
        }
    }
}
