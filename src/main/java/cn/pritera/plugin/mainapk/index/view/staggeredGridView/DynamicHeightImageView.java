/*
 * An ImageView measured as its width times heightRatio once a positive ratio is set, and measured
 * normally otherwise.
 */
package cn.pritera.plugin.mainapk.index.view.staggeredGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height follows its width: height = width * heightRatio once a ratio above 0
 * is set.
 */
public class DynamicHeightImageView extends ImageView {
    private double heightRatio;

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeightRatio(double ratio) {
        // Layout is requested only when the ratio actually changes, which spares a layout pass on
        // repeated binds of the same value.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0.0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored and the result is truncated. For example, width 300 with
            // ratio 1.5 gives 450.
            setMeasuredDimension(width, (int) (width * heightRatio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
