package cn.pritera.plugin.mainapk.index.utils;

import android.content.Context;

public class NetWorkUtil {

    /**
     * True while the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        return OfficalHttp.isNetworkConnected(context);
    }
}
