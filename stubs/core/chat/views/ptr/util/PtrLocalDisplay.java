// Stand-in for the host chat SDK's display helper (core.chat.views.ptr.util.PtrLocalDisplay): dp to
// pixels at the system display density.
package core.chat.views.ptr.util;

import android.content.res.Resources;

public class PtrLocalDisplay {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
