/*
 * Subclass of the home list adapter that builds a HomeGalleryItemLayout for each row, wires its
 * clicks to mListener, and hands each bound item to onHomeGetView.setupListUI. Binding the last
 * row dismisses the loading dialog.
 */
package cn.pritera.plugin.mainapk.index.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.pritera.plugin.mainapk.index.view.lv_item.HomeGalleryItemLayout;

import core.util.DialogUtil;

import java.io.Serializable;

/**
 * 首页的listview
 */
public class HomeGalleryListAdapter extends HomeBaseListAdapter {
    private HomeGalleryItemLayout itemLayout;

    public HomeGalleryListAdapter(Context context, HomeBaseListAdapter.OnHomeGetView onHomeGetView){
        super(context, onHomeGetView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        itemLayout = new HomeGalleryItemLayout(context);
        // mListener is read now, so clicks go to the listener set before this holder was created.
        viewHolder = new ViewHolder(itemLayout, mListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        Serializable item = sumDataList.get(position);
        onHomeGetView.setupListUI((HomeGalleryItemLayout) viewHolder.itemView, item, position);
        // With 10 items, binding position 9 closes the loading dialog.
        if (sumDataList.size()-1 == position){
            DialogUtil.dismissDialogForLoading();
        }
    }

}
