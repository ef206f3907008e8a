/*
 * Compound list item: the constructor inflates plugin_discover_beauty_item into this
 * RelativeLayout and caches its image view and three text views, which the setters then fill.
 */
package cn.pritera.plugin.mainapk.discover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

public class BeautyItemLayout extends RelativeLayout {

    private ImageView iv;
    private TextView title;
    private TextView tip;
    private TextView time;
    public Context context;

    public BeautyItemLayout(Context context) {
        // Delegates with null attributes, so both constructors inflate the same layout.
        this(context, null);
    }

    public BeautyItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.plugin_discover_beauty_item, this, true);
        iv = (ImageView) findViewById(R.id.beauty_background_iv);
        title = (TextView) findViewById(R.id.beauty_title);
       tip = (TextView) findViewById(R.id.beauty_tip);
        time = (TextView) findViewById(R.id.beauty_time);
    }


    public void setImageResource(int resource) {
        iv.setImageResource(resource);
    }

    public void setTitle(String title_str) {
        title.setText(title_str);
    }

    public void setTip(String tip_str) {
        tip.setText(tip_str);
    }

    public void setTime(String time_str) {
        time.setText(time_str);
    }

    /**
     * Hands out the image view itself to callers that need more than a resource id.
     */
    public ImageView getIv() {
        return iv;
    }

}
