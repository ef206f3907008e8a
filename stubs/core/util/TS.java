// Stand-in for the host SDK's toast helper (core.util.TS).
package core.util;

import android.content.Context;
import android.widget.Toast;

public class TS {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
