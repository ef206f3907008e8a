// Stand-in for the host chat SDK's grid layout manager
// (core.chat.support.recyclerview.layoutmanager.ABaseGridLayoutManager): reports top and bottom on
// scroll idle.
package core.chat.support.recyclerview.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

public class ABaseGridLayoutManager extends GridLayoutManager {

    private final RecyclerViewScrollManager scrollManager = new RecyclerViewScrollManager();

    public ABaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setOnRecyclerViewScrollListener(RecyclerView recyclerView, OnRecyclerViewScrollLocationListener listener) {
        scrollManager.setOnRecyclerViewScrollLocationListener(recyclerView, listener);
    }
}
