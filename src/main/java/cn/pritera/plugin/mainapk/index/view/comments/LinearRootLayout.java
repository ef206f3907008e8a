package cn.pritera.plugin.mainapk.index.view.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the comment page. It reports every size change, so that a keyboard opening (the
 * height shrinking) can be noticed.
 */
public class LinearRootLayout extends LinearLayout {
    private OnResizeChangedListener onResizeChangedListener;

    public interface OnResizeChangedListener {
        void OnResize(int w, int h, int oldw, int oldh);
    }

    public LinearRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeChangedListener(OnResizeChangedListener listener) {
        this.onResizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onResizeChangedListener != null) {
            onResizeChangedListener.OnResize(w, h, oldw, oldh);
        }
    }
}
