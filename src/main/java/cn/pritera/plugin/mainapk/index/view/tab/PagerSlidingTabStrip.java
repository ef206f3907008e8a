/*
 * setViewPager takes over the pager's page listener and builds one TextView per adapter page in a
 * horizontal LinearLayout. Pager callbacks update currentPosition and currentPositionOffset, which
 * onDraw uses to place the indicator between two tabs. They also update selectedPosition, which
 * updateTabStyles uses for text size and color. While the pager moves, the strip scrolls so the
 * current tab sits scrollOffset pixels from the left edge. A listener set with
 * setOnPageChangeListener receives each pager callback after the strip has handled it.
 */
package cn.pritera.plugin.mainapk.index.view.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

/**
 * A row of tab titles taken from the pager adapter's getPageTitle, scrolling sideways when they do
 * not fit. The current tab is drawn in the selected text style with an indicator line under it
 * that follows the pager while it moves; a tap on a title selects its page. Styled by the psts*
 * and zms* attributes.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The scroll view's only child. Its children are the tab views, indexed by page position.
     */
    private final LinearLayout tabsContainer;
    private final PageListener pageListener = new PageListener();
    /**
     * Receives page events after the strip handles them; it may be null.
     */
    private ViewPager.OnPageChangeListener delegatePageListener;
    private ViewPager pager;
    private final Paint rectPaint = new Paint();
    private final Paint dividerPaint = new Paint();

    private int tabCount;
    /**
     * currentPosition and its offset follow the drag, while selectedPosition follows the selected
     * page, so the two can differ in the middle of a swipe.
     */
    private int currentPosition = 0;
    private int selectedPosition = 0;
    private float currentPositionOffset = 0f;
    /**
     * The last x passed to scrollTo, kept so the same value is not scrolled to twice.
     */
    private int lastScrollX = 0;

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private boolean shouldExpand = false;
    private boolean textAllCaps = true;
    private int scrollOffset;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int tabPadding;
    private int dividerWidth;
    private int tabTextSize;
    private int tabTextColor = 0xFF666666;
    private int selectedTabTextSize;
    private int selectedTabTextColor = 0xFF666666;
    private int tabBackgroundResId = 0;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill viewport stretches the container to the full width when the tabs are narrower,
        // which the shouldExpand weights need.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this line the indicator, underline and
        // dividers would not be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        // Defaults in pixels for the current density. Each can be overridden by the XML attributes
        // read below.
        scrollOffset = dp(52);
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(12);
        dividerWidth = dp(1);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTabTextSize = tabTextSize;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, indicatorColor);
        underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, underlineColor);
        dividerColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsDividerColor, dividerColor);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, indicatorHeight);
        underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, underlineHeight);
        dividerPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsDividerPadding, dividerPadding);
        tabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, tabPadding);
        tabBackgroundResId = a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabBackground, tabBackgroundResId);
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, shouldExpand);
        scrollOffset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsScrollOffset, scrollOffset);
        textAllCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps, textAllCaps);
        tabTextSize = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_zmsTabTextSize, tabTextSize);
        tabTextColor = a.getColor(R.styleable.PagerSlidingTabStrip_zmsTabTextColor, tabTextColor);
        // The selected size and color default to the normal ones after their own XML override, so
        // without the zmsSelected* attributes the selected tab looks like the others.
        selectedTabTextSize = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_zmsSelectedTabTextSize, tabTextSize);
        selectedTabTextColor = a.getColor(R.styleable.PagerSlidingTabStrip_zmsSelectedTabTextColor, tabTextColor);
        a.recycle();

        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setAntiAlias(true);
        // The divider stroke is fixed at 1 dp, because no attribute sets dividerWidth.
        dividerPaint.setStrokeWidth(dividerWidth);
    }

    private int dp(int dp) {
        // Converts dp to pixels and truncates. For example, 52 dp at density 2.625 is 136.5, which
        // becomes 136.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The pager must have its adapter already: the titles come from it.
     */
    public void setViewPager(ViewPager pager) {
        // notifyDataSetChanged reads the adapter, so a pager without one is rejected here.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.pager = pager;
        // This replaces any listener set directly on the pager. Other code receives page callbacks
        // only through setOnPageChangeListener.
        pager.setOnPageChangeListener(pageListener);
        // Both positions start at the pager's current page, so the first draw and the first
        // styling agree.
        selectedPosition = currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * The strip listens to the pager itself; page changes are passed on to this listener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * Rebuilds every tab from the adapter; call it after the page count or titles change. It reads
     * pager, so setViewPager must come first.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        tabCount = pager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = pager.getAdapter().getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        // toUpperCase uses the default locale.
        tab.setText(textAllCaps ? title.toUpperCase() : title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        if (tabBackgroundResId != 0) {
            tab.setBackgroundResource(tabBackgroundResId);
        }
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        // With shouldExpand, width 0 and weight 1 give each tab an equal share of the width.
        // Otherwise each tab is as wide as its text plus padding.
        LinearLayout.LayoutParams params = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == selectedPosition;
            // Sizes are given in raw pixels because the fields already hold pixels.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTabTextSize : tabTextSize);
            tab.setTextColor(selected ? selectedTabTextColor : tabTextColor);
        }
    }

    private void scrollToChild(int position, int offset) {
        // Returns early before any tabs exist or when the pager reports a position that has no
        // tab.
        if (tabCount == 0 || tabsContainer.getChildAt(position) == null) {
            return;
        }
        // For example, a tab with left 300 dragged 40% across its 200 px width gives offset 80, so
        // the target is 380 - 136 = 244. For the first tab with no offset the strip is not shifted
        // by scrollOffset, so it stays at 0.
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor, or when there are no tabs, because the indicator
        // needs a current tab view.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();

        // 当前标签下的指示线, 翻页时向下一个标签移动
        rectPaint.setColor(indicatorColor);
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // The indicator blends toward the next tab as the offset grows. For example, current tab
        // 0–200, next tab 200–350 and offset 0.5 give a line from 100 to 275. The last tab has no
        // next tab, so it is never blended.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

        // 底线
        rectPaint.setColor(underlineColor);
        // The underline spans the container's full width, which can exceed the visible width when
        // the tabs scroll.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        // 分隔线
        dividerPaint.setColor(dividerColor);
        // One divider after each tab but the last, inset by dividerPadding at top and bottom.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Called repeatedly during a drag: position is the left page and positionOffset runs
            // from 0 toward 1 as the next page comes in.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // The scroll offset in pixels is the same fraction of the tab's width as the swipe
                // is of the page.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            // Redraws the indicator at the new offset.
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When scrolling settles, the strip snaps to the current tab with no offset.
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Text styles switch as soon as the pager selects a page, which can happen before the
            // swipe animation ends.
            selectedPosition = position;
            updateTabStyles();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }
}
