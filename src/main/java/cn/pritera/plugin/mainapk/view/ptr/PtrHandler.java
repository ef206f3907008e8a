/*
 * Decides whether a PtrLayout may begin refreshing, and starts the refresh.
 */
package cn.pritera.plugin.mainapk.view.ptr;

import android.view.View;

public interface PtrHandler {
    void onRefreshBegin(final PtrLayout frame);

    boolean checkCanDoRefresh(final PtrLayout frame, final View content, final View header);

}
