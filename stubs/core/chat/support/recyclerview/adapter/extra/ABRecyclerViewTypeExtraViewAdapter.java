// Stand-in for the host chat SDK's adapter with a header and a footer
// (core.chat.support.recyclerview.adapter.extra.ABRecyclerViewTypeExtraViewAdapter): the header (if
// any) comes first, then the subclass' items, then the footer (if any). Each item view is tagged
// (tagId) with its renderer.
package core.chat.support.recyclerview.adapter.extra;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import core.chat.support.recyclerview.adapter.ABAdapterTypeRender;

public abstract class ABRecyclerViewTypeExtraViewAdapter extends RecyclerView.Adapter<ABRecyclerViewTypeExtraHolder> {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final int tagId;
    private final View headerView;
    private final View footerView;

    public ABRecyclerViewTypeExtraViewAdapter(int tagId, View headerView, View footerView) {
        this.tagId = tagId;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public abstract ABAdapterTypeRender<ABRecyclerViewTypeExtraHolder> getAdapterTypeRenderExcludeExtraView(int viewType);

    public abstract int getItemCountExcludeExtraView();

    public abstract int getItemViewTypeExcludeExtraView(int realItemPosition);

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + getItemCountExcludeExtraView() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getItemViewTypeExcludeExtraView(position - headerCount());
    }

    @Override
    public ABRecyclerViewTypeExtraHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ABRecyclerViewTypeExtraHolder(headerView);
        }
        if (viewType == TYPE_FOOTER) {
            return new ABRecyclerViewTypeExtraHolder(footerView);
        }
        ABAdapterTypeRender<ABRecyclerViewTypeExtraHolder> render = getAdapterTypeRenderExcludeExtraView(viewType);
        ABRecyclerViewTypeExtraHolder holder = render.getReusableComponent();
        holder.itemView.setTag(tagId, render);
        render.fitEvents();
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ABRecyclerViewTypeExtraHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            return;
        }
        holder.realItemPosition = position - headerCount();
        ((ABAdapterTypeRender<ABRecyclerViewTypeExtraHolder>) holder.itemView.getTag(tagId)).fitDatas(holder.realItemPosition);
    }
}
