package cn.pritera.plugin.mainapk.view.ptr;

import android.view.View;

/**
 * The default pull-down rule: a refresh may start only when the content cannot scroll further
 * up. ultra-ptr's PtrDefaultHandler decides.
 */
public class PtrDefaultHandler {

    public static boolean checkContentCanBePulledDown(PtrLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
