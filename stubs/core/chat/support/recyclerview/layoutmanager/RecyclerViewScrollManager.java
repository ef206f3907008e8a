// Stand-in for the host chat SDK's scroll dispatcher behind its layout managers
// (core.chat.support.recyclerview.layoutmanager): one OnScrollListener on the RecyclerView hands scrolls
// on to the added listeners and, when scrolling stops at the top or the bottom, tells the location listener.
package core.chat.support.recyclerview.layoutmanager;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import core.chat.support.recyclerview.listener.OnRecyclerViewScrollListener;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

public class RecyclerViewScrollManager extends RecyclerView.OnScrollListener {

    private final List<OnRecyclerViewScrollListener> listeners = new ArrayList<OnRecyclerViewScrollListener>();
    private OnRecyclerViewScrollLocationListener locationListener;
    private RecyclerView attachedTo;

    public void setOnRecyclerViewScrollLocationListener(RecyclerView recyclerView, OnRecyclerViewScrollLocationListener listener) {
        attach(recyclerView);
        locationListener = listener;
    }

    public void addScrollListener(RecyclerView recyclerView, OnRecyclerViewScrollListener listener) {
        attach(recyclerView);
        listeners.add(listener);
    }

    private void attach(RecyclerView recyclerView) {
        if (attachedTo != recyclerView) {
            if (attachedTo != null) {
                attachedTo.removeOnScrollListener(this);
            }
            recyclerView.addOnScrollListener(this);
            attachedTo = recyclerView;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        for (OnRecyclerViewScrollListener listener : new ArrayList<OnRecyclerViewScrollListener>(listeners)) {
            listener.onScrollStateChanged(recyclerView, newState);
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE && locationListener != null) {
            if (!recyclerView.canScrollVertically(-1)) {
                locationListener.onTopWhenScrollIdle(recyclerView);
            }
            if (!recyclerView.canScrollVertically(1)) {
                locationListener.onBottomWhenScrollIdle(recyclerView);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        for (OnRecyclerViewScrollListener listener : new ArrayList<OnRecyclerViewScrollListener>(listeners)) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }
}
