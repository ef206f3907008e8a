/*
 * Draws a gauge arc that opens at the bottom and is sized from the screen rather than from its
 * layout. Each constructor stores the colours and context, then init reads the display size in
 * getWH and derives the diameter, stroke, rectangle, gradient and emboss filter in setData.
 * onMeasure reports a fixed square from those values, and onDraw rebuilds both paints on every
 * pass. setProgress must run on the UI thread; postProgress sends a value there from any thread.
 */
package cn.pritera.plugin.mainapk.discover.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

/**
 * 自绘圆弧进度条：一条背景弧和一条渐变填充的进度弧
 */

public class ArcViewBar extends View {
    private Paint mPaint;
    private Paint mfillPaint;
    private int mDiameter;
    private int arcWidth;
    private int max = 100;
    private int bg_color;
    private int now_color;
    private SweepGradient sweepGradient;
    /**
     * The first and last colours are equal, so the sweep gradient meets itself without a seam at 0
     * degrees.
     */
    private int[] arcColors = new int[]{Color.parseColor("#FEE6A2"), Color.parseColor("#fdeec5"), Color.parseColor("#FDE6AA"), Color.parseColor("#FDD46C"), Color.parseColor("#FCCC57"),
            Color.parseColor("#FBC058"), Color.parseColor("#FAB858"), Color.parseColor("#F9B358"), Color.parseColor("#F8A05A"), Color.parseColor("#ED1C24"), Color.parseColor("#ED1720"), Color.parseColor("#FEE6A2")};
    private float mProgress;
    private EmbossMaskFilter emboss;
    float[] direction = new float[]{1, 1, 1};// 设置光源的方向
    float light = 0.4f;// 设置环境光亮度
    float specular = 6;// 选择要应用的反射等级
    float blur = 3.5f;// 向mask应用一定级别的模糊
    private int width;
    private int height;
    float rightTop;
    RectF mRect;
    private Context context;

    public ArcViewBar(Context context) {
        super(context);
        this.bg_color = Color.parseColor("#D8D8D8");
        this.now_color = Color.GREEN;
        this.context = context;
        init();
    }

    public ArcViewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bg_color = Color.parseColor("#D8D8D8");
        this.now_color = Color.GREEN;
        this.context = context;
        init();
    }

    public ArcViewBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bg_color = Color.parseColor("#D8D8D8");
        this.now_color = Color.GREEN;
        this.context = context;
        init();
    }

    public void init() {
        getWH();
        setData();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 圆弧背景
        mPaint = setPaint();
        // Angles run clockwise from three o'clock, so starting at -225 and sweeping 270 leaves a
        // 90-degree gap centred at the bottom. The track is skipped only once progress reaches
        // 200.
        if (mProgress < 200) {
            canvas.drawArc(mRect, -225, 270, false, mPaint);
        }
        // 填充背景
        mfillPaint = setFillPaint();
        if (mProgress != 0) {
            // Example: mProgress 50 with max 100 sweeps 135 degrees; values above max sweep past
            // the end of the track.
            float sweepAngle = mProgress * 270 / max;
            canvas.drawArc(mRect, -225, sweepAngle, false, mfillPaint); // 根据进度画圆弧
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. Example: a 1080 px wide screen gives mDiameter 540 and
        // arcWidth 154, so the view is 694 px square.
        setMeasuredDimension(mDiameter + arcWidth, mDiameter + arcWidth); // 边长为直径加圆弧宽
    }

    public void setData() {
        // In the same example rightTop is 77, and the arc rectangle spans 77 to 617. The 77 px
        // stroke reaches 38.5 px past the rectangle on each side, which stays inside the 694 px
        // square.
        mDiameter = width / 2;
        arcWidth = width / 7;
        rightTop = (float) (arcWidth / 2.0);
        Log.e(this.getClass().getName(), "rightTop" + rightTop + "mDiameter" + mDiameter + "arcWidth" + arcWidth);
        mRect = new RectF(rightTop, rightTop, mDiameter + rightTop, mDiameter + rightTop);
        // The gradient centre is half the screen width and height, applied in this view's own
        // coordinates.
        sweepGradient = new SweepGradient(width / 2, height / 2, arcColors, null);
        emboss = new EmbossMaskFilter(direction, light, specular, blur);
    }

    // 设置paint
    public Paint setPaint() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        // setFlags replaces every flag, so dither survives only because it is set after this call.
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setMaskFilter(emboss);
        p.setStrokeWidth(rightTop);
        p.setDither(true); // 防抖动
        p.setStrokeJoin(Paint.Join.ROUND); // 两个路径结合处的连接方式为 圆形
        p.setStrokeCap(Paint.Cap.ROUND); // 笔刷头为圆棒
        p.setColor(bg_color);
        // This must follow setColor, which overwrites alpha with the colour's own; it leaves the
        // track at about half opacity.
        p.setAlpha(127);
        return p;
    }

    public Paint setFillPaint() {
        Paint p = new Paint();
        p.setAlpha(255);
        p.setAntiAlias(true);
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setDither(true); // 防抖动
        p.setStrokeJoin(Paint.Join.ROUND);
        // The colour comes from the shader, so no setColor is needed; unlike the track, this paint
        // gets no emboss filter.
        p.setShader(sweepGradient);// 渐变
        p.setStrokeCap(Paint.Cap.ROUND); // 笔刷头为圆棒
        p.setStrokeWidth(rightTop);
        return p;
    }

    public void getWH() {
        // The context must be an Activity, or this cast throws while the view is being
        // constructed.
        Activity activity = (Activity) context;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        Log.e(this.getClass().getName(), "getWH" + "width" + width + "height" + height);
    }

    public void setProgress(float p) {
        this.mProgress = p;
        invalidate();
    }


    //从非UI线程设置进度时调用此方法
    public void postProgress(final int p) {
        // post queues the runnable on the UI thread, where setProgress can call invalidate.
        post(new Runnable() {
            @Override
            public void run() {
                setProgress(p);
            }
        });

    }
}
