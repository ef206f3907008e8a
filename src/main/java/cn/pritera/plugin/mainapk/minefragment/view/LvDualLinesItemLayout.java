/*
 * List-row view that inflates a two-line item layout with a head image, name, sign, category, time
 * and alarm text, and offers setters for them. Each constructor chains down to the three-argument
 * form, which inflates the layout and looks up the children exactly once. The category and time
 * setters also make their views visible, while the alarm view can only be shown and has no text
 * setter.
 */
package cn.pritera.plugin.mainapk.minefragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

public class LvDualLinesItemLayout extends RelativeLayout {

    private Context context;
    private ImageView head_iv;
    private TextView name_tv,sign_tv,category_tv,alarm_tv,time_tv;

    public LvDualLinesItemLayout(Context context) {
        this(context,null);
    }

    public LvDualLinesItemLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LvDualLinesItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.plugin_mine_item_dual_lines_lv, this, true);

        category_tv = (TextView) findViewById(R.id.mine_item_pinyin_catalog_tv);
        head_iv = (ImageView) findViewById(R.id.mine_crm_item_head_iv);
        name_tv = (TextView) findViewById(R.id.mine_crm_item_nickName_tv);
        // sign_tv is bound to the name view ID, while name_tv is bound to the nickname ID.
        sign_tv = (TextView) findViewById(R.id.mine_crm_item_name_tv);
        time_tv = (TextView) findViewById(R.id.mine_crm_item_time_tv);
        alarm_tv = (TextView) findViewById(R.id.mine_crm_item_alarm_tv);

    }
    public void setHead_iv(int ivID){
        head_iv.setImageResource(ivID);
    }
    public void setName_tv(String text){
        name_tv.setText(text);
    }
    /**
     * Makes the category view visible before filling it; this class has no matching method to hide
     * it.
     */
    public void setCategory_tv(String text) {
        showCategoryTv();
        category_tv.setText(text);
    }
    public void setSign_tv(String text){
        sign_tv.setText(text);
    }
    public void setTime_tv(String text){
        showTimeTv();
        time_tv.setText(text);
    }
    public void showCategoryTv(){
        category_tv.setVisibility(VISIBLE);
    }
    public void showTimeTv(){
        time_tv.setVisibility(VISIBLE);
    }
    public void showAlarmTv(){
        alarm_tv.setVisibility(VISIBLE);
    }
}
