package cn.pritera.plugin.mainapk.minefragment.adapter.listview;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import java.io.Serializable;
import java.util.List;

/**
 * Base of the Mine list adapters: holds the rows' data; subclasses build each row view and hand it,
 * with its item, to OnGetViewForMineListView.setupListUI to be filled.
 */
public abstract class LvBaseAdapter extends BaseAdapter {

    public interface OnGetViewForMineListView {
        void setupListUI(RelativeLayout itemLayout, Serializable entity);
    }

    protected Context context;
    protected List<? extends Serializable> datas;
    protected OnGetViewForMineListView onGetViewForMineListView;

    public LvBaseAdapter(Context context, List datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnGetViewForMineListView(OnGetViewForMineListView onGetViewForMineListView) {
        this.onGetViewForMineListView = onGetViewForMineListView;
    }

    /**
     * Shows a new list in place of the current one.
     */
    public void updateData(List datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
