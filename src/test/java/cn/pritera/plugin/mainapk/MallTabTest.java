/*
 * Robolectric tests of the main screen's mall tab: a goods grid filled page by page from the local
 * API server. openGrid opens MainActivity and waits until the first page of 10 goods is bound;
 * cells are then compared with the server's goods list. Tests that change the server's goods or
 * cart do it under the store's lock and put the data back, so later tests see the original list.
 * close tears the main screen down only if openGrid ran.
 */
package cn.pritera.plugin.mainapk;

import static cn.pritera.plugin.mainapk.MallTestSupport.cart;
import static cn.pritera.plugin.mainapk.MallTestSupport.drag;
import static cn.pritera.plugin.mainapk.MallTestSupport.nextStarted;
import static cn.pritera.plugin.mainapk.MallTestSupport.openMain;
import static cn.pritera.plugin.mainapk.MallTestSupport.setCart;
import static cn.pritera.plugin.mainapk.MallTestSupport.settle;
import static cn.pritera.plugin.mainapk.MallTestSupport.signIn;
import static cn.pritera.plugin.mainapk.MallTestSupport.store;
import static cn.pritera.plugin.mainapk.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.alibaba.fastjson.JSONObject;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.chat.views.ptr.PtrFrameLayout;
import core.util.LoginDataUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Tab 1, the mall: J11-J14. */
@RunWith(RobolectricTestRunner.class)
public class MallTabTest {
    /**
     * Null until openGrid runs; each test opens at most one main screen.
     */
    private ActivityController<MainActivity> main;

    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();
    }

    private RecyclerView openGrid() {
        main = openMain();
        final RecyclerView grid = (RecyclerView) MallTestSupport.tab(1).findViewById(R.id.plugin_mall_fragment_recyclerview);
        // Ten items is one full page, so the wait ends only after the first page's answer and not
        // on a partial list.
        waitFor(() -> grid.getAdapter().getItemCount() == 10 && grid.findViewHolderForAdapterPosition(0) != null);
        return grid;
    }

    private static View cell(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /**
     * Index counts from 0 in the server's list, unlike MallTestSupport.goods(String), which takes
     * an id counted from 1.
     */
    private static JSONObject goods(int index) {
        return store().goods.getJSONObject(index);
    }

    @Test
    public void j11_gridShowsTheServersFirstPageAndTheNextAtTheEnd() {
        RecyclerView grid = openGrid();
        View first = cell(grid, 0);
        assertEquals(goods(0).getString("name"), text(first, R.id.mall_adapter_tv_goods_name));
        // The price cell reads "￥", price, "/" and unit; for example, a price of 12 with unit 盒
        // shows ￥12/盒.
        assertEquals("￥" + goods(0).getString("price") + "/" + goods(0).getString("unit"), text(first, R.id.mall_adapter_tv_goods_price));
        assertEquals("库存：有货", text(first, R.id.mall_adapter_tv_goods_sold));

        // Scrolling to position 9, the last item of page one, makes the grid ask for page two;
        // twenty items means both pages are loaded.
        grid.smoothScrollToPosition(9);
        waitFor(() -> grid.getAdapter().getItemCount() == 20);
        grid.scrollToPosition(10);
        waitFor(() -> grid.findViewHolderForAdapterPosition(10) != null);
        assertEquals(goods(10).getString("name"), text(cell(grid, 10), R.id.mall_adapter_tv_goods_name));

        // Coming back to the tab starts again from page 1.
        main.pause().resume();
        waitFor(() -> grid.getAdapter().getItemCount() == 10 && grid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(goods(0).getString("name"), text(cell(grid, 0), R.id.mall_adapter_tv_goods_name));
    }

    @Test
    public void j11_theGridScrollsWhileAReturnOrAPullReloadsIt() throws Exception {
        RecyclerView grid = openGrid();
        // The return starts a reload, and the scroll below happens while its answer is still
        // pending.
        main.pause().resume();
        // Before the answer arrives.
        grid.scrollBy(0, 3000);
        // After scrolling, the reload still ends with exactly one page of items.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);

        grid.scrollToPosition(0);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        PtrFrameLayout frame = (PtrFrameLayout) MallTestSupport.tab(1).findViewById(R.id.plugin_mall_fragment_ptrframelayout);
        // A slow 500 px downward drag over the pull frame starts a refresh; the grid is scrolled
        // while that refresh runs.
        drag(frame, 500);
        grid.scrollBy(0, 3000);
        // The pull frame's animation keeps posting its next step: settle while the clock moves on.
        long end = System.currentTimeMillis() + 10000;
        // Waits for the page, for the refresh to end and for the grid to be back at top 0. Each
        // round settles 10 ms of clock, and the loop fails after 10 s of real time.
        while (grid.getAdapter().getItemCount() != 10 || frame.isRefreshing() || grid.getTop() != 0) {
            settle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void j11_aGoodOutOfTheCompanysStockShowsItsOwnStock() {
        // Goods 7 is not in the company's stock; goods 8 is made so, and each loses one figure.
        JSONObject noSales = (JSONObject) goods(6).clone(), noStocks = (JSONObject) goods(7).clone();
        // Locks the store, as the support helpers do, while the records are changed.
        synchronized (store()) {
            goods(6).remove("sales");
            goods(7).remove("stocks");
            goods(7).put("on_sale", "0");
        }
        try {
            RecyclerView grid = openGrid();
            grid.scrollToPosition(7);
            waitFor(() -> grid.findViewHolderForAdapterPosition(6) != null && grid.findViewHolderForAdapterPosition(7) != null);
            // Without sales the cell shows "库存:" with a half-width colon followed by the stock
            // figure.
            assertEquals("库存:" + noSales.getString("stocks"), text(cell(grid, 6), R.id.mall_adapter_tv_goods_sold));
            // Off sale and without stocks, the cell shows "库存：" with a full-width colon followed
            // by 0.
            assertEquals("库存：0", text(cell(grid, 7), R.id.mall_adapter_tv_goods_sold));
        } finally {
            synchronized (store()) {
                // Puts the saved records back by index, even when an assertion failed.
                store().goods.set(6, noSales);
                store().goods.set(7, noStocks);
            }
        }
    }

    @Test
    public void j12_addingAGoodPutsItInTheSignedInUsersCartAndRaisesTheBadge() throws Exception {
        signIn(MallTestSupport.USER);
        // The user's cart holds 3 units of goods id 2 before the main screen opens.
        setCart(2, 3);
        RecyclerView grid = openGrid();
        // The stock-list tab reports the cart's 3 units first.
        waitFor(() -> "3".equals(MainActivity.tv_num.getText().toString()));

        cell(grid, 0).findViewById(R.id.mall_adapter_tv_goods_add).performClick();
        waitFor(() -> cart().getIntValue(goods(0).getString("id")) == 1);
        // The badge goes from 3 to 4: the cart's 3 units plus the one just added.
        waitFor(() -> "4".equals(MainActivity.tv_num.getText().toString()));
        assertEquals(View.VISIBLE, MainActivity.tv_num.getVisibility());
    }

    @Test
    public void j12_addingWithoutSignInSignsInFirst() {
        // No arguments stores an empty cart for the test user.
        setCart();
        RecyclerView grid = openGrid();
        // The sign-in credentials are set only around the first tap and cleared in the finally, so
        // no other test sees them.
        System.setProperty("login.mobile", MallTestSupport.USER);
        System.setProperty("login.password", "abc123");
        try {
            cell(grid, 0).findViewById(R.id.mall_adapter_tv_goods_add).performClick();
            // The first tap ends once the saved sign-in carries the test user's id.
            waitFor(() -> MallTestSupport.USER_ID.equals(LoginDataUtils.getUserInfo(main.get()).uid));
        } finally {
            System.clearProperty("login.mobile");
            System.clearProperty("login.password");
        }
        // The tap that led to the sign-in added nothing to the cart; only the second tap adds
        // goods 1.
        assertTrue(cart().isEmpty());
        cell(grid, 0).findViewById(R.id.mall_adapter_tv_goods_add).performClick();
        waitFor(() -> cart().getIntValue(goods(0).getString("id")) == 1);
        // The sign-in result keeps the mall open.
        assertEquals(1, MainActivity.viewPager.getCurrentItem());
    }

    @Test
    public void j11_anExpiredSignInStillGetsThePublicList() throws Exception {
        signIn(MallTestSupport.USER);
        LoadingCheckWheaterCodeEvent expired = LoginDataUtils.getUserInfo(RuntimeEnvironment.getApplication());
        // The saved sign-in keeps its user but gets the token "expired", which the grid request
        // must survive.
        expired.token = "expired";
        LoginDataUtils.saveUserInfo(RuntimeEnvironment.getApplication(), expired);
        RecyclerView grid = openGrid();
        assertEquals(goods(0).getString("name"), text(cell(grid, 0), R.id.mall_adapter_tv_goods_name));
    }

    @Test
    public void j13_tappingACellOpensTheGoodsDetailInTheMallPlugin() {
        RecyclerView grid = openGrid();
        cell(grid, 1).performClick();
        Intent detail = nextStarted(main.get());
        assertEquals("cn.pritera.plugin.mall.activity.GoodsdetailsActivity", detail.getComponent().getClassName());
        assertEquals(goods(1).getString("id"), detail.getStringExtra("goodsid"));
        // The goodsjson extra carries the goods' record, checked only for its name.
        assertTrue(detail.getStringExtra("goodsjson").contains(goods(1).getString("name")));
    }

    @Test
    public void j14_quickShoppingOpensTheMallPlugin() {
        openGrid();
        // The headline's right button starts the plug-in's quick-shopping screen.
        MallTestSupport.tab(1).findViewById(R.id.mall_headline_tv_right).performClick();
        Intent quick = nextStarted(main.get());
        assertEquals("cn.pritera.plugin.mall.activity.MallQuickShoppingActivity", quick.getComponent().getClassName());
    }
}
