// Stand-in for the host chat SDK's scroll callback (core.chat.support.recyclerview.listener.OnRecyclerViewScrollListener).
package core.chat.support.recyclerview.listener;

import android.support.v7.widget.RecyclerView;

public interface OnRecyclerViewScrollListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
