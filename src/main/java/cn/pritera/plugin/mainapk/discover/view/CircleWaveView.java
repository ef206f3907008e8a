/*
 * Draws a ring with a moving wave of fill inside it, the wave clipped to a circle. A Timer task
 * fires every 10 ms and only sends a message to updateHandler, which shifts the wave points right
 * by moveSpeed, rewrites their heights from levelLine and invalidates. onDraw then joins the
 * points with quadratic curves, fills below them into a new bitmap and masks that bitmap to a
 * circle. The geometry is built once, on the first draw, from the measured width.
 */
package cn.pritera.plugin.mainapk.discover.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CircleWaveView extends View {


    private List<PointF> pointList;

    private float waveHigh;// 波浪的高度

    private int color;// 画笔颜色

    private float waveLength; // 波宽

    private float levelLine; // 设置的进度后，波的开始位置

    private float leftX;// 生成波的开始X值

    private float moveSpeed = 1.7f; // 波滚动的速率

    private float viewWidth;
    private float viewHeight;

    private boolean isMeasured = false;

    private float strokeWidth = 10f;// 设置线的宽

    private int padding = 10; // 内边距

    private float progressRate = 50;

    private float waveViewHeight;

    private float waveViewWidth;

    private Timer timer;

    private MyTimerTask mTask;

    private Path wavePath;

    Paint paint;

    public CircleWaveView(Context context) {
        this(context, null, 0);
    }

    public CircleWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs on every focus change, gained or lost; start replaces any running task, so only one
     * schedule is active.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        start();
    }

    /** Stops the task; start() runs a new one when the window has focus again. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTask != null) {
            mTask.cancel();
        }
    }

    private void start() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        mTask = new MyTimerTask(updateHandler);
        timer.schedule(mTask, 0, 10);
    }

    private void init() {
        timer = new Timer();
        pointList = new ArrayList<>();
        paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStyle(Paint.Style.FILL); // 设置填充
        // color is still 0 here, so the paint stays transparent until setColor is called.
        paint.setColor(color);
        strokeWidth = 6;
        padding = 5;
        levelLine = 10;
        progressRate = 20;
        wavePath = new Path();
    }

    private void initMeasured() {
        if (!isMeasured) {
            isMeasured = !isMeasured;
            viewHeight = this.getMeasuredHeight();
            viewWidth = this.getMeasuredWidth();
            Log.e("devuser", "viewWidth=" + viewWidth + "  viewHeight=" + viewHeight);

            // The width is used for both sides, so the wave area is square. Example: width 200,
            // stroke 6 and padding 5 give 200 - 12 - 10 = 178.
            waveViewHeight = waveViewWidth = viewWidth - strokeWidth * 2 - padding * 2;
            waveHigh = 10;
            waveLength = waveViewWidth;
            // levelLine is measured down from the top: with progressRate 20 it is 178 - 35.6 =
            // 142.4, so the bottom fifth is filled.
            levelLine = waveViewHeight - waveViewHeight * progressRate / 100;
            leftX = -waveLength;
            // With waveLength equal to the width, this is round(1.5) = 2.
            int n = (int) (Math.round(waveViewWidth / waveLength+0.5));
            // Points sit a quarter wavelength apart starting at -waveLength. For n = 2 the 13
            // points reach x = 356, so after shifting right by up to one wavelength the curve
            // still covers 0 to 178.
            for (int i = 0; i < n * 4 + 5; i++) {
                float x = i * waveLength / 4 - waveLength;
                float y;
                // Even indices lie on the level line; odd ones are the curve's control points,
                // alternately above and below it by waveHigh.
                switch (i % 4) {
                    case 0:
                    case 2:
                        y = levelLine;
                        break;
                    case 1:
                        y = levelLine - waveHigh;
                        break;
                    case 3:
                        y = levelLine + waveHigh;
                        break;
                    default:
                        y = levelLine;
                        break;
                }
                pointList.add(new PointF(x, y));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initMeasured();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(viewWidth / 2, viewWidth / 2, viewWidth / 2 - strokeWidth / 2, paint);
        Bitmap waveBitmap = Bitmap.createBitmap((int) waveViewWidth, (int) waveViewWidth, Bitmap.Config.ARGB_8888);
        Canvas waveCanvas = new Canvas(waveBitmap);
        paint.setStyle(Paint.Style.FILL);
        wavePath.reset();
        wavePath.moveTo(pointList.get(0).x, pointList.get(0).y);

        // Each step uses an odd point as the control and the next even point as the end; with 13
        // points the last curve ends at index 12.
        for (int i = 0; i < pointList.size() - 2; i += 2) {
            wavePath.quadTo(pointList.get(i + 1).x, pointList.get(i + 1).y, pointList.get(i + 2).x, pointList.get(i + 2).y);
        }

        // Drops to the bitmap's bottom edge and runs back to leftX, which moves with the first
        // point, so close fills everything below the wave.
        wavePath.lineTo(pointList.get(pointList.size() - 2).x, waveViewWidth);
        wavePath.lineTo(leftX, waveViewWidth);
        wavePath.close();

        waveCanvas.drawPath(wavePath, paint);
        canvas.drawBitmap(createCircleImage(waveBitmap), strokeWidth + padding,
                strokeWidth + padding, paint);
    }

    /**
     * A no-argument Handler is bound to the looper of the thread that builds the view, so
     * invalidate runs on that thread.
     */
    Handler updateHandler = new Handler() {
        public void handleMessage(Message msg) {

            leftX += moveSpeed;

            for (int i = 0; i < pointList.size(); i++) {
                pointList.get(i).x = pointList.get(i).x + moveSpeed;

                // Heights are rewritten from levelLine on every tick, so a new progress rate
                // reaches the curve on the next tick; odd indices here get the opposite offsets
                // from initMeasured's.
                switch (i % 4) {
                    case 0:
                    case 2:
                        pointList.get(i).y = levelLine;
                        break;
                    case 1:
                        pointList.get(i).y = levelLine + waveHigh;
                        break;
                    case 3:
                        pointList.get(i).y = levelLine - waveHigh;
                        break;

                }
            }

            // After one full wavelength (178 / 1.7 gives 105 ticks) the points jump back by one
            // wavelength; the pattern repeats every wavelength, so the wave looks continuous.
            if (leftX >= 0) {
                leftX = -waveLength;
                for (int i = 0; i < pointList.size(); i++) {
                    pointList.get(i).x = i * waveLength / 4 - waveLength;
                }
            }

            invalidate();
        }
    };

    public Bitmap createCircleImage(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int width = source.getWidth();
        Bitmap target = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        // The opaque circle is the mask: SRC_IN then keeps source pixels only where it was drawn.
        // The height is taken from the width.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);//居中，圆心等于半径
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return target;
    }

    public float getProgressRate() {
        return progressRate;
    }

    /**
     * 设置进度比例
     *
     * @param progressRate 0-100
     */
    public void setProgressRate(float progressRate) {
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        if (progressRate >= 100) {
            this.progressRate = 100;
        } else if (progressRate < 0) {
            this.progressRate = 0;
        } else {
            this.progressRate = progressRate;
        }
        // Before the first draw waveViewHeight is 0, so this gives 0 and initMeasured recomputes
        // it from progressRate; later, e.g. 50 percent of 178 gives 89.
        levelLine = waveViewHeight - waveViewHeight * this.progressRate / 100;

        // Queues one handler tick at once, which also moves the wave one step, so the new level
        // shows without waiting for the timer.
        updateHandler.sendMessage(updateHandler.obtainMessage());

    }

    public float getMoveSpeed() {
        return moveSpeed;
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    private class MyTimerTask extends TimerTask {
        private Handler handler;

        public MyTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Runs on the Timer's own thread and only sends a message, so the point updates happen
            // on the handler's thread.
            handler.sendMessage(handler.obtainMessage());
        }

    }

}
