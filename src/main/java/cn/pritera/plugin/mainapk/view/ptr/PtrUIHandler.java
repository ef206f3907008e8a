/*
 * Callbacks for following a PtrLayout through its reset, prepare, begin and complete stages, and
 * through position changes that pass the touch state, a byte status and a PtrIndicator.
 */
package cn.pritera.plugin.mainapk.view.ptr;

import core.chat.views.ptr.indicator.PtrIndicator;

public interface PtrUIHandler {

    void onUIReset(PtrLayout frame);

    void onUIRefreshPrepare(PtrLayout frame);

    void onUIRefreshBegin(PtrLayout frame);

    void onUIRefreshComplete(PtrLayout frame);

    void onUIPositionChange(PtrLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);

}
