/*
 * Holds the views of one mine menu row, each looked up once by id from the row's view. setupListUI
 * is an empty hook that subclasses can override to fill those views from an item of type T.
 */
package cn.pritera.plugin.mainapk.minefragment.adapter.listview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

public class BaseMineViewHolder <T>{
    public View menu_divider;
    public ImageView left_iv;
    public ImageView middle_iv;
    public TextView left_tv;
    public TextView right_tv;
    public ImageView right_iv;

    /**
     * findViewById returns null for any id that convertView's layout lacks, so a row layout
     * without one of these ids leaves that field null.
     */
    public BaseMineViewHolder(View convertView) {
        menu_divider = convertView.findViewById(R.id.mine_menu_lvDividerHeight);
        left_iv = (ImageView) convertView.findViewById(R.id.mine_menu_left_iv);
        middle_iv = (ImageView) convertView.findViewById(R.id.mine_menu_middle_iv);
        left_tv = (TextView) convertView.findViewById(R.id.mine_menu_left_tv);
        right_tv = (TextView) convertView.findViewById(R.id.mine_menu_right_tv);
        right_iv = (ImageView) convertView.findViewById(R.id.mine_menu_right_iv);
    }

    public void setupListUI(T item) {
    }
}
