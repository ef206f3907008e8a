/*
 * Full-screen avatar viewer started through the plugin manager. jump stores the image URL in a
 * static field and then starts the activity, and showPhoto reads that field after onCreate binds
 * the layout, so jump must run first. The static URL is shared by every instance and keeps its
 * value after the screen closes.
 */
package cn.pritera.plugin.mainapk.discover.near.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.pritera.plugin.mainapk.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import core.dl.DLTranslucentActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;

public class UserPhotoShowActivity extends DLTranslucentActivity {

    @InjectView(R.id.iv_userphotoshow)
    ImageView iv_photoshow;
    /**
     * Written by jump, read by showPhoto; an empty value is overwritten with "default".
     */
    private static String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        that.setContentView(R.layout.activity_userphotoshow);
        ButterKnife.inject(this);
        showPhoto();

    }

    public void showPhoto() {

        DL.e(getClass().getName(), "当前头像url:" + url);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        if (TextUtils.isEmpty(url)) {
            url = "default";
        }
        // Placeholder is shown until the loader finishes fetching the URL.
        iv_photoshow.setImageResource(R.drawable.ic_mine_me_head);
        ImageLoader.getInstance().displayImage(url, iv_photoshow, options);
    }

    public static void jump(String photourl, Context context) {
        url = photourl;
        // The intent carries no extras; the URL reaches the new screen only through the static
        // field.
        DLIntent intent = new DLIntent(null, UserPhotoShowActivity.class);
        DLPluginManager.getInstance(context).startPluginActivity(context, intent);
    }

    @Override
    public void onDestroy() {
        // Unbinds the view field before the superclass teardown runs.
        ButterKnife.reset(this);
        super.onDestroy();
    }

}
