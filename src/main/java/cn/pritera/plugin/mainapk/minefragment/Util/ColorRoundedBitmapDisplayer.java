/*
 * Displays images loaded by Universal Image Loader as rounded rectangles framed by a border.
 * display wraps each bitmap in a ColorRoundedDrawable. That drawable lets the library's
 * RoundedDrawable draw the image inset by the border width, then strokes a rounded rectangle of
 * that width over the inset band. The border color is fixed to white for every instance.
 */
package cn.pritera.plugin.mainapk.minefragment.Util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows the image with rounded corners inside a white border of the given width.
 */
public class ColorRoundedBitmapDisplayer implements BitmapDisplayer {
    protected final int cornerRadius;
    protected final int borderWidth;
    protected final int borderColor = Color.WHITE;

    public ColorRoundedBitmapDisplayer(int cornerRadiusPixels, int borderWidthPixels) {
        this.cornerRadius = cornerRadiusPixels;
        this.borderWidth = borderWidthPixels;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageDrawable(new ColorRoundedDrawable(bitmap, cornerRadius, borderWidth, borderColor));
    }

    /**
     * The rounded image, inset by the border width, with the border drawn around it.
     */
    public static class ColorRoundedDrawable extends RoundedBitmapDisplayer.RoundedDrawable {
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public ColorRoundedDrawable(Bitmap bitmap, int cornerRadius, int borderWidth, int borderColor) {
            // The border width is passed as the parent's margin, so the image is drawn that many
            // pixels inside the bounds and leaves room for the border.
            super(bitmap, cornerRadius, borderWidth);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            float half = margin / 2f;
            RectF border = new RectF(getBounds());
            // A stroke is centered on its path, so insetting by half the width makes it cover
            // exactly the margin band: with a width of 4 on 100x100 bounds, the path runs at 2..98
            // and the ink covers 0..4 and 96..100.
            border.inset(half, half);
            canvas.drawRoundRect(border, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
