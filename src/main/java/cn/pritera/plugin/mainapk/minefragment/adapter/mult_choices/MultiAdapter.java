/*
 * Shows MenuBusiness items as rows of a title and a checkbox, with each row's checked state kept
 * by position in a static map. Every new adapter replaces that map and seeds it from dividerFlag,
 * so getIsSelected refers to the rows of the most recently built adapter. getView only reads the
 * map, so changes made through it show when rows are next bound.
 */
package cn.pritera.plugin.mainapk.minefragment.adapter.mult_choices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;

import java.util.HashMap;
import java.util.List;

/**
 * A list of checkable rows. The checked state of each row is kept by position in the static map
 * getIsSelected(); an item whose dividerFlag is "1" starts checked.
 */
public class MultiAdapter extends BaseAdapter {

    /**
     * Keys run from 0 to the list size minus one; because the field is static, every instance
     * shares it.
     */
    private static HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private Context context;
    private List<MenuBusiness> datas;

    public MultiAdapter(Context context, List<MenuBusiness> datas) {
        this.context = context;
        this.datas = datas;
        isSelected = new HashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            // Calling equals on the literal tolerates a null dividerFlag, which counts as
            // unchecked.
            isSelected.put(i, "1".equals(datas.get(i).dividerFlag));
        }
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return datas.size();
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
        MultViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.plugin_mine_messages_item_multiplelv, parent, false);
            holder = new MultViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.mine_messages_mult_checkbox);
            holder.title = (TextView) convertView.findViewById(R.id.mine_messages_mult_tv);
            convertView.setTag(holder);
        } else {
            holder = (MultViewHolder) convertView.getTag();
        }
        holder.title.setText(datas.get(position).title);
        // A missing entry reads as unchecked, and setting the box on every bind also clears any
        // state left over from a recycled row.
        holder.checkBox.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return convertView;
    }

    public static class MultViewHolder {
        public CheckBox checkBox;
        public TextView title;
    }
}
