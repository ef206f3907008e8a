// Stand-in for the host SDK's signed-in user store (core.util.LoginDataUtils): the user is kept as JSON
// in SharedPreferences; getUserInfo returns an empty event when nobody is signed in. Handed a null context
// (a fragment not yet attached), it uses the application context of an earlier call.
package core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import core.bean.LoadingCheckWheaterCodeEvent;

public class LoginDataUtils {

    private static final String PREFS = "core_login";
    private static final String KEY_USER = "userinfo";

    private static Context appContext;

    private static SharedPreferences prefs(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static LoadingCheckWheaterCodeEvent getUserInfo(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        LoadingCheckWheaterCodeEvent event = null;
        if (!TextUtils.isEmpty(json)) {
            event = JSON.parseObject(json, LoadingCheckWheaterCodeEvent.class);
        }
        return event == null ? new LoadingCheckWheaterCodeEvent() : event;
    }

    public static void saveUserInfo(Context context, LoadingCheckWheaterCodeEvent event) {
        saveUserInfo(context, JSON.toJSONString(event));
    }

    public static void saveUserInfo(Context context, String json) {
        prefs(context).edit().putString(KEY_USER, json).commit();
    }

    public static void clear(Context context) {
        prefs(context).edit().remove(KEY_USER).commit();
    }
}
