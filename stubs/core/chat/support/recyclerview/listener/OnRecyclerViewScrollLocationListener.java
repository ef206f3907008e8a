// Stand-in for the host chat SDK's top/bottom callback
// (core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener).
package core.chat.support.recyclerview.listener;

import android.support.v7.widget.RecyclerView;

public interface OnRecyclerViewScrollLocationListener {

    void onTopWhenScrollIdle(RecyclerView recyclerView);

    void onBottomWhenScrollIdle(RecyclerView recyclerView);
}
