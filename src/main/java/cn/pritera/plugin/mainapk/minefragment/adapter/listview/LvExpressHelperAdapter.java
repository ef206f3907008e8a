/*
 * Renders each list row as an LvExpressItemLayout and passes the row's item to the
 * onGetViewForMineListView callback to fill it in. A recycled row is found again through the tag
 * it carries.
 */
package cn.pritera.plugin.mainapk.minefragment.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.pritera.plugin.mainapk.minefragment.view.LvExpressItemLayout;

import java.io.Serializable;
import java.util.List;

public class LvExpressHelperAdapter extends LvBaseAdapter{

    public LvExpressHelperAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LvExpressItemLayout itemLayout = new LvExpressItemLayout(context);
        if (convertView == null) {
            convertView = itemLayout;
            // The row is stored as its own tag, so a recycled convertView yields the same layout
            // through getTag.
            convertView.setTag(itemLayout);
        } else {
            itemLayout = (LvExpressItemLayout) convertView.getTag();
        }

        // i indexes datas directly, so it must be below the list's size. Each item is treated as
        // Serializable.
        Serializable item = datas.get(i);
        onGetViewForMineListView.setupListUI(itemLayout, item);

        return convertView;
    }
}
