// Stand-in for the host SDK's starter of the other plug-ins (core.util.StartKnownPlugin).
// Other plug-ins are not in this project: each is started as an explicit intent, package = the plug-in
// package, class = the activity named or, when only the package is given, "<package>.MainActivity".
// The result is 0 when the start went out, 1 when no such activity exists.
// The sign-in plug-in ("cn.pritera.plugin.login") is not rebuilt: its plain start (no activity named)
// signs in the account named by the system properties login.mobile / login.password against
// {api.server}/public/user/login on a worker thread, saves it with LoginDataUtils and posts
// PayResultEvent{key = the intent's "key" extra, code "-1"}; a refused or unconfigured sign-in posts
// code "0". For startPluginForResult the activity also gets onActivityResult(req, RESULT_OK/CANCELED,
// data with "loginResult" -1/0). After a good sign-in the class named by the "classname" extra (if any)
// is opened, as the sign-in plug-in does. A start that names one of its activities goes out as above.
package core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.internal.DLIntent;
import core.dl.utils.DL;
import core.pluginevent.PayResultEvent;
import de.greenrobot.event.EventBus;

public class StartKnownPlugin {

    private static final String TAG = "StartKnownPlugin";
    private static final String LOGIN_PACKAGE = "cn.pritera.plugin.login";
    private static final String CHAT_PACKAGE = "cn.pritera.plugin.chat";

    public static int startPlugin(Context context, String pluginPackage, DLIntent dlIntent) {
        return start(context, -1, pluginPackage, null, dlIntent);
    }

    public static int startPlugin(Context context, String pluginPackage, String activityClass, DLIntent dlIntent) {
        return start(context, -1, pluginPackage, activityClass, dlIntent);
    }

    public static int startPluginForResult(Context context, int requestCode, String pluginPackage, DLIntent dlIntent) {
        return start(context, requestCode, pluginPackage, null, dlIntent);
    }

    public static int startPluginForResult(Context context, int requestCode, String pluginPackage, String activityClass, DLIntent dlIntent) {
        return start(context, requestCode, pluginPackage, activityClass, dlIntent);
    }

    public static void startChatActivity(Context context, String toChatId, String nickname, String icon) {
        DLIntent dlIntent = new DLIntent();
        dlIntent.putExtra("toChatId", toChatId);
        dlIntent.putExtra("nickname", nickname);
        dlIntent.putExtra("icon", icon);
        startPlugin(context, CHAT_PACKAGE, dlIntent);
    }

    private static int start(Context context, int requestCode, String pluginPackage, String activityClass, DLIntent dlIntent) {
        Intent intent = dlIntent != null ? dlIntent : new DLIntent();
        if (LOGIN_PACKAGE.equals(pluginPackage) && activityClass == null) {
            signIn(context, requestCode, intent);
            return 0;
        }
        intent.setClassName(pluginPackage, activityClass != null ? activityClass : pluginPackage + ".MainActivity");
        return startIntent(context, requestCode, intent);
    }

    private static int startIntent(Context context, int requestCode, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
            return 0;
        } catch (ActivityNotFoundException e) {
            DL.e(TAG, "plug-in not installed: " + intent.getComponent());
            return 1;
        }
    }

    private static void signIn(final Context context, final int requestCode, final Intent intent) {
        final String key = intent.getStringExtra("key");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final LoadingCheckWheaterCodeEvent user = requestSignIn();
                if (user != null) {
                    LoginDataUtils.saveUserInfo(context, user);
                }
                PayResultEvent event = new PayResultEvent();
                event.key = key;
                event.code = user != null ? "-1" : "0";
                EventBus.getDefault().post(event);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        afterSignIn(context, requestCode, intent, user != null);
                    }
                });
            }
        }).start();
    }

    private static LoadingCheckWheaterCodeEvent requestSignIn() {
        String server = System.getProperty("api.server");
        String mobile = System.getProperty("login.mobile");
        String password = System.getProperty("login.password");
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
            DL.e(TAG, "sign-in not configured (api.server, login.mobile, login.password)");
            return null;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(server + "/public/user/login?mobile=" + URLEncoder.encode(mobile, "UTF-8")
                    + "&password=" + URLEncoder.encode(password, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            JSONObject answer = JSON.parseObject(out.toString("UTF-8"));
            if (answer == null || !"0".equals(answer.getString("code"))) {
                DL.e(TAG, "sign-in refused: " + (answer == null ? null : answer.getString("msg")));
                return null;
            }
            return answer.toJavaObject(LoadingCheckWheaterCodeEvent.class);
        } catch (Exception e) {
            DL.e(TAG, "sign-in failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void afterSignIn(Context context, int requestCode, Intent intent, boolean signedIn) {
        if (requestCode >= 0 && context instanceof Activity) {
            Intent data = new Intent();
            data.putExtra("loginResult", signedIn ? -1 : 0);
            deliverResult((Activity) context, requestCode, signedIn ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        }
        String className = intent.getStringExtra("classname");
        if (signedIn && !TextUtils.isEmpty(className)) {
            String packageName = intent.getStringExtra("packagename");
            Intent next = new Intent();
            next.setClassName(TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName, className);
            next.setFlags(intent.getFlags());
            startIntent(context, -1, next);
        }
    }

    /** Hands the sign-in result to the activity's onActivityResult, as the host does for a plug-in result. */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, requestCode, resultCode, data);
                return;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                DL.e(TAG, "onActivityResult failed: " + e);
                return;
            }
        }
    }
}
