/*
 * List-row view for an express item. The three-argument constructor, which the other two call,
 * inflates the layout once and binds the category, title, content and check text views and an
 * icon. The setters put text or an image resource straight into those children.
 */
package cn.pritera.plugin.mainapk.minefragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;

public class LvExpressItemLayout extends RelativeLayout {

    private Context context;
    private ImageView icon_iv;
    private TextView category_tv,title_tv,content_tv,check_tv;

    public LvExpressItemLayout(Context context){
        this(context,null);
    }
    public LvExpressItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LvExpressItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.plugin_mine_item_express_lv, this, true);
        // category_tv is bound to the time view ID, and setCategory_tv names its text parameter
        // time.
        category_tv = (TextView) findViewById(R.id.mine_item_express_time_tv);
        title_tv = (TextView) findViewById(R.id.mine_item_express_title_tv);
        content_tv = (TextView) findViewById(R.id.mine_item_express_content_tv);
        check_tv = (TextView) findViewById(R.id.mine_item_express_check_tv);
        icon_iv = (ImageView) findViewById(R.id.mine_item_express_icon_iv);
    }
    public void setCategory_tv(String time){
        category_tv.setText(time);
    }
    public void setTitle_tv(String titleTv){
        title_tv.setText(titleTv);
    }
    public void setContent_tv(String contentTv){
        content_tv.setText(contentTv);
    }
    public void setIcon_iv(int iconIv){
        icon_iv.setImageResource(iconIv);
    }

    /**
     * Makes the check label clickable and attaches a listener that only shows a short toast using
     * the stored context; calling this again replaces that listener.
     */
    public void setCheck_tvListener(){
        check_tv.setClickable(true);
        check_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "还没有出来,等待!!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the icon gives up its space in the RelativeLayout.
     */
    public void hideIcon_iv(){
        icon_iv.setVisibility(GONE);
    }
}
