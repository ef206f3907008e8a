/*
 * Builds a comment input bar with an emoji panel below it. The panel is a ViewPager whose pages
 * are a blank page, one GridView per emoji list from ExpressionUtils, and a closing blank page;
 * landing on either blank page bounces back one page. Two tab images jump to the first page of
 * each tab, and the page listener rebuilds and lights the indicator dots for whichever tab is
 * showing. Tapping an emoji appends its text as a span to the edit field, or deletes before the
 * cursor for the delete key, and the expression icon swaps between the panel and the soft
 * keyboard.
 */
package cn.pritera.plugin.mainapk.index.view.customView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.adapter.comments.FaceAdatper;
import cn.pritera.plugin.mainapk.index.adapter.comments.ViewPagerAdapter;
import cn.pritera.plugin.mainapk.index.utils.expression.ChatEmoji;
import cn.pritera.plugin.mainapk.index.utils.expression.ExpressionUtils;
import cn.pritera.plugin.mainapk.index.view.comments.LinesEditText;

import core.dl.utils.DL;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章,视频评论面板
 */
public class CommentPanelView extends RelativeLayout implements AdapterView.OnItemClickListener,View.OnClickListener{

	private static final String TAG = "CommentPanelView";

	private Context context;

	private LinesEditText content;
	private LinearLayout comment_layout;
	private RelativeLayout facechoose_layout;
	private LinearLayout layout;
	private TextView count; // 评论人数
	private TextView send; // 发送文字
	private ImageView icon;
	private ImageView expression; // 点击打开表情面板图标

	private InputMethodManager inputMethodManager;


	// 表情列表
	private List<List<ChatEmoji>> emojis;
	private List<FaceAdatper> faceAdapter;
	private ViewPager comment_contains_vp;
	private ArrayList<View> pageViews;
	private ArrayList<ImageView> pointViews;
	private ImageView comment_native_types01, comment_native_types02;
	private LinearLayout comment_nativ_images;
	/**
	 * Holds the selected page index minus one, which lines up with faceAdapter because page 0 is
	 * the blank lead page.
	 */
	private int current = 0;
	private ExpressionUtils instace;
	/**
	 * Page counts of the first and second tab as reported by ExpressionUtils; page myCount is the
	 * last page of the first tab and myCount + 1 the first page of the second.
	 */
	private int myCount, nativeCount;
	/**
	 * The previously selected page, compared with the new one to tell a leftward swipe from a
	 * rightward one.
	 */
	private int oldIndext = 0;

	public CommentPanelView(Context context) {
		this(context, null);
	}


	public CommentPanelView(Context context,AttributeSet attr) {
		super(context,attr);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.customview_comment, this, true);

		layout = (LinearLayout) findViewById(R.id.customView_commentPanel_layout);
		content = (LinesEditText) findViewById(R.id.customView_commentPanel_comment_et);

		//点击评论edittext
		content.setFocusable(true);
		content.setFocusableInTouchMode(true);
		content.setCursorVisible(true);
		content.requestFocus();
		content.requestFocusFromTouch();
		comment_layout = (LinearLayout) findViewById(R.id.customView_commentPanel_comment_layout);
		count = (TextView) findViewById(R.id.customView_commentPanel_comment_tv);
		icon = (ImageView) findViewById(R.id.customView_commentPanel_littleIc);
		expression = (ImageView) findViewById(R.id.customView_comment_expression);
		send = (TextView) findViewById(R.id.customView_commentPanel_send);
		facechoose_layout = (RelativeLayout) findViewById(R.id.comment_facechoose_rl);
		inputMethodManager = (InputMethodManager) this.context.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		comment_contains_vp = (ViewPager) findViewById(R.id.comment_contains_vp);
		comment_native_types01 = (ImageView) findViewById(R.id.comment_native_types01);
		comment_native_types02 = (ImageView) findViewById(R.id.comment_native_types02);
		comment_nativ_images = (LinearLayout) findViewById(R.id.comment_nativ_images);

		comment_contains_vp.setCurrentItem(1);

		if (instace == null) {
			DL.d(TAG, "instace == null");
			instace = ExpressionUtils.getInstace();// 获取表情和原生资源
		}
		emojis = instace.emojiLists;
		DL.d(TAG, "emojis.size：" + emojis.size());
		// 获得自带集合页面数
		myCount = instace.getmyListsPageCount();
		// 获得原生集合页面数
		nativeCount = instace.getNativeListPageCount();
		current = 0;
		// Order matters: init_viewPager builds pageViews, int_point builds pointViews, and
		// setListener then needs both for the adapter and the page listener.
		init_viewPager();
		int_point(myCount);
		setListener();
	}

	private void setListener() {
		expression.setOnClickListener(this);
		ViewPagerAdapter myViewPagerAdapter = new ViewPagerAdapter(pageViews);
		comment_contains_vp.setAdapter(myViewPagerAdapter);
		comment_contains_vp.setCurrentItem(1); // 设置第一个默认点的是第二个页面
		comment_native_types01.setBackgroundColor(Color.parseColor("#dbdbdb")); // 默认第一个页面选中
		current = 0;
		comment_contains_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int indext) {
				// Example with myCount 3, nativeCount 2 and five emoji lists: page 0 is blank,
				// pages 1–3 form the first tab, 4–5 the second, and 6 is blank. Swiping right from
				// 3 to 4 matches indext == myCount + 1, rebuilds the dots for nativeCount, lights
				// tab two and draws dot 4 − 3 = 1. Swiping back from 4 to 3 matches indext ==
				// myCount, rebuilds the dots for myCount, lights tab one and draws dot 3.
				current = indext - 1;
				// Positive when the new page lies to the left of the old one.
				if (oldIndext - indext > 0) {
					if (indext == myCount) {
						int_point(myCount);
						comment_native_types01.setBackgroundColor(Color
								.parseColor("#dbdbdb"));
						comment_native_types02.setBackgroundColor(Color
								.parseColor("#ffffff"));
					}
					if (indext < myCount) { //小于自带页面数开始画
						if (pointViews.size() != myCount) {
							int_point(myCount);
						}
						draw_Point(indext);
					} else {
						if (indext != myCount) {
							draw_Point(indext - myCount);
						} else {
							draw_Point(indext);
						}
					}

				} else {
					if (indext == myCount + 1) {
						int_point(nativeCount);
						comment_native_types02.setBackgroundColor(Color
								.parseColor("#dbdbdb"));
						comment_native_types01.setBackgroundColor(Color
								.parseColor("#ffffff"));
					}
					if (indext > myCount) {
						draw_Point(indext - myCount);
					} else {
						draw_Point(indext);
					}

				}

				// The blank lead page is never kept: the pager moves on to page 1 and dot 1 is
				// lit, which needs at least two dots.
				if (indext == 0) {
					comment_contains_vp.setCurrentItem(indext + 1);
					pointViews.get(1).setBackgroundResource(R.drawable.d2);
				}
				// Likewise, the trailing blank page sends the pager back one page and lights the
				// last dot.
				if (indext == pageViews.size() - 1) {
					comment_contains_vp.setCurrentItem(indext - 1);
					pointViews.get(pointViews.size() - 1)
							.setBackgroundResource(R.drawable.d2);
				}
				oldIndext = indext;
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		comment_native_types01.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Page 1 is the first real page, because page 0 is the blank lead page.
				comment_contains_vp.setCurrentItem(1);
				comment_native_types02.setBackgroundColor(Color
						.parseColor("#ffffff"));
				comment_native_types01.setBackgroundColor(Color
						.parseColor("#dbdbdb"));
			}
		});

		comment_native_types02.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// myCount + 1 is the first page of the second tab.
				comment_contains_vp.setCurrentItem(myCount + 1);
				comment_native_types02.setBackgroundColor(Color
						.parseColor("#dbdbdb"));
				comment_native_types01.setBackgroundColor(Color
						.parseColor("#ffffff"));
			}
		});

	}

	/**
	 * 绘制指示点
	 */
	protected void draw_Point(int index) {
		// Starts at 1 because dot 0 is hidden; an index outside 1 to size − 1 leaves every visible
		// dot unlit.
		for (int i = 1; i < pointViews.size(); i++) {
			if (index == i) {
				pointViews.get(i).setBackgroundResource(R.drawable.d2);
			} else {
				pointViews.get(i).setBackgroundResource(R.drawable.d1);
			}

		}

	}

	/**
	 * 初始化指示点小圆圈
	 */
	private void int_point(int count) {
		// Makes count + 1 dots, with dot 0 hidden, so dot numbers match page numbers within the
		// first tab; count 3 gives dots 0–3 with dot 1 lit. Each call replaces pointViews and the
		// container's children.
		pointViews = new ArrayList<ImageView>();
		comment_nativ_images.removeAllViews();
		for (int i = 0; i <= count; i++) {
			ImageView imageViewchild = new ImageView(context);
			imageViewchild.setBackgroundResource(R.drawable.d1);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			layoutParams.leftMargin = dip2px(context, 10f);
			layoutParams.rightMargin = dip2px(context, 10f);
			layoutParams.width = dip2px(context, 5f);
			layoutParams.height = dip2px(context, 5f);
			comment_nativ_images.addView(imageViewchild, layoutParams);
			if (i == 0) {
				imageViewchild.setVisibility(View.GONE);
			}
			if (i == 1) {
				imageViewchild.setBackgroundResource(R.drawable.d2);
			}
			pointViews.add(imageViewchild);

		}
	}

	@Override
	public void onClick(View v) {
		// The icon acts as a toggle: with the panel up it brings the keyboard back, otherwise it
		// hides the keyboard and shows the panel.
		switch (v.getId()) {
		case R.id.customView_comment_expression:
			if (facechoose_layout.getVisibility() == View.VISIBLE) {
				showSoftKeyboard();
			} else {
				hideSoftKeyboard();
			}
			break;
		}
	}

	/**
	 * 初始化自带表情显示ViewPager
	 */
	private void init_viewPager() {
		// Blank views at both ends pad the real pages, so page i + 1 holds emojis.get(i) and
		// faceAdapter.get(i), which onItemClick relies on through current.
		pageViews = new ArrayList<View>();
		View nullViewLeft = new View(context);
		// 设置透明背景
		nullViewLeft.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(nullViewLeft);
		faceAdapter = new ArrayList<>();
		// 中间添加表情页
		for (int i = 0; i < emojis.size(); i++) {
			GridView gridViewchild = new GridView(context);

			FaceAdatper adapter = new FaceAdatper(emojis.get(i), context);
			gridViewchild.setAdapter(adapter);
			faceAdapter.add(adapter);
			gridViewchild.setOnItemClickListener(this);
			gridViewchild.setBackgroundColor(Color.TRANSPARENT);
			// Seven stretched columns, 15 dp padding on the left, top and right, and 20 dp between
			// rows.
			gridViewchild.setNumColumns(7);
			gridViewchild.setPadding(dip2px(context, 15f), dip2px(context, 15f),
					dip2px(context, 15f), 0);
			gridViewchild.setHorizontalSpacing(1);
			gridViewchild.setVerticalSpacing(dip2px(context, 20f));
			gridViewchild.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			gridViewchild.setCacheColorHint(0);
			gridViewchild.setSelector(new ColorDrawable(
					Color.TRANSPARENT));
			gridViewchild.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
			gridViewchild.setGravity(Gravity.CENTER);
			pageViews.add(gridViewchild);
		}
		// 添加 一页全空的，如果滑动到此页，直接跳到 倒数第二页
		View nullViewRight = new View(context);
		nullViewRight.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(nullViewRight);
	}

	/**
	 * 根据dpi转换为px
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 1.5 gives
		// 15.5, cast to 15; 5 dp gives 8.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Shows the emoji panel and hides the keyboard; the context must be an Activity or the cast
	 * throws ClassCastException. ADJUST_PAN pans the window instead of resizing it when input
	 * appears.
	 */
	private void hideSoftKeyboard() {
		facechoose_layout.setVisibility(View.VISIBLE);
		((Activity)context).getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Focus stays on the edit field, whose window token is the one passed to the input
		// manager.
		if (!content.hasFocus())
			content.requestFocus();
		inputMethodManager.hideSoftInputFromWindow(content.getWindowToken(), 0);
	}

	private void showSoftKeyboard() {
		facechoose_layout.setVisibility(View.GONE);
		((Activity)context).getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		if (!content.hasFocus())
			content.requestFocus();
		inputMethodManager.showSoftInput(content, InputMethodManager.SHOW_FORCED);
	}

	public void setLayoutBackgroundColor(int colorRes) {
		// The argument goes straight to setBackgroundColor, so it must be a color value, not a
		// resource id.
		layout.setBackgroundColor(colorRes);
	}

	public void setCountText(String text) {
		count.setText(text);
	}

	public void setSendText(String text) {
		send.setText(text);
	}

	public boolean isSend() {
		// Returns false only while the send view's text is exactly the label compared here; any
		// other text, empty included, counts as send.
		return !send.getText().toString().equals("原文");
	}

	public void setCountColor(int colorRes) {
		count.setTextColor(colorRes);
	}

	public void setIconImageResource(int resource) {
		icon.setImageResource(resource);
	}

	public void hideCount() {
		count.setVisibility(GONE);
	}

	public void hideCommentLayout() {
		comment_layout.setVisibility(GONE);
	}

	public void showCommentLayout() {
		comment_layout.setVisibility(VISIBLE);
	}

	public LinearLayout getCommentLayout() {
		return comment_layout;
	}

	public void hideIcon() {
		icon.setVisibility(GONE);
	}

	public void showSend() {
		hideCommentLayout();
		send.setVisibility(VISIBLE);
	}

	public void hideSend () {
		showCommentLayout();
		send.setVisibility(View.GONE);
	}

	public LinesEditText getContentEt() {
		return content;
	}

	public void showCount() {
		count.setVisibility(VISIBLE);
	}

	public void showIcon() {
		icon.setVisibility(VISIBLE);
	}

	public boolean isHideFaceLayout() {
		return facechoose_layout.getVisibility() == GONE;
	}

	public void hideFaceLayout() {
		if (facechoose_layout.getVisibility() != GONE) {
			DL.d(TAG, "hideFaceLayout");
			facechoose_layout.setVisibility(GONE);
		}
	}

	public TextView getCount() {
		return count;
	}

	public TextView getSend() {
		return send;
	}
	public ImageView getIcon() {
		return icon;
	}

	// 获取点击表情的所代表的文字
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ChatEmoji emoji = (ChatEmoji) faceAdapter.get(current).getItem(position);
		// Delete key example: the text hi[smile] with the cursor at 9 ends in ], the last [ before
		// it is at 2, and delete(2, 9) leaves hi. With no closing bracket, or no [ before it, one
		// character is removed; at position 0 nothing is removed.
		if (emoji.getId() == R.drawable.select_expression_del) {
			// 删除一个字
			int selection = content.getSelectionStart();
			String textContent = content.getText().toString();
			if (selection > 0) {
				String textchild = textContent.substring(selection - 1, selection);
				if ("]".equals(textchild)) {
					// 删除光标前的整个表情文字
					int start = textContent.lastIndexOf("[", selection - 1);
					if (start >= 0) {
						int end = selection;
						content.getText().delete(start, end);
						return;
					}
				}

				// Unlike the bracket case, this path does not return, so the append check below
				// still runs for the delete emoji.
				content.getText().delete(selection - 1, selection);
			}
		}
		// Only an emoji with a non-empty character is appended, as the span instace.addFace builds
		// from its drawable id and text.
		if (!TextUtils.isEmpty(emoji.getCharacter())) {
			SpannableString spannableString = instace.addFace(
					context, emoji.getId(),
					emoji.getCharacter());
			content.append(spannableString);
		}

	}
}
