/*
 * Gives each list row a sideways menu. setAdapter wraps the caller's adapter in MenuAdapter, whose
 * getView puts each adapter view inside a MenuRow that lays the menu out past the row's right
 * edge, so showing the menu is only a horizontal scroll of that row. Touch state is shared across
 * events: ACTION_DOWN in onInterceptTouchEvent records the start point, the row under it and that
 * row's scroll. startSwipe then decides when a move becomes a swipe, and onTouchEvent scrolls the
 * row, clamped to the menu width, and on release snaps it fully open or shut.
 */
package cn.pritera.plugin.mainapk.tobasket.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows slide left under a finger to show a menu filled by the SwipeMenuCreator.
 * A tap on a menu item reaches the OnMenuItemClickListener; unless it returns true the row then
 * closes.
 */
public class SwipeMenuListView extends ListView {
    /**
     * Each MenuRow reads this once, in its constructor, so rows built before a later call keep the
     * menu they already got.
     */
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Pixels a finger must travel sideways before a move can count as a swipe, taken from the
     * platform's ViewConfiguration for this context.
     */
    private int touchSlop;
    /**
     * Where the current gesture's ACTION_DOWN landed, in this list's coordinates; every later move
     * is measured from here.
     */
    private float downX, downY;
    /**
     * True from the move that startSwipe accepts until ACTION_UP or ACTION_CANCEL; while it is
     * true, moves scroll touchRow instead of the list.
     */
    private boolean swiping;
    /**
     * Row under the last ACTION_DOWN, or null when that point held no MenuRow (empty space, a
     * header or a footer); it is also the row a touch elsewhere closes.
     */
    private MenuRow touchRow;
    /**
     * touchRow's scrollX at ACTION_DOWN, so a drag on a row that is already open continues from
     * its open position instead of jumping back to zero.
     */
    private int startScroll;

    public interface OnMenuItemClickListener {
        /**
         * position is the adapter position the row shows and index is the item's place in menu;
         * returning true keeps the row open after the tap.
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // After this, getAdapter returns the MenuAdapter rather than the caller's adapter, and
        // getWrappedAdapter on it gives the original back; null is passed on unwrapped.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            swiping = false;
            downX = ev.getX();
            downY = ev.getY();
            // Off the rows pointToPosition gives INVALID_POSITION (-1), so the child index is
            // negative, getChildAt returns null and row stays null.
            int position = pointToPosition((int) downX, (int) downY);
            View child = getChildAt(position - getFirstVisiblePosition());
            MenuRow row = child instanceof MenuRow ? (MenuRow) child : null;
            // Touching anywhere but the open row closes it.
            if (touchRow != null && touchRow != row) {
                touchRow.scrollTo(0, 0);
            }
            touchRow = row;
            startScroll = row == null ? 0 : row.getScrollX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            // Intercepting makes the framework send ACTION_CANCEL to the child that got the down,
            // and the rest of the gesture arrives at onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (swiping || startSwipe(ev)) {
                    // Dragging left makes downX - x positive, which opens the row. Example: a 200
                    // px menu, a closed row, and a finger moving from x=300 to x=180 give 0 + 120
                    // = 120; moving on to x=50 gives 250, clamped to 200.
                    int x = startScroll + (int) (downX - ev.getX());
                    touchRow.scrollTo(Math.max(0, Math.min(x, touchRow.menuWidth())), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a swipe is finished here; taps and vertical scrolls fall through to
                // ListView.
                if (swiping) {
                    swiping = false;
                    // Snaps to the nearer end. With a 200 px menu, scrollX 101 opens fully and 100
                    // closes, because the test against 200 / 2 = 100 is strict.
                    touchRow.scrollTo(touchRow.getScrollX() > touchRow.menuWidth() / 2 ? touchRow.menuWidth() : 0, 0);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A move counts as a swipe once it is mainly sideways and longer than the touch slop.
     */
    private boolean startSwipe(MotionEvent ev) {
        // Requiring dx > dy makes the gesture sideways-first, so a mostly vertical move stays with
        // the list even after dx passes the slop.
        float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
        if (!swiping && touchRow != null && dx > touchSlop && dx > dy) {
            swiping = true;
            // ListView may already be treating the gesture as a tap, a long press or a scroll; a
            // copied event sent as ACTION_CANCEL through super.onTouchEvent ends that, so no item
            // click follows the swipe. The copy comes from obtain's pool, hence the recycle.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return swiping;
    }

    /**
     * A row: the adapter's view, with the menu laid out just beyond its right edge.
     */
    private class MenuRow extends ViewGroup {
        /**
         * The adapter's view; it is child 0, with menuView after it. It stays null until
         * setContent runs, and measuring or laying out needs it set.
         */
        View content;
        final LinearLayout menuView;
        final SwipeMenu menu;
        /**
         * Adapter position last shown in this row; getView compares against it, and menu taps
         * report it.
         */
        int position;

        MenuRow(Context context) {
            super(context);
            // The menu is built once per row object, not per position, so a recycled row keeps the
            // menu it was made with.
            menu = new SwipeMenu();
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            menuView = new LinearLayout(context);
            // One ImageView per item, in order, each exactly item.getWidth() wide, so together
            // they span menuWidth().
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                ImageView button = new ImageView(context);
                button.setBackgroundDrawable(item.getBackground());
                if (item.getIcon() != 0) {
                    button.setImageResource(item.getIcon());
                }
                button.setScaleType(ImageView.ScaleType.CENTER);
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is read at tap time, so after recycling it names the position
                        // the row shows now.
                        boolean keepOpen = onMenuItemClickListener != null
                                && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                        if (!keepOpen) {
                            scrollTo(0, 0);
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
            addView(menuView);
        }

        /**
         * Recomputed on each call; it is both the farthest the row may scroll and the width
         * menuView is measured at.
         */
        int menuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        void setContent(View view) {
            // Nothing changes when the adapter hands back the same view it was given as
            // convertView.
            if (content != view) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                LayoutParams lp = view.getLayoutParams();
                // Width is forced to MATCH_PARENT and only the height comes from the view's own
                // params, WRAP_CONTENT when it has none; index 0 keeps content first among the
                // children.
                addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The row's height comes from the content alone, and the menu is then given exactly
            // that height.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            int width = content.getMeasuredWidth(), height = content.getMeasuredHeight();
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // Only the content's width counts toward the row, since menuView lies outside it.
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, b - t);
            // menuView starts at the row's right edge, so scrollX between 0 and menuWidth() slides
            // it into view.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), b - t);
        }
    }

    /**
     * Wraps the given adapter so that each of its views sits in a MenuRow.
     */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Any MenuRow offered for reuse is taken, and its old content goes back to the wrapped
            // adapter as convertView, so that adapter keeps its own recycling.
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : new MenuRow(getContext());
            row.setContent(adapter.getView(position, row.content, parent));
            // A row keeps its menu open only while it shows the same position.
            if (row.position != position) {
                row.scrollTo(0, 0);
            }
            row.position = position;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types pass straight through, so the list reuses a row only for a position of
            // the same type, and row.content is a matching convertView.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
