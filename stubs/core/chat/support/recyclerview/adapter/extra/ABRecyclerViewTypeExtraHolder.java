// Stand-in for the host chat SDK's view holder
// (core.chat.support.recyclerview.adapter.extra.ABRecyclerViewTypeExtraHolder): knows its item's
// position without the header.
package core.chat.support.recyclerview.adapter.extra;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ABRecyclerViewTypeExtraHolder extends RecyclerView.ViewHolder {

    int realItemPosition = RecyclerView.NO_POSITION;

    public ABRecyclerViewTypeExtraHolder(View itemView) {
        super(itemView);
    }

    public int getRealItemPosition() {
        return realItemPosition;
    }
}
