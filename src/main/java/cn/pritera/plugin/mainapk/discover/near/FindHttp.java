/*
 * Sends the two nearby-discovery GET requests and turns each outcome into a sticky EventBus event,
 * so screens get results by subscribing rather than through callbacks. Both request methods build
 * the URL by putting a path into httpUrl and add token, uid and coordinates as query parameters.
 * They set a User-Agent header on the shared static client through checkClient and parse the text
 * reply with fastjson. Each path (parsed success, parse error, HTTP failure or no network) posts
 * one event; the failure paths post a newly constructed empty event. Instances come from the lazy
 * singleton getInstance, and the context passed in must be an Activity, because the User-Agent
 * builder casts it.
 */
package cn.pritera.plugin.mainapk.discover.near;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.discover.near.bean.FindCollectInfoEvent;
import cn.pritera.plugin.mainapk.discover.near.bean.FindNearUserEvent;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import core.chat.utils.netstate.XQNetWorkUtil;
import core.dl.utils.DL;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

public class FindHttp {
    private static String url = ServerUrl.of("http://203.0.113.197:8666/");
    private static String baseUrl = ServerUrl.of("https://api.example/");
    /**
     * Template with one %s slot; String.format(httpUrl, collect_find) gives baseUrl followed by
     * agency/user?at=collect.
     */
    private static String httpUrl = baseUrl+"%s";
    /**
     * One client shared by every instance and call; its User-Agent header is set again before each
     * request.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    private static String nearuser_find = "morder/user/nearuser?";
    private static String collect_find = "agency/user?at=collect";


    /**
     * Requests collect info for the given user and position; the result arrives only as a sticky
     * FindCollectInfoEvent, never as a return value.
     */
    public void findCollectInfo(String token,String uid,String longitude, String latitude,final Context context) {
        // Without a network the request is skipped, but an empty event is still posted, so a
        // subscriber receives one event for every call.
        if (XQNetWorkUtil.isNetworkAvailable(context)){
            RequestParams params = new RequestParams();
            String uri=String.format(httpUrl, collect_find);
            params.add("token", token);
            params.add("uid", uid);
            params.add("longitude", longitude);
            params.add("latitude", latitude);
            checkClient(client,context);
            client.get(context, uri, params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode,   Header[] headers, String response) {
                    try {
                        // A reply that fastjson cannot map throws into the catch below, which
                        // posts an empty event instead of a partial one.
                        FindCollectInfoEvent findCollectInfoEvent = JSON.parseObject(response.toString(), FindCollectInfoEvent.class);
                        EventBus.getDefault().postSticky(findCollectInfoEvent);
                        // The log tag is the anonymous handler's class name, not FindHttp.
                        DL.e(this.getClass().getName(), "收集附近的用户经纬度信息=" + findCollectInfoEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().postSticky(new FindCollectInfoEvent());
                    }
                }

                @Override
                public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {
                    DL.e(this.getClass().getName(), "     arg0" + arg0 + "     arg1" + arg1 + "    s" + s);
                    // HTTP errors and unreachable hosts end here, and callers see the same kind of
                    // empty event as for a parse error.
                    EventBus.getDefault().postSticky(new FindCollectInfoEvent());
                }
            });
        }else {
            Toast.makeText(context,"亲，网络请求失败，请检查网络连接之后再试",Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new FindCollectInfoEvent());
        }
    }

    /**
     * Same flow as findCollectInfo, but pageNo is sent as the limit parameter and copied onto the
     * parsed event, so the receiver can tell a first page from a later one; for example, pageNo 1
     * goes out as limit=1.
     */
    public void findNearUser(String uid, String token, String longitude, String latitude, final int pageNo, final Context context) {
        if (XQNetWorkUtil.isNetworkAvailable(context)){
            RequestParams params = new RequestParams();
            String uri=String.format(httpUrl, nearuser_find);
            params.add("uid", uid);
            params.add("token", token);
            params.add("longitude", longitude);
            params.add("latitude", latitude);
            params.add("limit",pageNo+"");
                DL.e("附近的人url=" +uri);

            checkClient(client,context);
            client.get(context, uri, params, new TextHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode,   Header[] headers, String response) {
                    DL.e(this.getClass().getName(),"2.1.6.1附近的人服务器数据="+response);

                    try {
                        FindNearUserEvent findNearUserEvent = JSON.parseObject(response.toString(), FindNearUserEvent.class);
                        // pageNo is the final parameter captured by this handler, so each reply
                        // carries the value from its own call.
                        findNearUserEvent.pageNo=pageNo;
                        EventBus.getDefault().postSticky(findNearUserEvent);
                        DL.e(this.getClass().getName(), "2.1.6.1附近的人=" + findNearUserEvent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the success path, pageNo is not copied onto this empty event.
                        EventBus.getDefault().postSticky(new FindNearUserEvent());
                    }
                }

                @Override
                public void onFailure(int arg0, Header[] arg1, String s, Throwable arg3) {
                    DL.e(this.getClass().getName(), "     arg0" + arg0 + "     arg1" + arg1 + "    s" + s);
                    EventBus.getDefault().postSticky(new FindNearUserEvent());
                }
            });
        }else {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new FindNearUserEvent());
        }

    }


    /**
     * Builds sibu/<versionName>/1.1.1(<model>;<release>;<width>*<height>); a 1080x1920 display,
     * for example, yields 1080*1920 in the last slot.
     */
    public static String getUserAgentDate(Context context){
        String versionName = null;
        //获取包的管理者
        PackageManager packageManager = context.getPackageManager();
        String apkVersion="1.1.1";
        try {
            //获取包的信息
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, versionName stays null and StringBuilder writes the
            // text null into the agent string.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String model = android.os.Build.MODEL;
        String version = android.os.Build.VERSION.RELEASE;

        // The context must be an Activity, or this cast throws ClassCastException.
        WindowManager manage = ((Activity)context).getWindowManager();
        Display display = manage.getDefaultDisplay();
        int height = display.getHeight();
        int width = display.getWidth();

        StringBuilder mStringBuilder = new StringBuilder();

        mStringBuilder.append("sibu")
                .append("/")
                .append(versionName)
                .append("/")
                .append(apkVersion)//api接口版本
                .append("(")
                .append(model)
                .append(";")
                .append(version)
                .append(";")
                .append(width+"*"+height)
                .append(")");

        return  mStringBuilder.toString();
    }

    static FindHttp findHttp=null;
     FindHttp(){  }
      /**
       * Lazy singleton whose lock makes concurrent first calls share one instance; the constructor
       * is package-private, so code in other packages goes through here.
       */
      public static FindHttp getInstance(){
        synchronized(FindHttp.class) {
            if (findHttp == null) {
                findHttp = new FindHttp();
            }
        }
        return findHttp;
    }

    /**
     * Runs before each request because the User-Agent is read from the current Activity's display
     * and package.
     */
    public void checkClient(AsyncHttpClient client,Context context) {
        if (client==null) client=new AsyncHttpClient();
        client.addHeader("User-Agent",getUserAgentDate(context));
    }
}
