/*
 * Sends health-scale requests and an anti-counterfeit check over HTTP, and returns every answer
 * through EventBus rather than as a return value. The scale calls add, edit, delete and look up
 * users, add measurements and fetch chart scales. Each one builds an address from the shared base
 * and a path constant, puts a User-Agent header on the one static AsyncHttpClient, and sends a GET
 * or POST. Its callback parses the body with fastjson into the matching event class and posts it
 * sticky. If the request fails or parsing throws, it posts a new empty instance of that class
 * instead. getHealthIndex and getHealthScret only build address strings, and detect checks
 * connectivity without sending anything.
 */
package cn.pritera.plugin.mainapk.discover.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import cn.pritera.plugin.mainapk.discover.bean.antifake.AntifakeEvent;
import cn.pritera.plugin.mainapk.discover.bean.health.DeleteUserEvent;
import cn.pritera.plugin.mainapk.discover.bean.health.ElectronUserHealthInfoEvent;
import cn.pritera.plugin.mainapk.discover.bean.health.ElectronUserInfoEvent;
import cn.pritera.plugin.mainapk.discover.bean.health.GetAllOrdinateEvent;
import cn.pritera.plugin.mainapk.discover.bean.health.GetElcetroticUserEvent;
import cn.pritera.plugin.mainapk.discover.bean.health.ModifyUserEvent;
import cn.pritera.plugin.mainapk.discover.bean.health.QueryUserGetInfoEvent;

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
 * Declares no instance fields; the base address, client and path constants are all static, so
 * every instance shares them.
 */
public class QHCHttpRequest {
    public static final String URL_INTERFACE = ServerUrl.of("https://api-one.example/");
    private static String url = URL_INTERFACE;
    /**
     * Template for the health endpoints. String.format(httpUrl, getuser_dou) puts the path right
     * after the base address, with no separator inserted between them.
     */
    private static String httpUrl = (url + "%s");
    /**
     * One client shared by all health calls. checkClient stamps the User-Agent header on it before
     * each request.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Cached instance returned by getInstance, created on the first call.
     */
    static QHCHttpRequest qHCHttpRequest = null;
    /**
     * Relative endpoint paths, each substituted into httpUrl. healthindex and healthscret are only
     * turned into address strings for callers; no request is sent to them here.
     */
    private static String addlodinguser_dou = "public/health/adduser";
    private static String addhealthuser_dou = "public/health/addinfo";
    private static String getuser_dou = "public/health/getuser";
    private static String getlist_dou = "public/health/getlist";
    private static String getordinate_dou = "public/health/getordinate";
    private static String getedituser_dou = "public/health/edituser";
    private static String deleteuser_dou = "public/health/deleteuser";
    private static String healthindex = "public/health/html";
    private static String healthscret = "public/health/recipe";

    QHCHttpRequest() {
    }

    /**
     * Synchronized, so two threads calling at the same moment cannot both see null and create
     * separate instances. After the first call the same object is returned every time.
     */
    public synchronized static QHCHttpRequest getInstance() {
        if (qHCHttpRequest == null) {
            qHCHttpRequest = new QHCHttpRequest();
            return qHCHttpRequest;
        }
        return qHCHttpRequest;
    }

    /**
     * Builds shopapp/<versionName>/1.1.1(<model>;<Android release>;<width>*<height>). For example,
     * version 2.0 on model X with release 10 and a 1080 by 1920 pixel display gives
     * shopapp/2.0/1.1.1(X;10;1080*1920).
     */
    public static String getUserAgentDate(Context context) {
        String versionName = null;
        PackageManager manager = context.getPackageManager();
        String version = "1.1.1";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String model = android.os.Build.MODEL;
        String sdkVersion = android.os.Build.VERSION.RELEASE;
        WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manage.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        StringBuffer userAgent = new StringBuffer();

        userAgent.append("shopapp/");
        userAgent.append(versionName);
        userAgent.append("/");
        userAgent.append(version);
        userAgent.append("(");
        userAgent.append(model);
        userAgent.append(";");
        userAgent.append(sdkVersion);
        userAgent.append(";");
        userAgent.append(width).append("*").append(height);
        userAgent.append(")");
        return userAgent.toString();
    }

    /**
     * Every request method passes the static client here, so the agent header is set on it again
     * before each call.
     */
    public void checkClient(AsyncHttpClient client, Context context) {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        client.addHeader("User-Agent", getUserAgentDate(context));

    }


    /**
     * Posts the edited profile to the edituser path as form fields. The reply arrives as a sticky
     * ModifyUserEvent.
     */
    public void modifyUser(final String name, final String sex, final String height, final String head, final String goalWeight, String birthday,
                           String healthUserId, final Context context) {
        RequestParams param = new RequestParams();
        String uri = String.format(httpUrl, getedituser_dou);

        param.add("name", name);
        // String.valueOf on a String argument turns null into the literal text null. A missing
        // value is therefore sent as that text, unlike name, which is added as it is.
        param.add("sex", String.valueOf(sex));
        param.add("head", String.valueOf(head));
        param.add("goalWeight", String.valueOf(goalWeight));
        param.add("height", String.valueOf(height));
        param.add("birthday", String.valueOf(birthday));
        param.add("healthUserId", String.valueOf(healthUserId));
        // Logs the same values as a query string for tracing only; the request body comes from
        // param, not from this text.
        SL.e(getClass().getName(), "?name=" + name + "&sex=" + sex
                + "&head=" + head + "&height=" + height
                + "&goalWeight=" + goalWeight + "&birthday=" + birthday + "&healthUserId=" + healthUserId);
        checkClient(client, context);
        // The request is asynchronous, so modifyUser returns before either callback runs or any
        // event is posted.
        client.post(context, uri, param, new TextHttpResponseHandler() {


            @Override
            public void onSuccess(int arg0, Header[] arg1, String s) {
                ModifyUserEvent result = null;
                try {
                    result = JSON.parseObject(s.toString(), ModifyUserEvent.class);
                    EventBus.getDefault().postSticky(result);
                    SL.e(getClass().getName(), "编辑电子秤用户=" + result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new ModifyUserEvent());
                    SL.e(getClass().getName(), "联网异常");
                }
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {

                SL.e(getClass().getName(), "联网失败" + s);
                EventBus.getDefault().postSticky(new ModifyUserEvent());
            }
        });
    }

    /**
     * Sends healthUserId as a POST field to the deleteuser path and reports the result as a sticky
     * DeleteUserEvent, which is empty on failure.
     */
    public void deleteUser(String healthUserId, Context context) {
        RequestParams param = new RequestParams();
        String uri = String.format(httpUrl, deleteuser_dou);
        param.add("healthUserId", healthUserId);
        checkClient(client, context);
        client.post(context, uri, param, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int arg0, Header[] arg1, String s) {
                DeleteUserEvent result = null;
                try {
                    result = JSON.parseObject(s.toString(), DeleteUserEvent.class);
                    EventBus.getDefault().postSticky(result);
                    SL.e(getClass().getName(), "删除电子秤用户=" + result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new DeleteUserEvent());
                }
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {
                SL.e(getClass().getName(), "     arg0" + arg0 + "     arg1" + arg1 + "    s" + s);
                EventBus.getDefault().postSticky(new DeleteUserEvent());
            }
        });
    }

    /**
     * GET with no parameters. The reply is parsed into a sticky GetAllOrdinateEvent, or an empty
     * one on failure.
     */
    public void getAllOrdinate(Context context) {
        String uri = String.format(httpUrl, getordinate_dou);
        checkClient(client, context);
        client.get(context, uri, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int arg0, Header[] arg1, String s) {
                GetAllOrdinateEvent result = null;
                try {
                    result = JSON.parseObject(s.toString(), GetAllOrdinateEvent.class);
                    EventBus.getDefault().postSticky(result);
                    SL.e(getClass().getName(), "获取各项指数纵坐标刻度=" + result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new GetAllOrdinateEvent());
                }
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {
                SL.e(getClass().getName(), "     arg0" + arg0 + "     arg1" + arg1 + "    s" + s);
                EventBus.getDefault().postSticky(new GetAllOrdinateEvent());
            }
        });
    }

    /**
     * The three ints go out as GET query values through String.valueOf; for example 12, 1 and 3
     * become healthUserId=12, timeType=1 and bodyType=3. The reply becomes a sticky
     * QueryUserGetInfoEvent.
     */
    public void queryUserGetInfo(int healthUserId, int timeType, int bodyType, Context context) {
        RequestParams param = new RequestParams();
        String uri = String.format(httpUrl, getlist_dou);

        param.add("healthUserId", String.valueOf(healthUserId));
        param.add("timeType", String.valueOf(timeType));
        param.add("bodyType", String.valueOf(bodyType));
        checkClient(client, context);
        client.get(context, uri, param, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int arg0, Header[] arg1, String s) {
                QueryUserGetInfoEvent result = null;
                try {
                    result = JSON.parseObject(s.toString(), QueryUserGetInfoEvent.class);
                    EventBus.getDefault().postSticky(result);
                    SL.e(getClass().getName(), "查询用户身体某项健康信息数据=" + result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new QueryUserGetInfoEvent());
                }
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {
                SL.e(getClass().getName(), "     arg0" + arg0 + "     arg1" + arg1 + "    s" + s);
                EventBus.getDefault().postSticky(new QueryUserGetInfoEvent());
            }
        });
    }


    public void getElectronicScaleUser(final String imei, final String uid, final Context context) {
        RequestParams param = new RequestParams();
        String uri = String.format(httpUrl, getuser_dou);
        // Only one identifier is sent: uid when it has text, otherwise imei. TextUtils.isEmpty
        // treats both null and "" as empty, so a blank uid falls back to imei.
        if (TextUtils.isEmpty(uid)) {
            param.add("imei", imei);
        } else {
            param.add("uid", uid);
        }
        checkClient(client, context);
        client.get(context, uri, param, new TextHttpResponseHandler() {


            @Override
            public void onSuccess(int arg0, Header[] arg1, String s) {
                GetElcetroticUserEvent result = null;
                try {
                    result = JSON.parseObject(s.toString(), GetElcetroticUserEvent.class);
                    EventBus.getDefault().postSticky(result);
                    SL.e(getClass().getName(), "获取电子秤用户 接口=" + result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new GetElcetroticUserEvent());
                    SL.e(getClass().getName(), "获取电子秤用户异常");
                }

            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {

                SL.e(getClass().getName(), "联网失败");
                EventBus.getDefault().postSticky(new GetElcetroticUserEvent());
            }

        });
    }

    /**
     * Adds a scale user by POST. The profile fields are always sent, and the identifier is chosen
     * as in getElectronicScaleUser. The reply arrives as a sticky ElectronUserInfoEvent.
     */
    public void addUser(final String name, final String sex, final String head, final String height, final String goalWeight, final String birthday,
                        final String imei, final String uid, final Context context) {
        RequestParams param = new RequestParams();
        String uri = String.format(httpUrl, addlodinguser_dou);
        SL.e(getClass().getName(), "uri" + uri);

        param.add("name", name);
        param.add("sex", String.valueOf(sex));
        param.add("head", head);
        param.add("height", String.valueOf(height));
        param.add("goalWeight", String.valueOf(goalWeight));
        param.add("birthday", birthday);
        SL.e(getClass().getName(), "?name=" + name + "&sex=" + sex
                + "&head=" + head + "&height=" + height
                + "&goalWeight=" + goalWeight + "&birthday=" + birthday + "&imei=" + imei
                + "&uid=" + uid);
        // uid wins over imei; imei is left out of the request whenever uid has text, even though
        // the log line above prints both.
        if (TextUtils.isEmpty(uid)) {
            param.add("imei", imei);
        } else {
            param.add("uid", uid);
        }

        checkClient(client, context);
        client.post(context, uri, param, new TextHttpResponseHandler() {


            @Override
            public void onSuccess(int arg0, Header[] arg1, String s) {
                ElectronUserInfoEvent result = null;
                try {
                    result = JSON.parseObject(s.toString(), ElectronUserInfoEvent.class);
                    EventBus.getDefault().postSticky(result);
                    SL.e(getClass().getName(), "电子秤 添加用户接口=" + result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new ElectronUserInfoEvent());
                    SL.e(getClass().getName(), "联网异常");
                }

            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {

                SL.e(getClass().getName(), "联网失败" + s);
                EventBus.getDefault().postSticky(new ElectronUserInfoEvent());
            }
        });

    }


    public void addUserHealthInfor(String healthUserId, float weightkg, float fat, float hydration, float muscle, float bone, int kcal, float bmi, Context context) {
        // Unlike the other calls, the values are written straight into the address instead of
        // RequestParams. The first %s takes the path and each later %s takes a value's toString,
        // so weightkg 65.5 and kcal 1500 give
        // ...addinfo?&healthUserId=7&weightkg=65.5...&kcal=1500. Nothing is URL-encoded at this
        // step.
        String uri = String.format(httpUrl + "?&healthUserId=%s&weightkg=%s&fat=%s&hydration=%s&muscle=%s&bone=%s&kcal=%s&bmi=%s", addhealthuser_dou, healthUserId, weightkg, fat, hydration, muscle, bone, kcal, bmi);
        checkClient(client, context);
        client.get(context, uri, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int arg0, Header[] arg1, String s) {
                ElectronUserHealthInfoEvent result = null;
                try {
                    result = JSON.parseObject(s.toString(), ElectronUserHealthInfoEvent.class);
                    EventBus.getDefault().postSticky(result);
                    SL.e(getClass().getName(), "电子秤 用户添加健康信息接口=" + result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new ElectronUserHealthInfoEvent());
                }

            }

            @Override
            public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {
                SL.e(getClass().getName(), "     arg0" + arg0 + "     arg1" + arg1 + "    s" + s);
                EventBus.getDefault().postSticky(new ElectronUserHealthInfoEvent());
            }
        });

    }


    /**
     * Returns an address for the caller to load and sends no request. flag and value are joined
     * into the path before formatting, so flag 2 and value 21.5 give the base followed by
     * public/health/html?type=2&value=21.5.
     */
    public String getHealthIndex(int flag, float value) {
        String uri = String.format(httpUrl, healthindex + "?type=" + flag + "&value=" + value);
        return uri;
    }

    /**
     * Returns the base address followed by the recipe path, without sending a request.
     */
    public String getHealthScret() {
        String uri = String.format(httpUrl, healthscret);
        return uri;
    }
    /**
     * Address used only by antifake; it is separate from the health base and is also passed
     * through ServerUrl.of.
     */
    static String urlStri = ServerUrl.of("http://api-three.example/app2.php");
    /**
     * Returns true only when a ConnectivityManager is found and it reports an active network that
     * is available. A missing service or no active network gives false.
     */
    public static boolean detect(Context act) {
        boolean flag = false;
        ConnectivityManager cm;
        cm = (ConnectivityManager) act.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            if (netWorkInfo != null && netWorkInfo.isAvailable()) {
                flag = true;
            }
        }
        return flag;
    }
    /**
     * Posts the code as refer, with type android, to urlStri on a new client that has no
     * User-Agent header. The result is sent with plain post, not postSticky, so only subscribers
     * registered at that moment receive it. A failure or parse error posts an empty AntifakeEvent.
     */
    public static void antifake(String code) {
        RequestParams params = new RequestParams();
        params.put("refer",code);
        params.put("type","android");
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(urlStri,params,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                DL.e("防伪连接服务器失败：" + s);
                EventBus.getDefault().post(new AntifakeEvent());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String s) {
                DL.e("防伪服务器结果：" + s);
                try {
                    AntifakeEvent mAntifake = JSON.parseObject(s, AntifakeEvent.class);
                    EventBus.getDefault().post(mAntifake);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new AntifakeEvent());
                }

            }
        });
    }
}
