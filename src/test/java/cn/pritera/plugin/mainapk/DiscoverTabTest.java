/*
 * Robolectric tests of the main screen's discover tab and the screens it starts, run against the
 * local API server from MallTestSupport. openDiscover opens MainActivity and taps the find button.
 * A test then taps a strip entry or a grid cell, takes the intent the main screen started, and
 * launches it as a real activity through open. Every controller built is kept in opened, so close
 * can pause, stop and destroy them in reverse order. Tests that wait for a server answer run the
 * main looper through waitFor or settle instead of asserting at once.
 */
package cn.pritera.plugin.mainapk;

import static cn.pritera.plugin.mainapk.MallTestSupport.base;
import static cn.pritera.plugin.mainapk.MallTestSupport.nextStarted;
import static cn.pritera.plugin.mainapk.MallTestSupport.openMain;
import static cn.pritera.plugin.mainapk.MallTestSupport.signIn;
import static cn.pritera.plugin.mainapk.MallTestSupport.store;
import static cn.pritera.plugin.mainapk.MallTestSupport.tab;
import static cn.pritera.plugin.mainapk.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.discover.activity.auth.AuthCheck_SuccessActivity;
import cn.pritera.plugin.mainapk.discover.activity.auth.AuthorizationQueryActivity;
import cn.pritera.plugin.mainapk.discover.activity.auth.RecordDB;
import cn.pritera.plugin.mainapk.discover.activity.brand.BrandListActivity;
import cn.pritera.plugin.mainapk.discover.near.activity.UserPhotoShowActivity;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import core.chat.api.SixinChatConfig;
import core.chat.views.ptr.PtrFrameLayout;
import core.pluginevent.LocationEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

/** Tab 2, discover, and the screens it opens: J20-J28. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {
    /**
     * Controllers in the order they were built: the main screen first, then each screen open
     * launched. close walks this list backwards, so a screen goes before the one that started it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity main;

    @Before
    public void openDiscover() {
        // A sticky LocationEvent stays on the default bus after the test that posted it. Clearing
        // it here makes each test start with no location, which
        // j20_withoutALocationNobodyIsAskedFor depends on.
        EventBus.getDefault().removeAllStickyEvents();
        ActivityController<MainActivity> c = openMain();
        opened.add(c);
        main = c.get();
        // Switches the pager to the discover tab. The idle then runs what the click posted before
        // strip or grid look up tab(2)'s views.
        main.findViewById(R.id.radio_btn_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        // Reverse order tears down a started screen before its opener; with no controllers this
        // does nothing.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /** Taps an entry of the top strip (0 nearby, 1 authorization, 2 anti-fake). */
    private Intent strip(int index) {
        ((ViewGroup) tab(2).findViewById(R.id.discover_horizonal_gallery)).getChildAt(index).performClick();
        // Waits up to 10 s for the intent the main activity started and fails with "timed out" if
        // the tap started none. Because it consumes the intent, a later getNextStartedActivity
        // only sees newer starts.
        return nextStarted(main);
    }

    /** Taps a cell of the grid (0 around, 1 health, 2 brand, 3 kuaigou, 4 beauty, 5 introduction). */
    private Intent grid(int index) {
        GridView grid = (GridView) tab(2).findViewById(R.id.discover_gridview);
        // Passes index as both position and id, and takes the child at index as that cell's view.
        // This relies on the grid showing its cells from the first one.
        grid.performItemClick(grid.getChildAt(index), index, index);
        return nextStarted(main);
    }

    /** Opens the screen an intent names, as the started activity. */
    private <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked: T is taken from the caller's target type, and the class comes
        // only from the intent's component name.
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views and first
        // requests exist when it is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The URL passed to the WebView's latest loadUrl call, or null if it has loaded none.
     */
    private static String loaded(Activity a, int webViewId) {
        return shadowOf((WebView) a.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void j20_nearbyPeopleComeFromTheLocationTheHostPosted() throws Exception {
        signIn(MallTestSupport.USER);
        // The field is spelled lontitude on LocationEvent.
        LocationEvent here = new LocationEvent();
        here.latitude = 31.2989;
        here.lontitude = 120.5853;
        // Posted sticky before the nearby screen exists, so the screen still receives it when it
        // registers on the bus.
        EventBus.getDefault().postSticky(here);
        Activity near = open(strip(0));
        final RecyclerView list = (RecyclerView) near.findViewById(R.id.near_Recyclerview);
        // Waits for both the count and a bound view holder; an adapter with items but no laid-out
        // first row would make the next lookup null.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        JSONObject me = MallTestSupport.user(MallTestSupport.USER_ID);
        // The server's record for the signed-in user now holds the posted latitude, showing that
        // the screen sent the location to the server.
        assertEquals(31.2989, me.getDoubleValue("latitude"), 1e-6);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The user who lives at the posted place comes first, 0 m away.
        assertEquals("孙阿姨", ((TextView) first.findViewById(R.id.near_peoper_nickname)).getText().toString());
        assertEquals("0m", ((TextView) first.findViewById(R.id.near_distance)).getText().toString());

        // Tapping the row starts the profile screen from the nearby screen, so the intent is taken
        // from near and not from main.
        first.performClick();
        Activity profile = open(nextStarted(near));
        assertEquals("孙阿姨", text(profile, R.id.userinfo_nickName));
        assertEquals(4, ((ViewGroup) profile.findViewById(R.id.userinfo_layout)).getChildCount());
        profile.findViewById(R.id.userinfo_tv_send_message).performClick();
        Intent chat = nextStarted(profile);
        // The chat id is the appName_ShouQuan prefix followed by "1006", the id tied to the tapped
        // user.
        assertEquals(SixinChatConfig.appName_ShouQuan + "1006", chat.getStringExtra("toChatId"));
        // Runs what the send-message tap posted before the head is tapped, so the next started
        // intent belongs to the head tap.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.userinfo_head).performClick();
        assertEquals(UserPhotoShowActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    @Test
    public void j20_withoutALocationNobodyIsAskedFor() throws Exception {
        signIn(MallTestSupport.USER);
        // No location was posted, and openDiscover removed any earlier sticky event.
        Activity near = open(strip(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, near.findViewById(R.id.near_nolocation).getVisibility());
        assertEquals(0, ((RecyclerView) near.findViewById(R.id.near_Recyclerview)).getAdapter().getItemCount());
        // A pull then asks for nobody either, and its spinner stops.
        PtrFrameLayout ptr = (PtrFrameLayout) near.findViewById(R.id.near_ptrframelayout);
        // Starts a pull refresh from code; with no location the refresh must end without any
        // entries being asked for.
        ptr.autoRefresh(true);
        // Step by step, moving the clock on: the pull frame's animation keeps posting its next step.
        for (int i = 0; i < 200 && ptr.isRefreshing(); i++) {
            MallTestSupport.settle();
        }
        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void j21_aQueryShowsTheDealersResultAndIsKeptInTheHistory() throws Exception {
        Activity query = open(strip(1));
        TextView input = (TextView) query.findViewById(R.id.et_view);
        input.setText("liming_wx");
        // One tap both starts the result screen and records the query in the history.
        query.findViewById(R.id.auth_query).performClick();
        Intent result = nextStarted(query);
        // The history strip holds exactly one tag, so this single query was stored once.
        ViewGroup tags = (ViewGroup) query.findViewById(R.id.tag_container);
        assertEquals(1, tags.getChildCount());
        assertEquals("liming_wx", ((TextView) tags.getChildAt(0).findViewById(R.id.recordTextView)).getText().toString());
        // Opens the same record database the screen writes. Column 1 of table0's first row holds
        // the query text. The cursor is closed by the try, and the database by the finally.
        RecordDB db = new RecordDB(RuntimeEnvironment.getApplication(), 3);
        try (Cursor kept = db.select("table0")) {
            assertTrue(kept.moveToFirst());
            assertEquals("liming_wx", kept.getString(1));
        } finally {
            db.close();
        }

        // Launches the intent the query started; the certificate screen loads a page from the
        // local server.
        Activity certificate = open(result);
        assertTrue(text(certificate, R.id.tv_title).contains("liming_wx"));
        assertTrue(loaded(certificate, R.id.webView).startsWith(base()));

        // With empty input the query is refused by a toast. nextStarted already took the earlier
        // intent, so null means this tap started nothing.
        input.setText("");
        query.findViewById(R.id.auth_query).performClick();
        assertEquals("请输入您要查询的信息！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void j21_aBlacklistedAccountIsReported() throws Exception {
        Activity query = open(strip(1));
        ((TextView) query.findViewById(R.id.et_view)).setText("fake_wx01");
        query.findViewById(R.id.auth_query).performClick();
        // The blacklist verdict comes back from the server, so the test waits for the toast
        // instead of reading it at once.
        waitFor(() -> "该账号被列入微信黑名单".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void j21_aResultScreenRestoredWithoutItsQueryCloses() {
        // Clearing the static bean makes the result screen find no query when it is created.
        AuthorizationQueryActivity.authSearchBean = null; // as when the process was killed in the background
        // Built with no intent, as the system would rebuild it; the screen must finish itself
        // during setup.
        ActivityController<AuthCheck_SuccessActivity> c = Robolectric.buildActivity(AuthCheck_SuccessActivity.class).setup();
        opened.add(c);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void j22_aScannedCodeOpensThePageTheServerReturns() throws Exception {
        Intent scan = strip(2);
        // The scan intent carries ScanMode 0x200.
        assertEquals(0x200, scan.getIntExtra("ScanMode", 0));
        String code = "8888000011112222";
        // The server's query count for this code before the scan result arrives.
        int queried = store().antifakeQueries.getIntValue(code);
        // Delivers the scanner's answer to the main screen as its activity result, with the
        // scanned code in the "code" extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("code", code));
        Intent page = nextStarted(main);
        assertEquals(base() + "/antifake/result?code=" + code, page.getStringExtra("url"));
        // The count rose by exactly one, so the result caused a single anti-fake query.
        assertEquals(queried + 1, store().antifakeQueries.getIntValue(code));
        Activity details = open(page);
        // The details screen loads exactly the URL passed in the "url" extra.
        assertEquals(page.getStringExtra("url"), loaded(details, R.id.wv_exist_smile));
        assertEquals(View.VISIBLE, details.findViewById(R.id.exist_webview_title).getVisibility());
    }

    @Test
    public void j23_aroundLoadsTheWebMall() throws Exception {
        Activity around = open(grid(0));
        assertEquals(base() + "/mobile", loaded(around, R.id.discover_around_webView));
    }

    @Test
    public void j24_healthOpensTheHealthScalePlugin() {
        // Only the package is checked; the tab hands off to the health scale plug-in.
        assertEquals("cn.pritera.plugin.healthscale", grid(1).getComponent().getPackageName());
    }

    @Test
    public void j25_aBrandOpensItsProductList() throws Exception {
        signIn(MallTestSupport.USER);
        Activity brands = open(grid(2));
        // The brand images get their click listeners only after the brand list has loaded, so the
        // test waits for them.
        waitFor(() -> brands.findViewById(R.id.brand_iv_zhimeicun).hasOnClickListeners());
        // i indexes the store's brands list from 0, while the URL numbers brands from 1: index 4
        // gives brand=5.
        int i = 4; // every brand takes the same path: the last one stands for them
        brands.findViewById(R.id.brand_iv_zhimeicun).performClick();
        Intent intent = nextStarted(brands);
        assertEquals(base() + "/gwapi/brand/list?brand=" + (i + 1), intent.getStringExtra("intent_url"));
        Activity products = open(intent);
        JSONObject brand = store().data.getJSONArray("brands").getJSONObject(i);
        // The brand's first goods id is turned into a record through MallTestSupport.goods, which
        // maps id n to list index n-1.
        String first = MallTestSupport.goods(brand.getJSONArray("goods").getString(0)).getString("name");
        waitFor(() -> first.equals(text(products, R.id.product_brand_text)));
        assertEquals(intent.getStringExtra("brand"), text(products, R.id.brand_product_topLayout_title));
        // The price line begins with the brand's name and " · "; only this prefix is checked.
        assertTrue(text(products, R.id.product_brand_price).startsWith(intent.getStringExtra("brand") + " · "));
        // A product's page opens the brand's page for it; "+" opens it in the mall.
        ((ViewGroup) products.findViewById(R.id.product_viewpager)).getChildAt(0).performClick();
        Intent details = nextStarted(products);
        Activity page = open(details);
        // The details URL ends with the iconDetailsUrl extra the product list passed on.
        assertEquals(base() + "/gwapi/brand/detail?id=" + details.getStringExtra("iconDetailsUrl"), loaded(page, R.id.brand_activity_details_webview));
        products.findViewById(R.id.product_add).performClick();
        Intent goods = nextStarted(products);
        assertEquals("cn.pritera.plugin.mall.activity.GoodsdetailsActivity", goods.getComponent().getClassName());
        // The goods opened in the mall plug-in is the brand's first goods.
        assertEquals(brand.getJSONArray("goods").getString(0), goods.getStringExtra("goodsid"));
    }

    @Test
    public void j25_aBrandWithoutProductsShowsNone() throws Exception {
        JSONObject brand = store().data.getJSONArray("brands").getJSONObject(4);
        // put returns the previous value, kept so the finally can restore the brand's goods for
        // later tests.
        Object goods = brand.put("goods", new JSONArray());
        try {
            // Opens the product list directly with the same extras the brand screen sends for
            // brand 5.
            Activity products = open(new Intent(main, BrandListActivity.class)
                    .putExtra("intent_url", base() + "/gwapi/brand/list?brand=5").putExtra("brand", brand.getString("name")));
            // Waits until the latest dialog is hidden, taken here as the list having handled its
            // answer.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            // No product tabs are built for an empty goods array.
            assertEquals(0, ((ViewGroup) products.findViewById(R.id.product_radio_group)).getChildCount());
            // An empty "Event" log means the empty answer reached no subscriber that failed.
            assertTrue(ShadowLog.getLogsForTag("Event").isEmpty()); // no subscriber failed on the answer
        } finally {
            brand.put("goods", goods);
        }
    }

    @Test
    public void j26_kuaigouLoadsTheWebShop() throws Exception {
        Activity kuaigou = open(grid(3));
        // Only the server prefix is checked, not the full path.
        assertTrue(loaded(kuaigou, R.id.kuaigou_webView).startsWith(base()));
    }

    @Test
    public void j27_aBeautyReviewOpensItsArticle() throws Exception {
        Activity beauty = open(grid(4));
        final RecyclerView list = (RecyclerView) beauty.findViewById(R.id.beauty_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        // The store's first beauty entry is the one the list shows first.
        JSONObject newest = store().kinds.get("beauty").getJSONObject(0);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(newest.getString("title"), ((TextView) first.findViewById(R.id.beauty_title)).getText().toString());
        first.performClick();
        Intent article = nextStarted(beauty);
        // The article intent carries type 5 and the entry's id.
        assertEquals(5, article.getIntExtra("type", 0));
        assertEquals(newest.getString("id"), article.getStringExtra("id"));
    }

    @Test
    public void j28_introductionLoadsThePageTheServerNames() throws Exception {
        Activity intro = open(grid(5));
        // The intro page's URL comes from a server answer, so the test waits until the WebView has
        // loaded it.
        waitFor(() -> (base() + "/gwapi/index/intropage").equals(loaded(intro, R.id.summary_content_webView)));
    }
}
