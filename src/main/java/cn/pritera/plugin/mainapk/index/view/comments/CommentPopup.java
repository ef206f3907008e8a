/*
 * A full-width popup with copy, reply and report items that is shown just above an anchor view and
 * reports which item was tapped. show stores the two positions it is given, lets the vanish
 * callback react first, then places the window. Each item click dismisses the popup and passes the
 * item id and the stored positions to the item listener, so the positions are those of the most
 * recent show call.
 */
package cn.pritera.plugin.mainapk.index.view.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;

public class CommentPopup extends PopupWindow {
	private OnpopupVanishDisplayLinear linear;
	private OnPopupItemClickListener listener;
	/**
	 * height sizes the window and enters the vertical offset in show; width is used only in the
	 * horizontal offset, because the window itself is set to full width.
	 */
	private int height;
	private int width;
	private Context context;
	private int postionChild;
	private int postionFather;
	
	private final int[] mLocation = new int[2];
	private Rect rect = new Rect();
	

	@SuppressLint("InlinedApi")
	public CommentPopup(Context context, int width, int height) {
		super();
		this.height = height;
		this.width = width;
		this.context = context;
		// Being focusable and outside-touchable lets the back key or a tap outside the window
		// close it.
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(height);
		// 设置弹出窗体的背景
		setBackgroundDrawable(new BitmapDrawable());

		View view = LayoutInflater.from(context).inflate(
				R.layout.popup_item, null);
		this.setContentView(view);
		iniView();
	}
	
	public CommentPopup(Context context) {
		this(context, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	public void show(View view, int y, int x, int postionFather,int postionChild) {
		this.postionChild = postionChild;
		this.postionFather = postionFather;
		if (linear != null) {
			linear.popupvanishDisplay();
		}
		view.getLocationOnScreen(mLocation);
		rect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(),
				mLocation[1] + view.getHeight());
		// rect.bottom minus rect.height() is the anchor's top, so the popup's top lands at
		// anchorTop − height + y; an anchor at 500 px with height 120 and y 0 gives 380. x is the
		// value from ToolClass.getWindowWidth less half the stored width.
		this.showAtLocation(view, Gravity.NO_GRAVITY,
				ToolClass.getWindowWidth(context) - width/2,
				rect.bottom - this.height - rect.height() + y);
	}

	private void notifyItemClick(View v, int id) {
		if (listener != null) {
			listener.onPopupItemClick(v, id,postionChild,postionFather);
		}
	}

	private void iniView() {

		View view = this.getContentView();

		view.findViewById(R.id.popup_comment_copy).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CommentPopup.this.dismiss();
						notifyItemClick(v, R.id.popup_comment_copy);
					}
				});

		view.findViewById(R.id.popup_comment_reply).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CommentPopup.this.dismiss();
						notifyItemClick(v, R.id.popup_comment_reply);
					}
				});

		view.findViewById(R.id.popup_comment_report).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CommentPopup.this.dismiss();
						notifyItemClick(v, R.id.popup_comment_report);
					}
				});

	}

	public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnPopupItemClickListener {
		public void onPopupItemClick(View view, int id,int postionChild,int postionFather);
	}

	public void setOnpopupVanishDisplayLinear(OnpopupVanishDisplayLinear linear) {
		this.linear = linear;
	}

	public interface OnpopupVanishDisplayLinear {
		public void popupvanishDisplay();
	}

}
