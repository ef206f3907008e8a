package cn.pritera.plugin.mainapk;

import android.app.Activity;
import android.os.Looper;

import cn.pritera.plugin.mainapk.mall.bean.MallAddOrModifyGoodsEvent;
import cn.pritera.plugin.mainapk.mall.tools.MallHttp;
import cn.pritera.plugin.mainapk.minefragment.bean.CheckCodeBean;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingGetUserInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingSendCodeEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.tobasket.bean.MallDeleteGoodsEvent;
import cn.pritera.plugin.mainapk.tobasket.bean.MallPurchasMaterialListEvent;

import core.dl.internal.DLIntent;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;

import de.greenrobot.event.EventBus;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The local API server's rules the jobs rest on, through the app's own Http classes. */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {
    private Activity activity;
    private String token;
    private String uid;

    @Before
    public void setUp() throws Exception {
        LocalApiServer.startForApp();
        System.setProperty("login.mobile", "13900139000");
        System.setProperty("login.password", "abc123");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().removeAllStickyEvents();
        StartKnownPlugin.startPlugin(activity, "cn.pritera.plugin.login", new DLIntent());
        for (long end = System.currentTimeMillis() + 10000; token == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            token = LoginDataUtils.getUserInfo(activity).token;
        }
        assertNotNull("signed in", token);
        uid = LoginDataUtils.getUserInfo(activity).uid;
    }

    @After
    public void tearDown() {
        System.clearProperty("login.mobile");
        System.clearProperty("login.password");
    }

    /** The sticky event an Http class posts once the server's answer reaches the main looper. */
    private static <T> T answer(Class<T> type) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            T event = EventBus.getDefault().removeStickyEvent(type);
            if (event != null) return event;
        }
        fail("no " + type.getSimpleName());
        return null;
    }

    @Test
    public void aSignedInTokenIsAcceptedAndAWrongOneAnswersOne() throws Exception {
        MineHttp.getInstance().loadingGetUserInfo(token, uid, activity);
        LoadingGetUserInfoEvent ok = answer(LoadingGetUserInfoEvent.class);
        assertEquals("0", ok.code);
        assertEquals("13900139000", ok.user.mobile);

        MineHttp.getInstance().loadingGetUserInfo(token + "x", uid, activity);
        assertEquals("1", answer(LoadingGetUserInfoEvent.class).code);
    }

    @Test
    public void cartAddSetQuantityAndRemove() throws Exception {
        MallHttp mall = MallHttp.getInstance();
        mall.mallAddOrModifyGoods(token, uid, "{\"list\":[{\"id\":3,\"num\":1}]}", 0, "MALLFRAGMENT", activity);
        assertEquals("0", answer(MallAddOrModifyGoodsEvent.class).code);
        mall.mallAddOrModifyGoods(token, uid, "{\"list\":[{\"id\":3,\"num\":1}]}", 0, "MALLFRAGMENT", activity);
        answer(MallAddOrModifyGoodsEvent.class);
        mall.mallPurchasMaterialList(token, uid, activity);
        MallPurchasMaterialListEvent list = answer(MallPurchasMaterialListEvent.class);
        assertEquals("2", list.cartlist.get(0).num);
        BigDecimal price = new BigDecimal(list.cartlist.get(0).money);

        mall.mallAddOrModifyGoods(token, uid, "{\"list\":[{\"id\":\"3\",\"num\":\"5\"}]}", 1, "STOCKLISTFRAGMENT", activity);
        answer(MallAddOrModifyGoodsEvent.class);
        mall.mallPurchasMaterialList(token, uid, activity);
        list = answer(MallPurchasMaterialListEvent.class);
        assertEquals("5", list.cartlist.get(0).num);
        assertEquals(0, price.multiply(new BigDecimal(5)).compareTo(list.Sumprice));

        mall.mallDeleteGoods(token, uid, "3,", activity);
        assertEquals("0", answer(MallDeleteGoodsEvent.class).code);
        mall.mallPurchasMaterialList(token, uid, activity);
        assertTrue(answer(MallPurchasMaterialListEvent.class).cartlist.isEmpty());
    }

    @Test
    public void aSentCodeChecksRightOnceAndWrongNever() throws Exception {
        MineHttp.getInstance().loadingSendCode("13900139000", 8, activity);
        assertEquals("0", answer(LoadingSendCodeEvent.class).code);
        String code = LocalApiServer.current().store().sentCode("13900139000", "8");
        assertNotNull(code);

        MineHttp.getInstance().loadingCheckWheaterCode("13900139000", 8, code.equals("000000") ? "111111" : "000000", activity);
        assertEquals("40101", answer(CheckCodeBean.class).code);
        MineHttp.getInstance().loadingCheckWheaterCode("13900139000", 8, code, activity);
        assertEquals("0", answer(CheckCodeBean.class).code);
        MineHttp.getInstance().loadingCheckWheaterCode("13900139000", 8, code, activity);
        assertEquals("40101", answer(CheckCodeBean.class).code);
    }
}
