// Stand-in for the host chat SDK's logger (core.chat.api.SL): writes to android.util.Log.
package core.chat.api;

import android.util.Log;

public class SL {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
