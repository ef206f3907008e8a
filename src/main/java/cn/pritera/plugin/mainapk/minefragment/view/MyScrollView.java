package cn.pritera.plugin.mainapk.minefragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A ScrollView with pull-to-refresh: addHeaderChild puts a hidden header on top of the content;
 * pulling down from the top reveals it, and releasing once it is fully shown calls
 * OnRefreshListener.onRefresh. onRefreshComplete hides it again.
 */
public class MyScrollView extends ScrollView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** The header follows the finger at a third of its travel. */
    private static final int RATIO = 3;
    private static final int DONE = 0, PULL = 1, RELEASE = 2, REFRESHING = 3;

    private OnRefreshListener refreshListener;
    private View header;
    private View arrow, progress;
    private TextView tips, lastUpdated;
    private int headerHeight;
    private int state = DONE;
    private float startY = -1;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setonRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Puts the pull header first in the scroll view's child layout, hidden above its top edge.
     */
    public void addHeaderChild(LinearLayout child) {
        header = LayoutInflater.from(getContext()).inflate(R.layout.shouquan_minefragment_scrollview_header, child, false);
        arrow = header.findViewById(R.id.head_arrowImageView);
        progress = header.findViewById(R.id.head_progressBar);
        tips = (TextView) header.findViewById(R.id.head_tipsTextView);
        lastUpdated = (TextView) header.findViewById(R.id.head_lastUpdatedTextView);
        header.measure(0, 0);
        headerHeight = header.getMeasuredHeight();
        header.setPadding(0, -headerHeight, 0, 0);
        child.addView(header, 0);
    }

    /**
     * Handled before the children see the event, so a pull that starts on a clickable row works too;
     * the row gets a cancel once the pull begins.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (header != null && state != REFRESHING) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startY = getScrollY() == 0 ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (startY < 0 && getScrollY() == 0) {
                        startY = ev.getY();
                    }
                    int pulled = startY < 0 ? 0 : (int) (ev.getY() - startY) / RATIO;
                    if (pulled > 0) {
                        if (state == DONE) {
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                        setState(pulled >= headerHeight ? RELEASE : PULL);
                        header.setPadding(0, pulled - headerHeight, 0, 0);
                        return true;
                    } else if (state != DONE) {
                        onRefreshComplete();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startY = -1;
                    if (state == RELEASE) {
                        setState(REFRESHING);
                        header.setPadding(0, 0, 0, 0);
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                        return true;
                    } else if (state == PULL) {
                        onRefreshComplete();
                        return true;
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ends a refresh: hides the header and notes the time.
     */
    public void onRefreshComplete() {
        if (header == null) {
            return;
        }
        if (state == REFRESHING) {
            lastUpdated.setText("最近更新：" + new SimpleDateFormat("HH:mm").format(new Date()));
        }
        setState(DONE);
        header.setPadding(0, -headerHeight, 0, 0);
    }

    private void setState(int newState) {
        state = newState;
        arrow.setVisibility(newState == PULL || newState == RELEASE ? VISIBLE : GONE);
        progress.setVisibility(newState == REFRESHING ? VISIBLE : GONE);
        tips.setText(newState == RELEASE ? "松开刷新" : newState == REFRESHING ? "正在刷新..." : "下拉刷新");
    }
}
