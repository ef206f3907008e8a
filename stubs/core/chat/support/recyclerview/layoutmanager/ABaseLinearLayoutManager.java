// Stand-in for the host chat SDK's linear layout manager
// (core.chat.support.recyclerview.layoutmanager.ABaseLinearLayoutManager): reports top and bottom on
// scroll idle and hands scrolls on to added listeners.
package core.chat.support.recyclerview.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

public class ABaseLinearLayoutManager extends LinearLayoutManager {

    private final RecyclerViewScrollManager scrollManager = new RecyclerViewScrollManager();

    public ABaseLinearLayoutManager(Context context) {
        super(context);
    }

    public void setOnRecyclerViewScrollLocationListener(RecyclerView recyclerView, OnRecyclerViewScrollLocationListener listener) {
        scrollManager.setOnRecyclerViewScrollLocationListener(recyclerView, listener);
    }

    public RecyclerViewScrollManager getRecyclerViewScrollManager() {
        return scrollManager;
    }
}
