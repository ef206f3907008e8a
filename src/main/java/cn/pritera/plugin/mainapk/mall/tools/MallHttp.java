/*
 * Sends the mall's HTTP requests and hands each reply to the rest of the app as a sticky EventBus
 * event. The requests cover the anonymous and logged-in goods lists, the purchase list, and
 * adding, changing or removing goods in that list. Every request method takes the same path: check
 * the network, format an endpoint path into httpUrl, add query parameters, stamp the User-Agent
 * header on the shared static client, then issue an asynchronous GET. A reply body is parsed with
 * fastjson into that endpoint's event class and posted; a parse error or HTTP failure posts a
 * default-constructed event of the same class, so subscribers hear back either way. When the
 * network is unavailable only a Toast is shown and no event is posted, so a screen waiting on the
 * event gets nothing.
 */
package cn.pritera.plugin.mainapk.mall.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.index.utils.NetWorkUtil;
import cn.pritera.plugin.mainapk.mall.bean.MallAddOrModifyGoodsEvent;
import cn.pritera.plugin.mainapk.mall.bean.MallListLoadingEvent;
import cn.pritera.plugin.mainapk.tobasket.bean.MallDeleteGoodsEvent;
import cn.pritera.plugin.mainapk.tobasket.bean.MallPurchasMaterialListEvent;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import core.chat.api.SL;
import core.dl.utils.DL;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

/**
 * Holds no per-request state: the URL parts and the client are static, so the instance from
 * getInstance and any other instance share them.
 */
public class MallHttp {

    private static String url = ServerUrl.of("http://203.0.113.10:8666/");

    /**
     * Base address that every request URL in this class starts with, through httpUrl.
     */
    private static String urli = ServerUrl.of("https://mall-api.example/");


    /**
     * Static fields initialise in declaration order, so urli must stay above this line or httpUrl
     * would begin with "null". For example, String.format(httpUrl, fillorder_mall) gives the base
     * address followed by "morder/cart/list".
     */
    private static String httpUrl = urli + "%s";// 最终的请求地址，需要进行拼接。
    /**
     * One client serves every request; each request method stamps its User-Agent header through
     * checkClient just before sending.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();// 网络请求框架


    /**
     * Endpoint paths relative to the base address, substituted into httpUrl's %s by the request
     * methods.
     */
    private static String unloadinguser_mall = "public/mall/list"; // 未登录状态获取商城列表
    private static String loadinguser_mall = "morder/mall/list"; // 用户登录以后获取商城列表
    private static String fillorder_mall = "morder/cart/list"; // 用户登录以后获取进货单列表
    private static String addormodify_mall = "morder/cart/setgoods"; // 将商品加入进货单
    private static String detelegoods_mall = "morder/cart/remove"; // 将商品移除进货单


    // 拼接 User-Agent（含版本号、机型、系统版本、屏幕尺寸）
    public static String getUserAgentDate(Context context) {
        // Stays null if the package lookup fails, and the returned string then reads
        // "shopapp/null/...".
        String versionname = null;
        PackageManager manager = context.getPackageManager();
        // Fixed text sent as the second version field; it is not read from the installed package.
        String versionCode = "1.1.1";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),
                    0);
            versionname = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String model = android.os.Build.MODEL; // 手机型号
        String release = android.os.Build.VERSION.RELEASE; // android系统版本号
        // The context must be an Activity, or this cast throws ClassCastException; every request
        // method reaches here through checkClient, so the same rule holds for their context
        // argument.
        WindowManager manage = ((Activity) context).getWindowManager();
        Display display = manage.getDefaultDisplay();
        int height = display.getHeight();
        int width = display.getWidth();
        // Example: version name 2.0 on a 1080 by 1920 screen gives
        // "shopapp/2.0/1.1.1(MODEL;RELEASE;1080*1920)", with the device's model and Android
        // release in place of the two words.
        return ("shopapp" + "/" + versionname + "/" + versionCode + "(" + model
                + ";" + release + ";" + width + "*" + height + ")");

    }

    static MallHttp mallHttp = null;

    MallHttp() {

    }

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls still share one
     * object.
     */
    public static MallHttp getInstance() {
        synchronized (MallHttp.class) {
            if (mallHttp == null) {
                mallHttp = new MallHttp();
            }
            return mallHttp;
        }
    }

    //传入定制属性
    public void checkClient(AsyncHttpClient httpclient, Context context) {
        if (httpclient == null) {
            httpclient = new AsyncHttpClient();
        }
        // Every request method in this class passes the static client here, so the header lands on
        // the client that then sends the request.
        httpclient.addHeader("User-Agent", getUserAgentDate(context));// 添加版本号
    }

    /**
     * 移除单个商品（一组商品），
     * 返回结果用 parseObject() 解析
     */
    public void mallDeleteGoods(final String token, final String uid,
                                final String goodsidStr, final Context context) {
        // Without a connection no request is sent and no event is posted; only the Toast in the
        // else branch appears.
        if (NetWorkUtil.isNetworkAvailable(context)) {  // 网络状况异常判断
            RequestParams params = new RequestParams();
            // The GET sends the params as a query string on this URL.
            String uri = String.format(httpUrl, detelegoods_mall);
            params.add("token", token);
            params.add("uid", uid);
            params.add("goodsidStr", goodsidStr);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int arg0, Header[] arg1, String s) {
                    // 网络监听 请求访问成功返回
                    try {
                        // A null body makes s.toString() throw, which the catch below turns into
                        // an empty event like any other parse error.
                        MallDeleteGoodsEvent info = com.alibaba.fastjson.JSON
                                .parseObject(s.toString(),
                                        MallDeleteGoodsEvent.class);
                        // Sticky, so a subscriber that registers after the reply arrives still
                        // receives the latest event of this class.
                        EventBus.getDefault().postSticky(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Posting an empty event on error lets subscribers stop waiting; they must
                        // tell it apart from a real reply by its fields.
                        EventBus.getDefault().postSticky(
                                new MallDeleteGoodsEvent());
                    }
                }

                @Override
                public void onFailure(int arg0, Header[] arg1, String s,
                                      Throwable arg3) {
                    // 请求访问失败
                    EventBus.getDefault().postSticky(new MallDeleteGoodsEvent());
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 将单个商品（商品组）加入进货单或修改数量
     * 传递参数  token   uid     goodsjson    type
     * 返回结果用 parseObject 解析，Type 原样带回事件中
     */
    public void mallAddOrModifyGoods(final String token, final String uid,
                                     final String goodsjson, final Integer type, final String Type,
                                     final Context context) {
        if (NetWorkUtil.isNetworkAvailable(context)) {  // 网络状况异常判断
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, addormodify_mall);
            params.add("token", token);
            params.add("uid", uid);
            params.add("goodsjson", goodsjson);
            // The type parameter is left out entirely when null, instead of being sent as the text
            // "null".
            if (type != null) {
                params.add("type", String.valueOf(type));
            }
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int arg0, Header[] arg1, String s) {
                    // 网络监听 请求访问成功返回
                    try {
                        MallAddOrModifyGoodsEvent info = com.alibaba.fastjson.JSON
                                .parseObject(s.toString(),
                                        MallAddOrModifyGoodsEvent.class);
                        // The caller's Type string is copied onto the event before posting so
                        // subscribers receive it with the reply and can tell which action produced
                        // it.
                        info.Type = Type;
                        EventBus.getDefault().postSticky(info);
                        DL.e(getClass().getName(), "将商品加入进货单或者修改某个商品数量="
                                + info.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        MallAddOrModifyGoodsEvent mallAddOrModifyGoodsEvent = new MallAddOrModifyGoodsEvent();
                        // Type is carried on the error and failure events too, so a subscriber can
                        // match every outcome to its action.
                        mallAddOrModifyGoodsEvent.Type = Type;
                        EventBus.getDefault().postSticky(mallAddOrModifyGoodsEvent);
                    }
                }

                @Override
                public void onFailure(int arg0, Header[] arg1, String s,
                                      Throwable arg3) {
                    // 请求访问失败
                    DL.e(getClass().getName(), "     arg0" + arg0 + "     arg1"
                            + arg1 + "    s" + s);
                    MallAddOrModifyGoodsEvent mallAddOrModifyGoodsEvent = new MallAddOrModifyGoodsEvent();
                    mallAddOrModifyGoodsEvent.Type = Type;
                    EventBus.getDefault().postSticky(mallAddOrModifyGoodsEvent);
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取进货单列表
     */
    public void mallPurchasMaterialList(final String token, final String uid,
                                        final Context context) {
        if (NetWorkUtil.isNetworkAvailable(context)) {  // 网络状况异常判断
            RequestParams params = new RequestParams();
            // Sends only token and uid; the reply is the whole list, with no paging parameter.
            String uri = String.format(httpUrl, fillorder_mall);
            params.add("token", token);
            params.add("uid", uid);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int arg0, Header[] arg1, String s) {
                    // 网络监听 请求访问成功返回
                    try {
                        MallPurchasMaterialListEvent info = com.alibaba.fastjson.JSON
                                .parseObject(s.toString(),
                                        MallPurchasMaterialListEvent.class);
                        // The posted event replaces any earlier sticky event of this class, so a
                        // late subscriber sees only the most recent list.
                        EventBus.getDefault().postSticky(info);
                        DL.e(getClass().getName(), "进货单信息列表=" + info.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(
                                new MallPurchasMaterialListEvent());
                    }
                }

                @Override
                public void onFailure(int arg0, Header[] arg1, String s,
                                      Throwable arg3) {
                    // 请求访问失败
                    DL.e(getClass().getName(), "获取进货单失败 arg0" + arg0 + "  arg1"
                            + arg1 + " s" + s);
                    EventBus.getDefault().postSticky(
                            new MallPurchasMaterialListEvent());
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 商城列表-用户已登录
     */
    public void mallListLoading(final String token, final String uid,
                                final Integer pageno, final Context context) {
        if (NetWorkUtil.isNetworkAvailable(context)) {  // 网络状况异常判断
            RequestParams params = new RequestParams();
            // Logged-in listing: unlike mallListUnloading it adds token and uid, but both post
            // MallListLoadingEvent, so one subscriber handles either list.
            String uri = String.format(httpUrl, loadinguser_mall);
            params.add("token", token);
            params.add("uid", uid);
            // A null pageno leaves the parameter out of the query.
            if (pageno != null) {
                params.add("pageno", String.valueOf(pageno));
            }
            DL.e("用户登录后 商城列表uri:"+uri);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int arg0, Header[] arg1, String s) {
                    // 网络监听 请求访问成功返回
                    try {
                        MallListLoadingEvent info = com.alibaba.fastjson.JSON
                                .parseObject(s.toString(),
                                        MallListLoadingEvent.class);
                        EventBus.getDefault().postSticky(info);
                        DL.e(getClass().getName(), "用户登录后 商城列表=" + info.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(
                                new MallListLoadingEvent());
                    }
                }

                @Override
                public void onFailure(int arg0, Header[] arg1, String s,
                                      Throwable arg3) {
                    // 请求访问失败
                    DL.e(getClass().getName(), "     arg0" + arg0 + "     arg1"
                            + arg1 + "    s" + s);
                    EventBus.getDefault().postSticky(new MallListLoadingEvent());
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 商城列表-用户未登录
     */
    public void mallListUnloading(final Integer pageno, final Context context) {
        if (NetWorkUtil.isNetworkAvailable(context)) {  // 网络状况异常判断
            RequestParams params = new RequestParams();
            // Anonymous listing: only pageno, when given, is sent, with no token or uid.
            String uri = String.format(httpUrl, unloadinguser_mall);
            if (pageno != null) {
                params.add("pageno", String.valueOf(pageno));
            }
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int arg0, Header[] arg1, String s) {
                    // 网络监听 请求访问成功返回
                    try {
                        MallListLoadingEvent info = com.alibaba.fastjson.JSON
                                .parseObject(s.toString(),
                                        MallListLoadingEvent.class);
                        // Posted as the same class as the logged-in list, so it replaces any
                        // sticky logged-in list a later subscriber would otherwise get.
                        EventBus.getDefault().postSticky(info);
                        SL.e(getClass().getName(), "用户未登录 商城列表=" + info.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(
                                new MallListLoadingEvent());
                    }
                }

                @Override
                public void onFailure(int arg0, Header[] arg1, String s,
                                      Throwable arg3) {
                    // 请求访问失败
                    SL.e(getClass().getName(), "     arg0" + arg0 + "     arg1"
                            + arg1 + "    s" + s);
                    // HTTP failure also posts an empty MallListLoadingEvent, which likewise
                    // replaces the stored sticky list.
                    EventBus.getDefault().postSticky(new MallListLoadingEvent());
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
        }
    }


}
