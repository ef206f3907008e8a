/*
 * Application subclass whose onCreate calls the superclass and logs one error-level line. Its
 * private catchException gets the CrashHandler singleton and initialises it with the application
 * context.
 */
package cn.pritera.plugin.mainapk.application;

import android.app.Application;
import android.util.Log;

import cn.pritera.plugin.mainapk.utils.CrashHandler;

public class BaseApplication extends Application {
    public static int AnnounceViewCreatedTimes=0;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("BaseApplication","baseApplication   onCreate");
    }
    // 捕获异常
    private void catchException() {
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
    }


}
