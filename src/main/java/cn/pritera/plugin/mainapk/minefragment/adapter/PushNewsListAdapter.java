/*
 * Binds a list of push news items to RecyclerView rows, showing each item's title, type
 * description and time. The adapter keeps the caller's list itself, so that list's size and
 * contents at bind time decide what appears. Taps and long taps on a row go to an optional
 * OnItemClickLitener along with the row's current layout position.
 */
package cn.pritera.plugin.mainapk.minefragment.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.PushInfomationEvent;

import java.util.List;

/**
 * Rows of the push news list: title, type and time of each item. The list passed in is the one
 * shown, so adding to it and calling notifyDataSetChanged shows new items.
 */
public class PushNewsListAdapter extends RecyclerView.Adapter<PushNewsListAdapter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private List<PushInfomationEvent.Data> datas;
    private Activity activity;
    private OnItemClickLitener onItemClickLitener;

    public PushNewsListAdapter(List<PushInfomationEvent.Data> datas, Activity activity) {
        this.datas = datas;
        this.activity = activity;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater and attachToRoot false, because RecyclerView adds
        // the row itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_pushnewslist, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PushInfomationEvent.Data data = datas.get(position);
        holder.title.setText(data.title);
        holder.typeDesc.setText(data.type_desc);
        holder.time.setText(data.time);
        // New listeners are set on every bind, and the listener field is read only when the tap
        // happens, so setting it after binding still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLitener != null) {
                    // getLayoutPosition is read at tap time instead of capturing position, so the
                    // index stays right after rows move without a rebind.
                    onItemClickLitener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickLitener != null) {
                    onItemClickLitener.onItemLongClick(v, holder.getLayoutPosition());
                }
                // Returns true even with no listener, so a long press is always consumed and no
                // plain click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, typeDesc, time;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_pushnewslist_title);
            typeDesc = (TextView) itemView.findViewById(R.id.tv_pushnewslist_typedesc);
            time = (TextView) itemView.findViewById(R.id.tv_pushnewslist_time);
        }
    }
}
