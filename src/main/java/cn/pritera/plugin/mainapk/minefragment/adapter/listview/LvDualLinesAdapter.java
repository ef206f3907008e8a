/*
 * Renders each list row as an LvDualLinesItemLayout and passes the row's item to the
 * onGetViewForMineListView callback, which fills the row in. A recycled row is recognized through
 * its tag.
 */
package cn.pritera.plugin.mainapk.minefragment.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.pritera.plugin.mainapk.minefragment.view.LvDualLinesItemLayout;

import java.io.Serializable;
import java.util.List;

public class LvDualLinesAdapter extends LvBaseAdapter {
    public LvDualLinesAdapter(Context context, List datas) {
        super(context, datas);
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LvDualLinesItemLayout itemLayout = new LvDualLinesItemLayout(context);
        if (convertView == null) {
            convertView = itemLayout;
            // The new layout is both the row and its own tag, so on reuse getTag returns the
            // recycled row itself.
            convertView.setTag(itemLayout);
        } else {
            itemLayout = (LvDualLinesItemLayout)convertView.getTag();
        }

        // i indexes datas directly, so it must be below the list's size. Each item is treated as
        // Serializable.
        Serializable item = datas.get(i);
        onGetViewForMineListView.setupListUI(itemLayout, item);

        return convertView;
    }
}
