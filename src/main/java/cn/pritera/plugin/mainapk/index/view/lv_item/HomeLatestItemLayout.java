/*
 * A row for the latest list with a title, a type label, a description, a comment count and a strip
 * of pictures. The type label is made visible only by showType, and nothing here hides it again.
 * setImgsLayout rebuilds the strip on each call by inflating one small image view per picture and
 * handing its address to the image loader.
 */
package cn.pritera.plugin.mainapk.index.view.lv_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.OfficalHottestListEvent;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页：最新item
 */

public class HomeLatestItemLayout extends RelativeLayout {
    public TextView title;
    public Context context;
    public TextView type;
    public TextView desc;
    public TextView comment;
    public LinearLayout imgsLayout;

    public HomeLatestItemLayout(Context context) {
        this(context,null);
    }

    public HomeLatestItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.plugin_home_item_latest_lv,this,true);
        title = (TextView) findViewById(R.id.plugin_home_item_latest_title_tv);
        type = (TextView) findViewById(R.id.plugin_home_item_latest_type_tv);
        desc = (TextView) findViewById(R.id.plugin_home_item_latest_type_desc_tv);
        comment = (TextView) findViewById(R.id.plugin_home_item_latest_commentCount);
        imgsLayout = (LinearLayout) findViewById(R.id.plugin_home_item_latest_imgsLayout);
    }

    public void setTitle(String titleStr){
        title.setText(titleStr);
    }

    public void showType() {
        type.setVisibility(View.VISIBLE);
    }

    public void setType(String typeStr) {
        type.setText(typeStr);
    }

    public void setDesc(String descStr) {
        desc.setText(descStr);
    }

    public void setComment(String commentStr) {
        comment.setText(commentStr);
    }

    public void setImgsLayout(List<OfficalHottestListEvent.Pictures> datas, ImageLoader imageLoader,
                              DisplayImageOptions options) {
        // A reused row drops the images of the row it showed before.
        imgsLayout.removeAllViews();
        // Exactly three pictures are shown: datas must hold at least three entries, and any beyond
        // the third are ignored.
        for (int i = 0;i < 3;i++){
            // Inflating with the strip as parent but not attached gives the child layout params
            // from the strip; addView then attaches it.
            View view = LayoutInflater.from(context).inflate(R.layout.plugin_home_item_latest_lv_layout,imgsLayout,false);
            ImageView iv = (ImageView) view.findViewById(R.id.plugin_home_latest_item_iv);
            // pic is passed to the loader as the image URI for slot i.
            imageLoader.displayImage(datas.get(i).pic,iv,options);
            imgsLayout.addView(view);
        }
    }
}
