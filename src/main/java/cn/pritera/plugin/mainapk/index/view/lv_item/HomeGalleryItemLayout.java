/*
 * A gallery tile for a staggered grid, showing a cover image, a title, an image count and a
 * comment count. setImageResource first fixes the image height from a ratio chosen once per list
 * position, then loads the picture. The ratio cache is static, so every tile bound to the same
 * position gets the same height for as long as the class stays loaded.
 */
package cn.pritera.plugin.mainapk.index.view.lv_item;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.view.staggeredGridView.DynamicHeightImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

/**
 * 首页：图片item
 */

public class HomeGalleryItemLayout extends RelativeLayout {
    private TextView commentCount;
    private TextView title;
    private DynamicHeightImageView backGround_iv;
    private TextView imgCount;
    public Context context;


    public HomeGalleryItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.plugin_home_item_gallery,this,true);
        backGround_iv = (DynamicHeightImageView) findViewById(R.id.plugin_home_item_gallery_background_iv);
        commentCount = (TextView) findViewById(R.id.plugin_home_item_gallery_commentCount);
        imgCount = (TextView) findViewById(R.id.plugin_home_item_gallery_imgCount);
        title = (TextView) findViewById(R.id.plugin_home_item_gallery_title_tv);
    }

    public HomeGalleryItemLayout(Context context) {
        this(context,null);
    }

    /**
     * 设置背景图片
     * @param urlResource
     * @param imageLoader
     * @param options
     */
    public void setImageResource(String urlResource, ImageLoader imageLoader,
                                 DisplayImageOptions options,int position) {

        double positionRadio = getPositionRadio(position);
        backGround_iv.setHeightRatio(positionRadio);

        imageLoader.displayImage(urlResource,backGround_iv,options);
    }

    /**
     * 设置评论次数
     * @param commentCountStr
     */
    public void setCommentCount(String commentCountStr){
        // For example "12" is shown as "评论:12".
        commentCount.setText("评论:"+commentCountStr);
    }

    /**
     * 设置图片个数
     * @param imgCountStr
     */
    public void setImgCount(String imgCountStr){
         // For example "5" is shown as "5张".
         imgCount.setText(imgCountStr+"张");
    }

    /**
     * 设置标题
     * @param titleStr
     */
    public void setTitle(String titleStr){
        title.setText(titleStr);
    }


    private static final SparseArray<Double> sPositionHeightRatios = new SparseArray<>();
    /**
     * Each tile has its own generator; only the cached ratios are shared.
     */
    private Random random = new Random();

    private double getPositionRadio(int position) {
        // A stored ratio is at least 1.0, so 0 can only mean the position has no ratio yet.
        double radio = sPositionHeightRatios.get(position,0d);
        if (radio == 0d){
           radio = getRandomHeightRatio();
            sPositionHeightRatios.append(position,radio);
        }
        return radio;
    }

    private double getRandomHeightRatio() {
        // nextDouble is in [0, 1), so the ratio is in [1.0, 1.5); a draw of 0.6 gives 1.3.
        return (random.nextDouble() / 2.0d) + 1.0d;
    }
}
