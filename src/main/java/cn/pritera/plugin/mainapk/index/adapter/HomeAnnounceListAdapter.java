/*
 * RecyclerView adapter that lists announcement titles taken from OfficalNoticeListEvent.Data
 * items. Tapping a row starts AnnounceDetailsActivity through DLPluginManager with "type" 3 and
 * the item's "id", the two extras that activity reads. Data arrives page by page through
 * setPageDataList: page 0 replaces the rows and later pages are appended.
 */
package cn.pritera.plugin.mainapk.index.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.activity.AnnounceDetailsActivity;
import cn.pritera.plugin.mainapk.index.bean.OfficalNoticeListEvent;

import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表
 */
public class HomeAnnounceListAdapter extends RecyclerView.Adapter<HomeAnnounceListAdapter.ViewHolder> {

    private Context context;
    private View itemLayoutView;
    /**
     * sumDataList backs the rows shown; pageDataList is only the most recently passed page.
     */
    private List<Serializable> sumDataList = new ArrayList<>(),pageDataList = new ArrayList<>();
    private ViewHolder viewHolder = null;
    private boolean isAddedNewItems = false;
    private int pos;

    public HomeAnnounceListAdapter(Context context, int pos) {
        this.context = context;
        this.pos = pos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        itemLayoutView = LayoutInflater.from(context).inflate(R.layout.plugin_home_item_annouce_lv, null);
        viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        onSetData(viewHolder, position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(position);
            }
        });
    }

    private void onSetData(ViewHolder viewHolder, int position){
        // A null entry is logged and its row is left as it was.
        Serializable item = sumDataList.get(position);
        if (item != null){
            setupView(viewHolder, position, item);
        }else{
            DL.e(this.getClass().getName(), "Serializable==null");
        }

    }

    private void setupView(ViewHolder viewHolder, int position, Serializable item){
        if (item != null ){
            // Every item is cast to OfficalNoticeListEvent.Data; any other type throws
            // ClassCastException.
            OfficalNoticeListEvent.Data data = (OfficalNoticeListEvent.Data)item;
            if (data.title!=null){
                viewHolder.title.setText(data.title);
            }
        }
    }

    private void jumpActivity(int position){
        // The target class comes from skipClass and the extras from sendBundle, and the intent is
        // started as a plugin activity.
        DLIntent intent = new DLIntent(null, skipClass(position));
        Bundle bundle = new Bundle();
        sendBundle(bundle, position);
        intent.putExtras(bundle);
        DLPluginManager.getInstance(context).startPluginActivity(context, intent);
    }

    private Class skipClass(int position) {
        // The same detail activity is returned for every position.
        return AnnounceDetailsActivity.class;
    }

    private void sendBundle(Bundle bundle, int position) {
        // AnnounceDetailsActivity reads "id" with Integer.valueOf, so the id string must be
        // numeric.
        bundle.putInt("type", 3);
        bundle.putString("id", ((OfficalNoticeListEvent.Data) getSumDataList().get(position)).id);
    }


    @Override
    public int getItemCount() {

        // A null list counts as 0 rows.
        return sumDataList == null ? 0:sumDataList.size();
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Page 0 makes sumDataList the very list passed in, so the later appends also change the
     * caller's list; for example, a page 0 of 10 items and a page 1 of 10 give 20 rows.
     */
    public void setPageDataList(List pageDataList, int pageIndex) {
        this.pageDataList = pageDataList;
        if (pageIndex == 0)
        {
            this.sumDataList = this.pageDataList;
            notifyDataSetChanged();
        }else {
            addedNewItems();
        }
    }

    private void addedNewItems() {
        if (pageDataList != null){
            // isAddedNewItems becomes true only when addAll changed the list, so an empty page
            // leaves it false.
            isAddedNewItems = sumDataList.addAll(pageDataList);
        }
        notifyDataSetChanged();
    }

    /*得到公告数据列表*/
    public List<Serializable> getPageDataList(){
        return pageDataList;
    }
    public List<Serializable> getSumDataList(){
        return sumDataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private WeakReference<View> viewWeakReference;
        private View itemView;
        private TextView title, desc;
        public ViewHolder(View itemView) {
            super(itemView);
            viewWeakReference = new WeakReference<View>(itemView);
            this.itemView = viewWeakReference.get();
            title = (TextView)itemView.findViewById(R.id.plugin_home_item_announce_title_tv);
            desc = (TextView)itemView.findViewById(R.id.plugin_home_announce_desc_tv);
        }
    }
}
