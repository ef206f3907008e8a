/*
 * A video row that is a news row by type but shows the video layout: after the parent constructor
 * inflates the news layout, this constructor clears it and inflates the video layout.
 * setImageResource and setTitle are overridden to write into the video views. Inherited methods
 * that are not overridden, such as setTypeText or hideIv, still act on the parent's views, which
 * are no longer attached after the clear.
 */
package cn.pritera.plugin.mainapk.index.view.lv_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 首页：视频item
 */

public class HomeVideoItemLayout extends HomeNewsItemLayout {
    public ImageView backGround_iv;
    public Button time_btn;
    /**
     * This field hides the parent's title_tv. Inside this class the name refers to the video
     * title, while parent methods still use the news title.
     */
    public TextView title_tv;
    public TextView playCount_tv;
    public TextView commentCount_tv;
    public Context context;

    public HomeVideoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The parent constructor inflated the news row; the video row takes its place.
        removeAllViews();
        LayoutInflater.from(context).inflate(R.layout.plugin_home_item_video_lv, this, true);
        backGround_iv = (ImageView) findViewById(R.id.plugin_home_item_video_background_iv);
        time_btn = (Button) findViewById(R.id.plugin_home_item_video_time);
        title_tv = (TextView) findViewById(R.id.plugin_home_item_video_title_tv);
        playCount_tv = (TextView) findViewById(R.id.plugin_home_item_video_playCount);
        commentCount_tv = (TextView) findViewById(R.id.plugin_home_item_video_commentCount);
    }

    public HomeVideoItemLayout(Context context) {
        this(context, null);
    }

    /**
     * 设置背景图片
     *
     * @param urlResource
     * @param imageLoader
     * @param options
     */
    @Override
    public void setImageResource(String urlResource, ImageLoader imageLoader,
                                 DisplayImageOptions options) {
        // The cover goes into the background image, not the parent's left image.
        imageLoader.displayImage(urlResource, backGround_iv, options);
    }

    /**
     * 获取backGround_iv对象
     * @return
     */
    public ImageView getBackGround_iv(){
        return backGround_iv;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    @Override
    public void setTitle(String title) {
        title_tv.setText(title);
    }

    /**
     * 设置时间
     * @param duration
     */
    public void setTime(String duration){
        // The duration is shown as the button's text.
        time_btn.setText(duration);
    }

    /**
     * 设置播放次数
     * @param num
     */
    public void setPlayCount(String num){
        playCount_tv.setText(num);
    }

    /**
     * 设置评论次数
     * @param num
     */
    public void setCommentCount(String num){
        commentCount_tv.setText(num);
    }
}
