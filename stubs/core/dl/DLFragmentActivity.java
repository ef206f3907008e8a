// Stand-in for the host SDK's plug-in FragmentActivity (core.dl, standalone mode): an ordinary support
// FragmentActivity whose `that` is itself.
package core.dl;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import core.dl.internal.DLActivityManager;
import core.util.TS;

public class DLFragmentActivity extends FragmentActivity {

    /** The activity itself (set before any subclass field or method uses it). */
    protected FragmentActivity that = this;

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

    public void ts(String msg) {
        TS.show(this, msg);
    }
}
