// Stand-in for the host SDK's plug-in activity (core.dl, standalone mode): an ordinary Activity whose
// `that` is itself; plug-in starts go to classes inside this app.
package core.dl;

import android.app.Activity;
import android.os.Bundle;

import core.dl.internal.DLActivityManager;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.util.TS;

public class DLActivity extends Activity {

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

    public int startPluginActivity(DLIntent dlIntent) {
        return DLPluginManager.getInstance(this).startPluginActivity(this, dlIntent);
    }

    public void ts(String msg) {
        TS.show(this, msg);
    }
}
