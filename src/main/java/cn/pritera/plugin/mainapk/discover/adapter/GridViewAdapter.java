/*
 * Feeds a grid from a list of MenuBusiness entries. Each cell is inflated once and then reused,
 * and it is refilled with the entry's image resource and title on every getView call.
 */
package cn.pritera.plugin.mainapk.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;

import java.util.List;

/**
 * The discover tab's grid: one icon and title per MenuBusiness.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<MenuBusiness> datas;

    public GridViewAdapter(Context context, List<MenuBusiness> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of throwing.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when there is one. The views are still looked up on every call,
        // because no holder is kept.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.plugin_discover_item_gridview, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.discover_gridview_iv);
        TextView tv = (TextView) convertView.findViewById(R.id.discover_gridview_tv);
        // imgID is used as a drawable resource id and title as the label text.
        iv.setImageResource(datas.get(position).imgID);
        tv.setText(datas.get(position).title);
        return convertView;
    }
}
