/*
 * One Runnable on a main-thread Handler drives the paging. startAutoScroll posts it after
 * interval, and each run moves one page and posts itself again. stopAutoScroll or detaching from
 * the window removes it.
 */
package cn.pritera.plugin.mainapk.index.view.autoScrollViewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that moves to the next page every interval milliseconds while auto scroll is on,
 * going back to the first page after the last.
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 1500;
    private boolean isAutoScroll = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // The flag is checked before anything else, so a run that fires after stopAutoScroll
            // does not move the page or post again.
            if (!isAutoScroll) {
                return;
            }
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                // For example, with 4 pages and page 3 showing, next is 4, which wraps to 0. With
                // no adapter or a single page nothing moves, but the loop keeps posting.
                setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing first leaves only one pending run, so repeated starts do not speed up the
        // paging.
        handler.removeCallbacks(scroll);
        handler.postDelayed(scroll, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching drops the pending run but leaves isAutoScroll true, so after reattaching the
        // loop restarts only when startAutoScroll is called again.
        handler.removeCallbacks(scroll);
        super.onDetachedFromWindow();
    }
}
