/*
 * Configurable single-line menu row with a divider strip above left, middle and right slots, each
 * able to hold an image and text. The three-argument constructor, which the other two call,
 * inflates the layout and binds the children. The show methods then make a slot visible and fill
 * it, so callers enable only the slots a row uses. Divider height and left text width are changed
 * by editing the layout params in place and then applying them again.
 */
package cn.pritera.plugin.mainapk.minefragment.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

public class LvSingleLineItemLayout extends RelativeLayout {

    private TextView dividerHeightView;
    private Context context;
    private ImageView left_iv,right_iv,middle_iv;

    private TextView left_tv,right_tv,middle_tv;


    public LvSingleLineItemLayout(Context context) {
        this(context,null);
    }

    public LvSingleLineItemLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LvSingleLineItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.plugin_mine_item_single_line_lv, this, true);
        dividerHeightView = (TextView) findViewById(R.id.mine_menu_lvDividerHeight);
        left_iv = (ImageView) findViewById(R.id.mine_menu_left_iv);
        left_tv = (TextView) findViewById(R.id.mine_menu_left_tv);
        middle_tv = (TextView) findViewById(R.id.mime_menu_middle_tv);
        middle_iv = (ImageView) findViewById(R.id.mine_menu_middle_iv);
        right_tv = (TextView) findViewById(R.id.mine_menu_right_tv);
        right_iv = (ImageView) findViewById(R.id.mine_menu_right_iv);


    }
    public void setDividerHeight(int height){
        // The cast to RelativeLayout.LayoutParams requires the divider's parent in the inflated
        // layout to be a RelativeLayout; height is in pixels or a MATCH_PARENT/WRAP_CONTENT
        // constant.
        LayoutParams divider_paramas = (LayoutParams) dividerHeightView.getLayoutParams();
        divider_paramas.height = height; // 指定divider的高度
        // Setting the params again requests a new layout pass, which changing the field alone does
        // not do.
        dividerHeightView.setLayoutParams(divider_paramas);
    }

    public void setDividerText(String text){
        dividerHeightView.setText(text);
    }
    //隐藏分隔栏
    public void hideDividerHeight(){
        dividerHeightView.setVisibility(GONE);
    }
    public void showLeftIv(int ivId){
        left_iv.setVisibility(VISIBLE);
        left_iv.setImageResource(ivId);
    }
    public void showMiddleIv(int ivId){
        middle_iv.setVisibility(VISIBLE);
        middle_iv.setImageResource(ivId);
    }
    public void hideRightIv(){
        // INVISIBLE keeps the arrow's space, so the other slots do not shift.
        right_iv.setVisibility(INVISIBLE);
    }
    public void showLeftTv(String title){
        left_tv.setVisibility(VISIBLE);
        left_tv.setText(title);
    }
    public void setLeftTvWidth(int width){
        // Uses the same RelativeLayout.LayoutParams cast and reapply steps as setDividerHeight,
        // with the width in pixels.
        LayoutParams params = (LayoutParams) left_tv.getLayoutParams();
        params.width = width;
        left_tv.setLayoutParams(params);
    }

    public void showMidTv(String content){
        middle_tv.setVisibility(VISIBLE);
        middle_tv.setText(content);
    }

    public void showRightTv(String content){
        right_tv.setVisibility(VISIBLE);
        right_tv.setText(content);
    }
    public void setRightTvBackgroundColor(){
        // Applies a fixed red background parsed from the hex string.
        right_tv.setBackgroundColor(Color.parseColor("#fc4848"));
    }
}
