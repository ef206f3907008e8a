// Stand-in for the host SDK's plug-in intent (core.dl): an Intent that names a plug-in class.
// Standalone mode: the class is started inside this app; the one-String form is an ordinary action
// intent (its callers pass actions such as Intent.ACTION_GET_CONTENT).
package core.dl.internal;

import android.content.Intent;

public class DLIntent extends Intent {

    private String pluginClass;

    public DLIntent() {
        super();
    }

    public DLIntent(String action) {
        super(action);
    }

    public DLIntent(String pluginPackage, Class<?> clazz) {
        super();
        this.pluginClass = clazz == null ? null : clazz.getName();
    }

    public String getPluginClass() {
        return pluginClass;
    }
}
