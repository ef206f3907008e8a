/*
 * A ListView that keeps a status footer at its bottom and asks a listener for the next page when
 * scrolling comes to rest with that footer as the last visible row. Each scroll state change runs
 * ifNeedLoad, which calls onLoad and then sets isLoading, so no second request starts until the
 * caller invokes onLoadComplete. The caller reports each page through setResultSize, which picks
 * the footer view to show and sets isLoadFull; while isLoadFull is true no further loads are
 * requested.
 */
package cn.pritera.plugin.mainapk.index.view.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

public class CommentListView extends ListView implements AbsListView.OnScrollListener {
	public static final int LOAD = 1;
	private LayoutInflater inflater;
	private View footer;
	private TextView more;
	private ProgressBar loading;
	private TextView noData;
	private TextView lose;
	private TextView loadFull;

	private OnLoadListener onLoadListener;

	private boolean isLoading;
	private boolean loadEnable = true;
	private boolean isLoadFull;

	/**
	 * A page with exactly this many results means more may follow; fewer means the end has been
	 * reached.
	 */
	private int pageSize = 10;

	public boolean netState = false;

	private int scrollState;

	public CommentListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFoodView(context);
	}

	public CommentListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFoodView(context);
	}

	public CommentListView(Context context) {
		super(context);
		initFoodView(context);
	}

	public void setOnLoadListener(OnLoadListener onLoadListener) {
		this.loadEnable = true;
		this.onLoadListener = onLoadListener;
	}

	public boolean isLoadEnable() {
		return loadEnable;
	}

	public void onLoad() {
		if (onLoadListener != null) {
			onLoadListener.onLoad();
		}
	}

	/**
	 * Removes the footer for either value passed.
	 */
	public void setLoadEnable(boolean loadEnable) {
		this.loadEnable = loadEnable;
		removeFooterView(footer);
	}

	public void onLoadComplete() {
		isLoading = false;
	}

	public View getFooderView() {
		return footer;
	}

	/**
	 * Maps a page's size and netTag to one footer state, with pageSize 10: size 0 and netTag false
	 * shows lose; 0 and true shows noData; 4 and true shows loadFull; 10 and true shows more and
	 * the spinner and clears isLoadFull. The first three set isLoadFull, so later scrolls request
	 * nothing. A positive size with netTag false, or a size above pageSize, matches no branch and
	 * leaves the footer and isLoadFull as they were.
	 */
	public void setResultSize(int resultSize, boolean netTag) {
		if (resultSize == 0 && !netTag) {
			isLoadFull = true;
			loadFull.setVisibility(View.GONE);
			loading.setVisibility(View.GONE);
			loading.setFocusable(true);
			more.setVisibility(View.GONE);
			noData.setVisibility(View.GONE);
			lose.setVisibility(View.VISIBLE);
		} else if (resultSize == 0 && netTag) {
			isLoadFull = true;
			loadFull.setVisibility(View.GONE);
			loading.setVisibility(View.GONE);
			loading.setFocusable(true);
			more.setVisibility(View.GONE);
			noData.setVisibility(View.VISIBLE);
			lose.setVisibility(View.GONE);
		} else if (resultSize > 0 && resultSize < pageSize && netTag) {
			isLoadFull = true;
			loadFull.setVisibility(View.VISIBLE);
			loading.setVisibility(View.GONE);
			loading.setFocusable(true);
			more.setVisibility(View.GONE);
			noData.setVisibility(View.GONE);
			lose.setVisibility(View.GONE);
		} else if (resultSize == pageSize && netTag) {
			isLoadFull = false;
			loadFull.setVisibility(View.GONE);
			loadFull.setFocusable(true);
			loading.setVisibility(View.VISIBLE);
			more.setVisibility(View.VISIBLE);
			noData.setVisibility(View.GONE);
			lose.setVisibility(View.GONE);
		}
	}

	private void initFoodView(Context context) {
		inflater = LayoutInflater.from(context);
		footer = inflater.inflate(R.layout.food_group_vedio, null);
		footer.setBackgroundResource(R.color.comm_color);
		loadFull = (TextView) footer.findViewById(R.id.loadFull);
		noData = (TextView) footer.findViewById(R.id.noData);
		more = (TextView) footer.findViewById(R.id.more);
		lose = (TextView) footer.findViewById(R.id.lose);
		loading = (ProgressBar) footer.findViewById(R.id.loading);
		// Passing false for isSelectable keeps the footer from acting as a clickable list item;
		// ifNeedLoad looks up the footer's position, so it needs the footer attached.
		this.addFooterView(footer, null, false);
		this.setOnScrollListener(this);
	}

	public interface OnLoadListener {
		public void onLoad();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
		ifNeedLoad(view, scrollState);
	}

	private void ifNeedLoad(AbsListView view, int state) {
		if (!loadEnable) {
			return;
		}
		try {
			// Reads the scrollState field just stored by onScrollStateChanged; the last visible
			// position equals the footer's position only when the list is scrolled to its end.
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && !isLoading
					&& view.getLastVisiblePosition() == view
					.getPositionForView(footer) && !isLoadFull) {
				onLoad();
				isLoading = true;
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
	}

}
