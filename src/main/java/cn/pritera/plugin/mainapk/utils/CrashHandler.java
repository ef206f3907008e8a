/*
 * Installs one shared handler for uncaught exceptions. init stores the context, remembers the
 * default handler already in place and puts this one in its stead. uncaughtException then logs the
 * thread, the package and the stack trace before passing the same exception on to the remembered
 * handler.
 */
package cn.pritera.plugin.mainapk.utils;

import android.content.Context;
import android.util.Log;

/**
 * Catches exceptions no thread handled: logs them, then hands them on to the handler that was in
 * place before init.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Must be read before the next line replaces it. The context must not be null, since
        // uncaughtException reads its package name.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName() + " of " + context.getPackageName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
