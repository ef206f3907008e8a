// Stand-in for Meizu Flyme's ActionBarProxy (com.meizu.flyme.reflect.ActionBarProxy), which is not
// served: no device here has a SmartBar.
package com.meizu.flyme.reflect;

public class ActionBarProxy {

    public static boolean hasSmartBar() {
        return false;
    }
}
