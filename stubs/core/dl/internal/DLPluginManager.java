// Stand-in for the host SDK's plug-in manager (core.dl, standalone mode): starts the class a DLIntent
// names inside this app. Results: 0 started, 2 no such activity.
package core.dl.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import core.dl.utils.DL;

public class DLPluginManager {

    public static final int START_RESULT_SUCCESS = 0;
    public static final int START_RESULT_NO_CLASS = 2;

    private static DLPluginManager instance;

    public static synchronized DLPluginManager getInstance(Context context) {
        if (instance == null) {
            instance = new DLPluginManager();
        }
        return instance;
    }

    public int startPluginActivity(Context context, DLIntent dlIntent) {
        return start(context, dlIntent, -1);
    }

    public int startPluginActivityForResult(Activity activity, DLIntent dlIntent, int requestCode) {
        return start(activity, dlIntent, requestCode);
    }

    private int start(Context context, DLIntent dlIntent, int requestCode) {
        if (dlIntent.getPluginClass() != null) {
            dlIntent.setClassName(context.getPackageName(), dlIntent.getPluginClass());
        }
        if (!(context instanceof Activity)) {
            dlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(dlIntent, requestCode);
            } else {
                context.startActivity(dlIntent);
            }
            return START_RESULT_SUCCESS;
        } catch (ActivityNotFoundException e) {
            DL.e("DLPluginManager", "no activity for " + dlIntent);
            return START_RESULT_NO_CLASS;
        }
    }
}
