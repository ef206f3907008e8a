/*
 * Sends user-account requests (logout, password and mobile changes, profile and authorization
 * edits, sign-up steps, existence checks, wallet check, verification codes) and returns each
 * result as a sticky EventBus event, never as a return value. Each request method checks
 * connectivity, fills a RequestParams, calls checkClient to set the User-Agent header on one
 * shared static AsyncHttpClient, and sends a GET or POST to an endpoint path formatted into
 * httpUrl or httpUrli. On success the body is parsed with fastjson into that endpoint's event
 * class. A parse error or HTTP failure posts a default-constructed instance instead, sometimes
 * with msg set, so subscribers must treat an empty event as a failed call. The static state
 * counter makes loadingSettingAuthorizationInfo send at most one request at a time, and
 * loadingCheckExists also resets that counter when it fails.
 */
package cn.pritera.plugin.mainapk.minefragment.http;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.index.utils.NetWorkUtil;
import cn.pritera.plugin.mainapk.minefragment.bean.CheckCodeBean;
import cn.pritera.plugin.mainapk.minefragment.bean.EditAuthoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingCheckExistsEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingGetUserInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineChangeMobileEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineChangeMobileNewEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineEditPwdEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineQuitEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingSendCodeEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingSetBasiciInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingSettingAuthorizationInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingWriteInvitecoderegEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.MineWalletCheckEvent;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import core.chat.utils.netstate.XQNetWorkUtil;
import core.dl.utils.DL;
import core.util.TS;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

public class MineHttp {
    /**
     * Base addresses, each passed through ServerUrl.of when the class loads. Of these, only urlm
     * and urli feed the templates that the request methods below format.
     */
    private static String url = ServerUrl.of("http://203.0.113.10:8666/");
    private static String urli = ServerUrl.of("http://agent-api.example/");

    private static String urlm = ServerUrl.of("https://shop-api.example/");
    private static String url9999 = ServerUrl.of("http://203.0.113.10:9999/%s");
    /**
     * Template with a single %s slot for an endpoint path. For example, String.format(httpUrl,
     * logout_loading) gives the urlm base followed by morder/user/logout. httpUrli works the same
     * way on the urli base, and only editAutho uses it.
     */
    private static String httpUrl = urlm + "%s";
    private static String httpUrli = urli + "%s";
    /**
     * One client, created when the class loads and shared by every request from every caller.
     * Because checkClient sets the User-Agent on this shared object before each send, the header
     * always comes from the Context of the most recent call.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Relative endpoint paths that fill the %s slot of a template. edit_autho goes with httpUrli
     * and all the others go with httpUrl. edit_autho already carries its own query string ahead of
     * any parameters that get appended.
     */
    private static String edit_autho = "agency/user?at=editinfo";//修改个人信息
    private static String setuser_loading = "morder/user/setuserinfo";//2.1.2.1设置普通用户信息
    private static String editpwd_loading = "morder/user/editpwd";//2.1.2.2用户修改密码
    private static String changemobile_loading = "morder/user/editmobile";//2.1.2.3更换手机号（流程1 验证密码）
    private static String newmobile_loading = "morder/user/setmobile";//2.1.2.4更换手机号(检验验证码成功后，设置新手机)
    private static String logout_loading = "morder/user/logout";//2.1.2.5登出或注销接口
    private static String checkinfo_wallet = "morder/wallet/check";//检测用户钱包是否开启


    private static String checkexists_loading = "morder/user/checkexists";//检测QQ、邮箱、身份证、旺旺号、微信号、用户名是否已存在
    private static String fillinvitecode_loading = "morder/user/invitecodereg";//2.1.1.6填写邀请码（普通用户加入授权 流程 1）
    private static String fillbasicinfo_loading = "morder/user/setbasicinfo";//2.1.1.7设置普通用户基本信息（普通用户加入授权 流程2）
    private static String fillantuinfo_loading = "morder/user/authinfo";//2.1.1.8设置授权用户授权信息（普通用户加入授权 流程3 可选）
    private static String getuserinfo_loading = "morder/user/getuserinfo";//2.1.1.10获取最新用户信息（用户信息发生更改，所需更新）
    private static String sendcode_loading = "public/code/send";//2.1.1.1发送验证码（所有需要发送验证码功能）
    private static String checkcode_loading = "public/code/check";//2.1.1.2检查验证码是否正确（所有需要检查验证码功能）

    // 1 = no authorization-info request in flight
    public static int state = 1;
    /**
     * Lazily created instance handed out by getInstance. The constructor is package-private, so
     * classes in this package can still build extra instances that bypass this field.
     */
    static MineHttp mineHttp = null;

    /**
     * Builds the text appclient/versionName/versionCode(model;release;width*height). versionCode
     * is fixed at "1.1.1" and is not read from the package. If the package lookup fails,
     * versionName stays null and the literal text null appears in the header. Example: with
     * versionName 2.0, release 9 and a 1080 by 1920 display, the result is
     * appclient/2.0/1.1.1(<model>;9;1080*1920).
     */
    public static String getUserAgentDate(Context context) {
        String versionName = null;
        String versionCode = "1.1.1";
        String version;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String model = Build.MODEL;
        version = Build.VERSION.RELEASE;
        //获取手机屏幕分辨率
        WindowManager manage = ((Activity) context).getWindowManager();
        Display display = manage.getDefaultDisplay();
        int height = display.getHeight();
        int width = display.getWidth();
        String buffer = "appclient/" + versionName + "/" + versionCode + "(" + model + ";" + version + ";" + width + "*" + height + ")";

        return buffer;
    }
    MineHttp() {
    }

    /**
     * Creates the instance on first use and returns the same object afterwards. The whole
     * check-and-create runs under the class lock, so two threads making the first call at the same
     * moment still share one instance.
     */
    static public MineHttp getInstance() {
        synchronized (MineHttp.class) {

            if (mineHttp == null) {
                mineHttp = new MineHttp();
            }
            return mineHttp;
        }
    }

    /**
     * Recomputes the User-Agent from the context and attaches it to the given client. If null is
     * passed, a new client is built and receives the header, but it lives only in the parameter
     * and the static field is left unchanged. Every caller shown passes the static client, which
     * is never null.
     */
    public void checkClient(AsyncHttpClient client, Context context)

    {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        client.addHeader("User-Agent", getUserAgentDate(context));
    }

    /**
     * Asks the server, by POSTing token and uid to the wallet-check path, whether the user's
     * wallet is open. The answer arrives as a sticky MineWalletCheckEvent. Being offline, a parse
     * error and an HTTP failure all post an empty MineWalletCheckEvent, and none of them shows a
     * toast.
     */
    public void walletCheckUserWallet(String token, String uId, final Context context)

    {

        if (XQNetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, checkinfo_wallet);
            params.add("token", token);
            params.add("uid", String.valueOf(uId));
            // Runs before the send so that this request carries a header built from this call's
            // context.
            checkClient(client, context);
            // This path, with uid appended as a query string, is used only in the log line below.
            // The real request goes to uri with uid in the POST parameters.
            String path = String.format(httpUrl, checkinfo_wallet + "?uid=" + uId);
            DL.e(getClass().getName(), "path" + path);
            // Returns at once. The handler runs when the response arrives, and the caller learns
            // the outcome only from the event it posts.
            client.post(context, uri, params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//检测用户钱包是否开启
                        // fastjson maps JSON fields onto the event class by name. Any exception
                        // raised here or on the next two lines is caught below, which then posts
                        // an empty event in place of the parsed one.
                        MineWalletCheckEvent walletCheckUserWalletEvent = JSON.parseObject(s.toString(), MineWalletCheckEvent.class);
                        // A sticky post keeps this as the latest event of its type, so a
                        // subscriber that registers after the response still receives it. A later
                        // post of the same type replaces it.
                        EventBus.getDefault().postSticky(walletCheckUserWalletEvent);
                        DL.e(getClass().getName(), "检查用户钱包是否开启" + walletCheckUserWalletEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        DL.e(getClass().getName(), "解析失败");
                        EventBus.getDefault().postSticky(new MineWalletCheckEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new MineWalletCheckEvent());

                }

            });
        } else {
            EventBus.getDefault().postSticky(new MineWalletCheckEvent());
        }

    }




    /**
     * Logs the user out or closes the account with a GET carrying token and uid, and reports
     * through LoadingMineQuitEvent. When offline, it shows a toast and also posts an empty event,
     * so the waiting screen still gets a reply.
     */
    public void loadingMineQuit(String token, String uId, final Context context) {
        if (XQNetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, logout_loading);
            params.add("token", token);
            params.add("uid", uId);

            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.2.5登出或注销接口
                        LoadingMineQuitEvent loadingMineQuitEvent = JSON.parseObject(s.toString(), LoadingMineQuitEvent.class);
                        EventBus.getDefault().postSticky(loadingMineQuitEvent);
                        DL.e(getClass().getName(), "2.1.2.5登出或注销接口=" + loadingMineQuitEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingMineQuitEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new LoadingMineQuitEvent());
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new LoadingMineQuitEvent());
        }
    }


    /**
     * Sets the new mobile number with a GET carrying token, uid and newmobile, and reports through
     * LoadingMineChangeMobileNewEvent. An HTTP failure sets msg to a connection-failed text. Being
     * offline sets msg to the check-your-network text and shows it via TS. A parse error posts the
     * event with msg left at the class default. Subscribers can use msg to tell these cases apart.
     */
    public void loadingMineChangeMobileNew(String token, String uId, String newmobile, final Context context) {
        if (XQNetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, newmobile_loading);
            params.add("token", token);
            params.add("uid", uId);
            params.add("newmobile", newmobile);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.2.4更换手机号(检验验证码成功后，设置新手机)
                        LoadingMineChangeMobileNewEvent loadingMineChangeMobileNewEvent = JSON.parseObject(s.toString(), LoadingMineChangeMobileNewEvent.class);
                        EventBus.getDefault().postSticky(loadingMineChangeMobileNewEvent);
                        DL.e(getClass().getName(), "2.1.2.4更换手机号(检验验证码成功后，设置新手机)=" + loadingMineChangeMobileNewEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingMineChangeMobileNewEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    LoadingMineChangeMobileNewEvent loadingMineChangeMobileNewEvent = new LoadingMineChangeMobileNewEvent();
                    loadingMineChangeMobileNewEvent.msg = "连接服务器失败";
                    EventBus.getDefault().postSticky(loadingMineChangeMobileNewEvent);

                }
            });
        } else {
            TS.show(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT);
            LoadingMineChangeMobileNewEvent loadingMineChangeMobileNewEvent = new LoadingMineChangeMobileNewEvent();
            loadingMineChangeMobileNewEvent.msg = "亲，网络请求失败，请检查网络连接之后再试";
            EventBus.getDefault().postSticky(loadingMineChangeMobileNewEvent);
        }
    }


    /**
     * First step of changing the mobile number: POSTs the current password nowPwd with token and
     * uid, and reports through LoadingMineChangeMobileEvent. It follows the same msg pattern as
     * loadingMineChangeMobileNew, except that the offline message uses Toast directly.
     */
    public void loadingMineChangeMobile(String token, String uId, String nowPwd, final Context context) {
        if (XQNetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, changemobile_loading);
            params.add("token", token);
            params.add("uid", uId);
            params.add("nowPwd", nowPwd);
            checkClient(client, context);
            client.post(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.2.3更换手机号（流程1 验证密码）
                        // The raw body is logged before parsing, so a body that fails to parse can
                        // still be seen in the log.
                        DL.e(getClass().getName(), "2.1.2.3更换手机号（流程1 验证密码）返回=" + s.toString());
                        LoadingMineChangeMobileEvent loadingMineChangeMobileEvent = JSON.parseObject(s.toString(), LoadingMineChangeMobileEvent.class);
                        EventBus.getDefault().postSticky(loadingMineChangeMobileEvent);
                        DL.e(getClass().getName(), "2.1.2.3更换手机号（流程1 验证密码）=" + loadingMineChangeMobileEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingMineChangeMobileEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    LoadingMineChangeMobileEvent loadingMineChangeMobileEvent = new LoadingMineChangeMobileEvent();
                    loadingMineChangeMobileEvent.msg = "连接服务器失败";
                    EventBus.getDefault().postSticky(loadingMineChangeMobileEvent);
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
            LoadingMineChangeMobileEvent loadingMineChangeMobileEvent = new LoadingMineChangeMobileEvent();
            loadingMineChangeMobileEvent.msg = "亲，网络请求失败，请检查网络连接之后再试";
            EventBus.getDefault().postSticky(loadingMineChangeMobileEvent);
        }
    }


    /**
     * Changes the password by POSTing nowPwd and newPwd with token and uid, and reports through
     * LoadingMineEditPwdEvent. HTTP failure and offline cases both post the event with a msg text.
     * A parse error posts it with msg at the class default.
     */
    public void loadingMineEditPwd(String token, String uId, String nowPwd, String newPwd, final Context context) {
        if (XQNetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, editpwd_loading);
            params.add("token", token);
            params.add("uid", uId);
            params.add("nowPwd", nowPwd);
            params.add("newPwd", newPwd);
            checkClient(client, context);
            client.post(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.2.2用户修改密码
                        LoadingMineEditPwdEvent loadingMineEditPwdEvent = JSON.parseObject(s.toString(), LoadingMineEditPwdEvent.class);
                        EventBus.getDefault().postSticky(loadingMineEditPwdEvent);
                        DL.e(getClass().getName(), "2.1.2.2用户修改密码=" + loadingMineEditPwdEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingMineEditPwdEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    LoadingMineEditPwdEvent loadingMineEditPwdEvent = new LoadingMineEditPwdEvent();
                    loadingMineEditPwdEvent.msg = "连接服务器失败";
                    EventBus.getDefault().postSticky(loadingMineEditPwdEvent);
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
            LoadingMineEditPwdEvent loadingMineEditPwdEvent = new LoadingMineEditPwdEvent();
            loadingMineEditPwdEvent.msg = "亲，网络请求失败，请检查网络连接之后再试";
            EventBus.getDefault().postSticky(loadingMineEditPwdEvent);
        }
    }


    /**
     * Sets one field of the user's info with a GET, where type names the field and value holds its
     * new content. It reports through LoadingMineInfoEvent. When offline it posts an empty event
     * and shows no toast.
     */
    public void loadingMineInfo(String token, String uId, String type, String value, final Context context) {
        if (XQNetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, setuser_loading);
            params.add("token", token);
            params.add("uid", uId);
            params.add("type", type);
            params.add("value", value);
            checkClient(client, context);
            // Unlike the other methods, this call uses the get overload that takes no Context
            // argument.
            client.get(uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.2.1设置普通用户信息
                        LoadingMineInfoEvent loadingMineInfoEvent = JSON.parseObject(s.toString(), LoadingMineInfoEvent.class);
                        EventBus.getDefault().postSticky(loadingMineInfoEvent);
                        DL.e(getClass().getName(), "2.1.2.1设置普通用户个人信息=" + loadingMineInfoEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingMineInfoEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new LoadingMineInfoEvent());
                }
            });
        } else {

            EventBus.getDefault().postSticky(new LoadingMineInfoEvent());
        }
    }


    /**
     * Sends the user's authorization details to the edit_autho path on the urli base with a GET,
     * and reports through EditAuthoEvent. The int ids are converted to strings. When offline it
     * only shows a toast and posts no event, so a subscriber waiting for EditAuthoEvent gets
     * nothing in that case.
     */
    public void editAutho(String token, int uId, int toUid, String trueName, String identityCard, String weixin,
                          String weixinName, String qq, String email, String wangwang,
                          String taobaoName, String taobaoUrl, String company, final Context context) {
        if (NetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrli, edit_autho);
            params.add("token", token);
            params.add("uid", String.valueOf(uId));
            params.add("touid", String.valueOf(toUid));
            params.add("trueName", trueName);
            params.add("identityCard", identityCard);
            params.add("weixin", weixin);
            params.add("weixinName", weixinName);
            params.add("qq", qq);
            params.add("email", email);
            // TextUtils.isEmpty is true for both null and "", so company, wangwang, taobaoName and
            // taobaoUrl are sent only when they hold text. The fields above are added as given.
            if (!TextUtils.isEmpty(company)){
                params.add("company", company);
            }
            if (!TextUtils.isEmpty(wangwang)){
                params.add("wangwang", wangwang);
            }
            if (!TextUtils.isEmpty(taobaoName)){
                params.add("taobaoName", taobaoName);
            }
            if (!TextUtils.isEmpty(taobaoUrl)){
                params.add("taobaoUrl", taobaoUrl);
            }
            checkClient(client, context);
            DL.e("url=" + uri);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    // The raw body is logged before parsing, so a bad reply can still be seen in
                    // the log.
                    DL.e(getClass().getName(), "修改个人信息服务器数据：" + s);
                    try {
                        EditAuthoEvent editAuthoEvent = JSON.parseObject(s.toString(), EditAuthoEvent.class);
                        EventBus.getDefault().postSticky(editAuthoEvent);
                        DL.e(getClass().getName(), "修改个人授权信息=" + editAuthoEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new EditAuthoEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new EditAuthoEvent());
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * POSTs type and value with token and uid so the server can check whether that value is
     * already taken, and reports through LoadingCheckExistsEvent. When offline it only shows a
     * toast and posts no event.
     */
    public void loadingCheckExists(String token, String uId, String type, String value, final Context context) {
        if (NetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, checkexists_loading);
            params.add("token", token);
            params.add("uid", uId);
            params.add("type", type);
            params.add("value", value);
            checkClient(client, context);
            client.post(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//检测QQ、邮箱、身份证、旺旺号、微信号、用户名是否已存在
                        LoadingCheckExistsEvent loadingCheckExistsEvent = JSON.parseObject(s.toString(), LoadingCheckExistsEvent.class);
                        EventBus.getDefault().postSticky(loadingCheckExistsEvent);
                        DL.e(getClass().getName(), "检查:QQ,邮箱,身份证,旺旺号,微信号，用户名  是否存在=" + loadingCheckExistsEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingCheckExistsEvent());

                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new LoadingCheckExistsEvent());
                    // Resets the shared counter that gates loadingSettingAuthorizationInfo, so a
                    // failed existence check reopens that gate even if no authorization request is
                    // pending. The success path of this method leaves state unchanged.
                    state = 1;
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Optional third step of the authorization sign-up: sends wangwang, taobaoName and taobaoUrl
     * with a GET and reports through LoadingSettingAuthorizationInfoEvent. The state counter lets
     * only one of these requests run at a time. Example: a first tap finds state 1, raises it to 2
     * and sends. A second tap before the reply finds 2 and gets only the toast. The reply then
     * sets state back to 1.
     */
    public void loadingSettingAuthorizationInfo(String token, int uId, String wangwang,
                                                String taobaoName, String taobaoUrl,
                                                final Context context) {
        DL.e(getClass().getName() + "state" + state);
        // The same else branch handles both being offline and having a request already in flight.
        // In both cases it shows the network-failure toast, sends nothing and posts no event.
        if (NetWorkUtil.isNetworkAvailable(context) && state == 1) {
            // Raised before the request is built and sent, so another call made while this one is
            // pending fails the state == 1 test.
            state++;
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, fillantuinfo_loading);
            params.add("token", token);
            params.add("uid", String.valueOf(uId));
            params.add("wangwang", wangwang);
            params.add("taobaoName", taobaoName);
            params.add("taobaoUrl", taobaoUrl);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    // Reset before parsing, so a parse error in the try block cannot leave the
                    // gate closed.
                    state = 1;
                    try {//2.1.1.8设置授权用户授权信息（普通用户加入授权 流程3 可选）
                        LoadingSettingAuthorizationInfoEvent loadingSettingAuthorizationInfoEvent = JSON.parseObject(s.toString(), LoadingSettingAuthorizationInfoEvent.class);
                        EventBus.getDefault().postSticky(loadingSettingAuthorizationInfoEvent);
                        DL.e(getClass().getName(), "2.1.1.8设置授权用户授权信息（普通用户加入授权 流程3 可选）=" + loadingSettingAuthorizationInfoEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingSettingAuthorizationInfoEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new LoadingSettingAuthorizationInfoEvent());
                    state = 1;

                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Second sign-up step: sends the invite code and the personal fields with a GET and reports
     * through LoadingSetBasiciInfoEvent. All ten parameters are added without empty checks. When
     * offline it only shows a toast and posts no event.
     */
    public void loadingSetBasiciInfo(String token, int uId, String inviteCode, String weixin, String userName,
                                     String trueName, String identityCard, String weixinName, String qq, String email, final Context context) {
        if (NetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, fillbasicinfo_loading);
            params.add("token", token);
            params.add("uid", String.valueOf(uId));
            params.add("inviteCode", inviteCode);
            params.add("weixin", weixin);
            params.add("userName", userName);
            params.add("trueName", trueName);
            params.add("identityCard", identityCard);
            params.add("weixinName", weixinName);
            params.add("qq", qq);
            params.add("email", email);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.1.7设置普通用户基本信息（普通用户加入授权 流程2）
                        LoadingSetBasiciInfoEvent loadingSetBasiciInfoEvent = JSON.parseObject(s.toString(), LoadingSetBasiciInfoEvent.class);
                        EventBus.getDefault().postSticky(loadingSetBasiciInfoEvent);
                        DL.e(getClass().getName(), "2.1.1.7设置授权用户基本信息（普通用户加入授权 流程2）=" + loadingSetBasiciInfoEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingSetBasiciInfoEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new LoadingSetBasiciInfoEvent());

                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * First sign-up step: sends inviteCode with token and uid in a GET and reports through
     * LoadingWriteInvitecoderegEvent. When offline it only shows a toast and posts no event.
     */
    public void loadingWriteInvitecodereg(String token, int uId, String inviteCode, final Context context) {
        if (NetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, fillinvitecode_loading);
            params.add("token", token);
            params.add("uid", String.valueOf(uId));
            params.add("inviteCode", inviteCode);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.1.6填写邀请码（普通用户加入授权 流程 1）
                        LoadingWriteInvitecoderegEvent loadingWriteInvitecoderegEvent = JSON.parseObject(s.toString(), LoadingWriteInvitecoderegEvent.class);
                        EventBus.getDefault().postSticky(loadingWriteInvitecoderegEvent);
                        DL.e(getClass().getName(), "2.1.1.6填写邀请码（普通用户加入授权 流程 1）=" + loadingWriteInvitecoderegEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingWriteInvitecoderegEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new LoadingWriteInvitecoderegEvent());
                }
            });
        } else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Fetches the current user info with a GET carrying token and uid, and reports through
     * LoadingGetUserInfoEvent. An HTTP failure sets msg to a connection-failed text. Being offline
     * shows a TS message and posts the event with msg left at the class default.
     */
    public void loadingGetUserInfo(String token, String uId, final Context context) {

        if (XQNetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, getuserinfo_loading);
            params.add("token", token);
            params.add("uid", uId);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    // The raw body is logged before parsing, so a bad reply can still be seen in
                    // the log.
                    DL.e(getClass().getName(), "获取用户信息服务器数据：" + s);
                    try {//2.1.1.10获取最新用户信息（用户信息发生更改，所需更新）
                        LoadingGetUserInfoEvent loadingGetUserInfoEvent = JSON.parseObject(s.toString(), LoadingGetUserInfoEvent.class);
                        EventBus.getDefault().postSticky(loadingGetUserInfoEvent);
                        DL.e(getClass().getName(), "2.1.1.10获取最新用户信息（用户信息发生更改，所需更新）=" + loadingGetUserInfoEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingGetUserInfoEvent());
                    }

                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    LoadingGetUserInfoEvent loadingGetUserInfoEvent = new LoadingGetUserInfoEvent();
                    loadingGetUserInfoEvent.msg="连网失败请检查网络";
                    EventBus.getDefault().postSticky(loadingGetUserInfoEvent);
                }
            });
        } else {
            TS.show(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT);
            EventBus.getDefault().postSticky(new LoadingGetUserInfoEvent());
        }
    }

    /**
     * Checks a verification code for a mobile number with a GET, sending the int type as a string.
     * The result arrives as a sticky CheckCodeBean. When offline, the posted bean carries a
     * network-failure msg. An HTTP failure or parse error posts a bean with msg at the class
     * default.
     */
    public void loadingCheckWheaterCode(String mobile, int type, String code, final Context context) {

        if (NetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, checkcode_loading);
            params.add("mobile", mobile);
            params.add("type", String.valueOf(type));
            params.add("code", code);
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.1.2检查验证码是否正确（所有需要检查验证码功能）
                        CheckCodeBean checkCodeBean = JSON.parseObject(s.toString(), CheckCodeBean.class);
                        EventBus.getDefault().postSticky(checkCodeBean);
                        DL.e(getClass().getName(), "2.1.1.2检查验证码是否正确（所有需要检查验证码功能）=" + checkCodeBean.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new CheckCodeBean());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new CheckCodeBean());
                }
            });
        } else {
            TS.show(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT);
            CheckCodeBean checkCodeBean = new CheckCodeBean();
            checkCodeBean.msg = "连网失败，请检查网络";
            EventBus.getDefault().postSticky(checkCodeBean);
        }
    }

    /**
     * Asks the server to send a verification code to mobile with a GET, where the int type is sent
     * as a string. It reports through LoadingSendCodeEvent. When offline, the posted event carries
     * a check-your-network msg. HTTP failure and parse error post an empty event.
     */
    public void loadingSendCode(String mobile, int type, final Context context) {

        if (NetWorkUtil.isNetworkAvailable(context)) {
            RequestParams params = new RequestParams();
            String uri = String.format(httpUrl, sendcode_loading);
            params.add("mobile", mobile);
            params.add("type", String.valueOf(type));
            checkClient(client, context);
            client.get(context, uri, params, new TextHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, String s) {
                    try {//2.1.1.1发送验证码（所有需要发送验证码功能）
                        LoadingSendCodeEvent loadingSendCodeEvent = JSON.parseObject(s.toString(), LoadingSendCodeEvent.class);
                        EventBus.getDefault().postSticky(loadingSendCodeEvent);
                        DL.e(getClass().getName(), "2.1.1.1发送验证码（所有需要发送验证码功能）=" + loadingSendCodeEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new LoadingSendCodeEvent());
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                    DL.e(getClass().getName(), "     arg0" + i + "     arg1" + headers + "    s" + s);
                    EventBus.getDefault().postSticky(new LoadingSendCodeEvent());
                }
            });
        } else {
            TS.show(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT);
            LoadingSendCodeEvent loadingSendCodeEvent = new LoadingSendCodeEvent();
            loadingSendCodeEvent.msg="请检查网络";
            EventBus.getDefault().postSticky(loadingSendCodeEvent);
        }
    }
}
