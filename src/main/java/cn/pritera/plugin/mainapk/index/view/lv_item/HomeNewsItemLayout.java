/*
 * The base row of the home news list: a left image beside a right area that holds a title, a type
 * label, a description, a comment count and a second type label. The two-argument constructor
 * inflates the layout and caches every child. The show and hide helpers change visibility, and the
 * remaining setters write text, colours or an image. Nothing here resets visibility, so a row
 * reused for another item keeps whatever the last binding showed or hid. The announcement and
 * video rows extend this class and override some of its setters.
 */
package cn.pritera.plugin.mainapk.index.view.lv_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 首页新闻列表的item
 */

public class HomeNewsItemLayout extends RelativeLayout {

    public Context context;
    public RelativeLayout right_layout;
    public ImageView left_iv;
    public TextView title_tv;
    public TextView type_tv;
    public TextView desc_tv;
    public TextView count_tv;
    public TextView right_type_tv;

    public HomeNewsItemLayout(Context context) {
        this(context, null);
    }

    public HomeNewsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Subclass constructors run after this inflation; the video row removes these views, while
        // the announcement row keeps them.
        LayoutInflater.from(context).inflate(R.layout.plugin_home_item_news_lv, this, true);
        left_iv = (ImageView) findViewById(R.id.plugin_home_item_left_iv);
        right_layout = (RelativeLayout) findViewById(R.id.plugin_home_item_lv_rightLayout);
        title_tv = (TextView) findViewById(R.id.plugin_home_item_title_tv);
        type_tv = (TextView) findViewById(R.id.plugin_home_item_type_tv);
        desc_tv = (TextView) findViewById(R.id.plugin_home_item_type_desc_tv);
        count_tv = (TextView) findViewById(R.id.plugin_home_item_commentCount);
        right_type_tv = (TextView) findViewById(R.id.plugin_home_item_rightType);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the space the image took.
     */
    public void hideIv() {
        left_iv.setVisibility(View.GONE);
    }

    public ImageView getLeft_iv() {
        return left_iv;
    }

    /**
     * No method here shows the description again.
     */
    public void hidDescTv() {
        desc_tv.setVisibility(View.GONE);
    }

    /**
     * There is no matching hide method here, so a shown type label stays shown.
     */
    public void showTypeTv() {
        type_tv.setVisibility(View.VISIBLE);
    }

    public void showCountTv() {
        count_tv.setVisibility(View.VISIBLE);
    }

    public void hideCountTv() {
        count_tv.setVisibility(View.GONE);
    }

    public void showRightTv() {
        right_type_tv.setVisibility(View.VISIBLE);
    }

    /**
     * 设置图片
     *
     * @param urlResource 图片地址
     * @param imageLoader 加载图片的对象
     * @param options
     */
    public void setImageResource(String urlResource, ImageLoader imageLoader,
                                 DisplayImageOptions options) {
        imageLoader.displayImage(urlResource, left_iv, options);
    }


    /**
     * 设置右边区域背景颜色
     *
     * @param color 右边区域背景颜色
     */
    public void setRightLayoutBackgroundColor(int color) {
        // The argument is a colour value, not a resource id; 0xFFFF0000, for example, paints the
        // area opaque red.
        right_layout.setBackgroundColor(color);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        title_tv.setText(title);
    }

    /**
     * 设置类型
     *
     * @param type
     */
    public void setTypeText(String type) {
        type_tv.setText(type);
    }

    /**
     * 设置类型
     *
     * @param type
     */
    public void setRightTypeText(String type) {
        right_type_tv.setText(type);
    }

    /**
     * 设置起始类型背景色
     *
     * @param color
     */
    public void setTypeTvBackgroundColor(int color) {
        // Like the right area, this takes a colour value such as 0xFF00FF00.
        type_tv.setBackgroundColor(color);
    }

    /**
     * 设置终点类型背景色
     *
     * @param color
     */
    public void setRightTypeBackgroundColor(int color) {
        right_type_tv.setBackgroundColor(color);
    }

    /**
     * 设置描述
     *
     * @param desc
     */
    public void setDescText(String desc) {
        desc_tv.setText(desc);
    }

    /**
     * 设置评论次数
     *
     * @param count
     */
    public void setCountText(String count) {
        count_tv.setText(count);
    }


}
