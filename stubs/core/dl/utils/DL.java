// Stand-in for the host SDK's logger (core.dl.utils.DL): writes to android.util.Log.
package core.dl.utils;

import android.util.Log;

public class DL {

    private static final String TAG = "DL";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
