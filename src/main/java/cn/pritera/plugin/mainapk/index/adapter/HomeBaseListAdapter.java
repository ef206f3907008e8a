/*
 * Base RecyclerView adapter for the home lists. It holds the paged data, passes item clicks from
 * each ViewHolder to a MyItemClickListener, and keeps an OnHomeGetView callback that subclasses
 * use to fill rows. onCreateViewHolder returns null and onBindViewHolder does nothing here, so a
 * subclass such as HomeGalleryListAdapter supplies both.
 */
package cn.pritera.plugin.mainapk.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页的listview
 */
public class HomeBaseListAdapter extends RecyclerView.Adapter<HomeBaseListAdapter.ViewHolder> {

    protected Context context;
    /**
     * sumDataList holds all rows shown, and pageDataList holds the page most recently passed in.
     */
    protected List<Serializable> sumDataList=new ArrayList<>(),pageDataList=new ArrayList<>();
    protected ViewHolder viewHolder = null;// VIEWHOLDER实例
    public ViewHolder.MyItemClickListener mListener;
    public OnHomeGetView onHomeGetView;
    public boolean isAddedNewItems = false;

    public HomeBaseListAdapter(Context context, OnHomeGetView onHomeGetView) {
        this.context = context;
        this.onHomeGetView = onHomeGetView;
    }

    /**
     * Holders take the listener when they are created, so set it before any holder exists.
     */
    public void setOnItemClickListener(ViewHolder.MyItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return sumDataList == null ? 0:sumDataList.size();
    }

    /**
     * Page 0 makes sumDataList the passed list itself, and later pages are appended into it. A
     * null page 0 gives an empty list, so a count of 0.
     */
    public void setPageDataList(List pageDataList, int pageIndex) {
        this.pageDataList = pageDataList;
        if (pageIndex == 0) {
            this.sumDataList = this.pageDataList == null ? new ArrayList<Serializable>() : this.pageDataList;
            notifyDataSetChanged();
        } else {
            addedNewItems();
        }
    }

    private void addedNewItems(){
        if (pageDataList!=null){
            // The result is true only if the page added at least one item.
            isAddedNewItems = sumDataList.addAll(pageDataList);
        }else{
            // A null later page is taken as "nothing newer", so only this toast is shown and the
            // rows stay the same.
            Toast.makeText(context,"已经为您更新到最新内容了！",Toast.LENGTH_SHORT).show();
        }
        notifyDataSetChanged();
    }

    /**
     * Each holder registers itself as its item's click listener and forwards the view and its
     * position to MyItemClickListener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MyItemClickListener mListener;

        public ViewHolder(View itemLayout, MyItemClickListener listener) {
            super(itemLayout);
            this.mListener = listener;
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener given at creation, clicks are ignored.
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }

        public static interface MyItemClickListener {
            public void onItemClick(View view, int position);
        }
    }

    /**
     * Called by subclasses while binding, to fill a row's layout from its item.
     */
    public static interface OnHomeGetView{
        void setupListUI(RelativeLayout itemLayout, Serializable item, int position);
    }

    /*得到首页数据列表*/
    public List<Serializable> getPageDataList(){
        return pageDataList;
    }
    public List<Serializable> getSumDataList(){
        return sumDataList;
    }
}
