/*
 * Renders each list row as an LvSingleLineItemLayout and, when an onGetViewForMineListView
 * callback is set, passes it the row's item to fill in. A recycled row is found again through the
 * tag it carries.
 */
package cn.pritera.plugin.mainapk.minefragment.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.pritera.plugin.mainapk.minefragment.view.LvSingleLineItemLayout;

import java.io.Serializable;
import java.util.List;

public class LvSingleLineAdapter extends LvBaseAdapter{

    public LvSingleLineAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LvSingleLineItemLayout itemLayout = new LvSingleLineItemLayout(context);
        if (convertView == null) {
            convertView = itemLayout;
            // The row is stored as its own tag, so a recycled convertView yields the same layout
            // through getTag.
            convertView.setTag(itemLayout);
        } else {
            itemLayout = (LvSingleLineItemLayout) convertView.getTag();
        }

        Serializable item = datas.get(i);
        // With no callback set, the row is returned as created or recycled and is not filled from
        // the item.
        if(onGetViewForMineListView!=null){
            onGetViewForMineListView.setupListUI(itemLayout, item);
        }

        return convertView;
    }
}
