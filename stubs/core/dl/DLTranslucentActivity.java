// Stand-in for the host SDK's translucent plug-in activity (core.dl, standalone mode): an ordinary
// Activity whose `that` is itself.
package core.dl;

import android.app.Activity;
import android.os.Bundle;

import core.dl.internal.DLActivityManager;

public class DLTranslucentActivity extends Activity {

    /** The activity itself (set before any subclass field or method uses it). */
    protected Activity that = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DLActivityManager.getInstance().onCreate(this);
    }

    @Override
    protected void onDestroy() {
        DLActivityManager.getInstance().onDestroy(this);
        super.onDestroy();
    }
}
