/*
 * A loading indicator of two images that pulse against each other. One image grows from nothing to
 * a peak scale while the other shrinks from the peak, and reverse repeat swaps them on every pass.
 * The constructors that take attributes inflate the layout, read the size and speed attributes and
 * attach both animations. The context-only constructor sets up nothing, and startAnimation and
 * stopAnimation rely on that setup having run. startAnimation restarts both animations together,
 * and stopAnimation cancels them, then fades out and hides the view holding the images.
 */
package cn.pritera.plugin.mainapk.index.view.itemDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.R;

public class AssembleView extends RelativeLayout {

	private ImageView mImageView01;
	private ImageView mImageView02;
	private ScaleAnimation scaleAnimation01;
	private ScaleAnimation scaleAnimation02;

	public AssembleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initInflater(context, attrs);
	}

	public AssembleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInflater(context, attrs);
	}

	public AssembleView(Context context) {
		super(context);
		initInflater(context);
	}

	private void initInflater(Context context) {
	}

	@SuppressLint("Recycle")
	private void initInflater(Context context, AttributeSet attrs) {
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.plugin_home_loading_assemable, this);
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.levelMenuItem);
		initWidget(ta);
	}

	private void initWidget(TypedArray ta) {
		mImageView01 = (ImageView) findViewById(R.id.loading_01);
		mImageView02 = (ImageView) findViewById(R.id.loading_02);
		// size sets the peak scale (default 2.0); speed sets one pass in milliseconds (default
		// 1000).
		float imageViewSize = ta.getFloat(R.styleable.levelMenuItem_size, 2.0f);
		int imageViewSpeed = ta.getInteger(R.styleable.levelMenuItem_speed, 1000);
		initViewAnimation(mImageView01, mImageView02, imageViewSize,
				imageViewSpeed);
	}

	private void initViewAnimation(ImageView imageView01,
			ImageView imageView02, float imageViewSize, int imageViewSpeed) {
		// Both scales pivot on the image centre. With size 2.0 and speed 1000, image 01 grows from
		// 0 to 2x in one second while image 02 shrinks from 2x to 0 in the same second; on the
		// next pass each runs backwards.
		scaleAnimation01 = new ScaleAnimation(0f, imageViewSize, 0f,
				imageViewSize, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation02 = new ScaleAnimation(imageViewSize, 0f, imageViewSize,
				0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation01.setDuration(imageViewSpeed);// 缩放时长
		// A repeat count of 1000 gives 1001 passes, about 1001 seconds at the default speed, after
		// which the pulsing ends.
		scaleAnimation01.setRepeatCount(1000);// 重复1000次
		scaleAnimation01.setRepeatMode(Animation.REVERSE);// 逆向模式
		scaleAnimation02.setDuration(imageViewSpeed);// 缩放时长
		scaleAnimation02.setRepeatCount(1000);// 重复1000次
		scaleAnimation02.setRepeatMode(Animation.REVERSE);// 逆向模式

		// setAnimation only attaches the animations; startAnimation calls startNow to restart both
		// from the current time.
		imageView01.setAnimation(scaleAnimation01);
		imageView02.setAnimation(scaleAnimation02);
	}


	public void startAnimation() {
		Log.e("TAG", "startAnimation");
		scaleAnimation01.startNow();
		scaleAnimation02.startNow();
	}

	public void stopAnimation() {
		scaleAnimation01.cancel();
		scaleAnimation02.cancel();
		View mainView = (View)mImageView01.getParent();
		// Only a visible container is faded and hidden, so a second call does nothing more than
		// cancel the animations again.
		if (mainView.getVisibility() == View.VISIBLE){
			mainView.clearAnimation();
			Animation dismissAni = new AlphaAnimation(1.0F, 0.0F);
			dismissAni.setDuration(500);
			mainView.setAnimation(dismissAni);
			dismissAni.startNow();
			mainView.setVisibility(View.GONE);
		}
	}
}
