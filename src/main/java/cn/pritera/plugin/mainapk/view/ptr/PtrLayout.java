/*
 * Lets project code use its own PtrHandler and PtrUIHandler types with ultra-ptr's PtrFrameLayout.
 * Each setter wraps the given handler in the library's interface. The wrapper forwards every
 * callback with this PtrLayout in place of the library's frame argument, so handlers can call
 * PtrLayout methods directly.
 */
package cn.pritera.plugin.mainapk.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import core.chat.views.ptr.indicator.PtrIndicator;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh frame of the home lists. ultra-ptr's PtrFrameLayout does the work; this class
 * hands the project's PtrHandler and PtrUIHandler on to it, with itself as the frame.
 */
public class PtrLayout extends PtrFrameLayout {

    public PtrLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The indicator must be the project's PtrIndicator, because onUIPositionChange casts the
        // library's indicator to that type; any other indicator type would make that cast throw.
        setPtrIndicator(new PtrIndicator());
    }

    public void setPtrHandler(final PtrHandler handler) {
        super.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The library's frame argument is ignored in favour of PtrLayout.this.
                return handler.checkCanDoRefresh(PtrLayout.this, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                handler.onRefreshBegin(PtrLayout.this);
            }
        });
    }

    public void addPtrUIHandler(final PtrUIHandler handler) {
        super.addPtrUIHandler(new in.srain.cube.views.ptr.PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                handler.onUIReset(PtrLayout.this);
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
                handler.onUIRefreshPrepare(PtrLayout.this);
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {
                handler.onUIRefreshBegin(PtrLayout.this);
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                handler.onUIRefreshComplete(PtrLayout.this);
            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
                                           in.srain.cube.views.ptr.indicator.PtrIndicator indicator) {
                // This cast holds only because of the indicator set in the constructor.
                handler.onUIPositionChange(PtrLayout.this, isUnderTouch, status, (PtrIndicator) indicator);
            }
        });
    }
}
