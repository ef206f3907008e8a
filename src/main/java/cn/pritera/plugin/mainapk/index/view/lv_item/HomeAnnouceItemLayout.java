/*
 * An announcement row built on the news row. The parent constructor has already inflated the news
 * layout, and this constructor inflates the announcement layout alongside it without removing it,
 * then looks up its own title and description.
 */
package cn.pritera.plugin.mainapk.index.view.lv_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

/**
 * 首页：公告item
 */

public class HomeAnnouceItemLayout extends HomeNewsItemLayout {


    public TextView title;
    public Context context;
    public TextView desc;

    public HomeAnnouceItemLayout(Context context) {
        this(context,null);
    }

    public HomeAnnouceItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.plugin_home_item_annouce_lv,this,true);
        title = (TextView) findViewById(R.id.plugin_home_item_announce_title_tv);
        desc = (TextView) findViewById(R.id.plugin_home_announce_desc_tv);

    }

    /**
     * Writes the announcement title, not the news title that the parent setter would fill.
     */
    @Override
    public void setTitle(String titleStr){
        title.setText(titleStr);
    }


}
