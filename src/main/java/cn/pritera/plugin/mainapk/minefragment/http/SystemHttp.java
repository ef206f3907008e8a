/*
 * Makes the app's system-level network calls (update check, feedback, pushed-news list and APK
 * download) over one static AsyncHttpClient. Results come back as greenrobot EventBus events, not
 * return values: each request method returns at once, and its callback later parses the JSON with
 * fastjson into the event type and posts it. Network errors and unparsable bodies, and for the
 * update check a missing connection, post an event built with its no-argument constructor, so
 * subscribers must read an empty event as a failure. Helpers read the version code, device ID and
 * a user-agent string from PackageManager, TelephonyManager, Settings and Build.
 */
package cn.pritera.plugin.mainapk.minefragment.http;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.index.bean.PushInfomationEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.DownApkEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.SystemFeedbackEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.SystemVersionCheckEvent;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import core.chat.utils.netstate.XQNetWorkUtil;
import core.dl.utils.DL;

import de.greenrobot.event.EventBus;

import java.io.File;

import org.apache.http.Header;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

/**
 *系统管理http请求 版本升级 下载服务
 */

public class SystemHttp {

    private static String url = ServerUrl.of("http://203.0.113.10:8082/");

    private static String urli  = ServerUrl.of("https://shop-api-beta.example/");

    private static String httpUrl = url+"%s";

    private static String httpUrli = urli+"%s";

     /**
      * The request methods here all use this one client, so its settings are shared by all of
      * them.
      */
     private static AsyncHttpClient client = new AsyncHttpClient();

    private static String TAG = "DownApkManager";

    static SystemHttp systemHttp = null;

    private static String check_system = "public/version/get?type=1";

    private static String feedback_system = "gwapi/index/feedback";

    /**
     * 系统版本更新检查
     * @param context
     */
    public static void systemVersionCheck(Context context){
        // With no connection no request is sent; a toast is shown and an empty sticky event is
        // still posted, so a subscriber waiting on the check still gets a result.
        if (!XQNetWorkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, "亲，网络请求失败，请检查网络连接之后再试", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new SystemVersionCheckEvent());//发送空的实体类
            return;
        }
        String url = String.format(httpUrli,check_system);
        RequestParams params = new RequestParams();
        // version is the integer versionCode as text, or "0" when the package lookup fails.
        params.add("version",getVersionCode(context));
        params.add("device","android");
        // uid is the telephony device ID on phones and ANDROID_ID on other devices; see
        // getDeviceIMEI.
        params.add("uid",getDeviceIMEI(context));//设备号码
        DL.e("systemVersionCheck", url + "?" + params);
        client.post(context,url,params,new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                DL.e("版本更新网络连接失败=" + responseString);
                EventBus.getDefault().postSticky(new SystemVersionCheckEvent());//发送空的实体类
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
               DL.e("检查更新服务器数据："+responseString);
                try {


                    // Posting sticky lets a subscriber that registers after the response still
                    // receive the latest result; a body that fails to parse lands in the catch,
                    // which posts an empty event instead.
                    SystemVersionCheckEvent systemVersionCheckEvent = JSON.parseObject(responseString.toString(), SystemVersionCheckEvent.class);
                    EventBus.getDefault().postSticky(systemVersionCheckEvent);
                    System.out.println("版本检测="+systemVersionCheckEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new SystemVersionCheckEvent());//发送空的实体类
                }
            }

        });
    }

    /**
     * 下载Apk
     * @param apkUrl apk网络地址
     * @param fileDir apk文件存储父路径
     * @param progressBar  更新进度条
     */
    public static void downApk(String apkUrl, String fileDir , final ProgressDialog progressBar) {

        // The file name is fixed, so each download writes to the same path inside fileDir.
        File file = new File(fileDir, "SuperSibu.apk");

        String fileStr = file.getAbsolutePath();
        final File file2 = new File(fileStr);
        DL.e(TAG,"即将下载的File2="+file2);

         // Passing false for append makes the handler write the file from the start rather than
         // add to an existing one.
         client.get(apkUrl,new FileAsyncHttpResponseHandler(file2,false) {

             @Override
             public void onProgress(int bytesWritten, int totalSize) {
                 super.onProgress(bytesWritten, totalSize);

                 // Skips the update when the total size is unknown (0), which would divide by
                 // zero, and when no dialog was passed.
                 if(totalSize!=0&&progressBar!=null){
                     // Widening to long before multiplying keeps bytesWritten*100 from overflowing
                     // int on files over about 21 million bytes; for example, 512 of 2048 bytes
                     // gives 51200/2048 = 25.
                     progressBar.setProgress((int) (((long) bytesWritten*100)/totalSize));
                 }
             }

             @Override
             public void onFailure(int statusCode, Header[] headers, Throwable e, File file) {
                 DL.e(TAG,"downApk-onFailure=" + file);
                 // A failed transfer can leave a partial file, and deleting it means no truncated
                 // APK stays at the fixed path.
                 if(file.exists()){
                     file.delete();//删除不完整的文件
                 }
                 // On failure a DownApkEvent is posted with localPath unset, while success sets
                 // it, so subscribers tell the two outcomes apart by localPath. These are plain
                 // posts and reach only subscribers registered at that moment.
                 EventBus.getDefault().post(new DownApkEvent());
             }
             @Override
             public void onSuccess(int statusCode,Header[] headers, File file) {
                 DL.e("downApk-onSuccess=" + file.getAbsolutePath());
                 DownApkEvent downApkEvent = new DownApkEvent();
                 downApkEvent.localPath = file.getAbsolutePath();
                 EventBus.getDefault().post(downApkEvent);
             }
         });
    }

    /**
     获取当前手机或平板的唯一标示
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String getDeviceIMEI(Context context) {
        String deviceId;
        // Phones return the telephony device ID; devices without a phone radio fall back to the
        // Settings.Secure ANDROID_ID string.
        if(isPhone(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        }else {
            deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        }
        DL.d("当前设备IMEI码: " + deviceId);
        return deviceId;
    }

    /**
     * 通过电话管理类判断Android设备是否是手机
     * @return true为手机,false是平板
     */
    public static boolean isPhone(Context ctx) {
        boolean result = true;
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // Only PHONE_TYPE_NONE counts as a tablet; GSM, CDMA, SIP and any other type are treated
        // as a phone.
        switch(tm.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_NONE://平板
                DL.d("Current device is Tablet!");
                result = false;
                break;
            default://手机
                DL.d("Current device is phone!");
                result = true;
        }
        return  result;
    }

    /**
     * 获取版本号,
     */
    public static String getVersionCode(Context ctx) {
        // Stays 0 if the package cannot be found, in which case the method returns "0".
        int versionCode = 0;
        PackageManager manager = ctx.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode + "";
    }

    //请求头后边添加信息
    public static String getUserAgentDate(Context context){
        // Here versionCode is the fixed text "1.1.1", not the package versionCode; versionName
        // stays null if the lookup fails and is then printed as "null".
        String versionName = null,versionCode = "1.1.1";
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String model = Build.MODEL;// 型号
        String release = Build.VERSION.RELEASE; // 安卓版本号
        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException.
        WindowManager manage = ((Activity) context).getWindowManager();
        Display display = manage.getDefaultDisplay();// 为获取屏幕宽、高
        int Height = display.getHeight();// 屏幕的高
        int Width = display.getWidth();// 屏幕的宽
        // Example: versionName 2.0, model X1, Android 9 and a 1080x1920 screen give
        // sibu/2.0/1.1.1(X1;9;1080*1920).
        String str = "sibu/"+versionName+"/"+versionCode+"("+model+";"+release+";"+Width+"*"+Height+")";

        return str;
    }

    /**
     * 功能：意见反馈
     */

    public void systemFeedback(String content, String type, String sign, String tel, String name, Context context) {
        String url = String.format(httpUrli,feedback_system);
        RequestParams params = new RequestParams();
        params.add("content",content);
        params.add("type",type);
        params.add("sign",sign);
        // name and tel are optional; null values are left out of the request rather than sent
        // empty.
        if(name != null){
            params.add("name",name);
        }
        if(tel != null){
            params.add("tel",tel);
        }
        client.post(context,url,params,new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                System.out.println("网络连接失败=" + responseString);
                EventBus.getDefault().postSticky(new SystemFeedbackEvent());//发送空的实体类
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SystemFeedbackEvent systemFeedbackEvent = JSON.parseObject(responseString.toString(), SystemFeedbackEvent.class);
                    // A parsed reply is sent with a plain post, while the failure and parse-error
                    // paths use postSticky.
                    EventBus.getDefault().post(systemFeedbackEvent);
                    System.out.println("意见反馈=" + systemFeedbackEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new SystemFeedbackEvent());
                }
            }
        });

    }

    SystemHttp(){
    }
    /**
     * Locking on the class makes the null check and the creation one step, so concurrent callers
     * get the same instance.
     */
    public static SystemHttp getInstance(){
        synchronized (SystemHttp.class) {
            if (systemHttp == null) {
                systemHttp = new SystemHttp();
            }
            return systemHttp;
        }
    }
   //设置请求头
    public void checkClient(AsyncHttpClient client, Context context) {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        // The header value comes from getUserAgentDate, so context must be an Activity.
        client.addHeader("User-Agent", getUserAgentDate(context));
    }

    //获取推送的资讯列表
    public void pushInfomationlist(Context context){
        // Unlike the other calls, this is a GET to a fixed full URL rather than a formatted
        // template.
        String url = ServerUrl.of("http://api.example/gwapi/push/plist");
        client.get(context, url, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, String response) {
                try {
                    PushInfomationEvent pushInfomationEvent = JSON.parseObject(response.toString(), PushInfomationEvent.class);
                    // Posting sticky lets a screen that subscribes later still read the last list;
                    // failures post an empty PushInfomationEvent.
                    EventBus.getDefault().postSticky(pushInfomationEvent);
                    System.out.println("推送资讯列表="+pushInfomationEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new PushInfomationEvent());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                System.out.println("网络错误="+s);
                EventBus.getDefault().postSticky(new PushInfomationEvent());

            }
        });
    }
}
