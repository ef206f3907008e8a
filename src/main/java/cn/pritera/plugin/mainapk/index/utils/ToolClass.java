/*
 * Static helpers that the screens call: clearing the fragment back stack, screen-size arithmetic
 * in pixels and dp, reading the object cache, a plain HTTP GET whose body stream inputStreamOrStr
 * turns into UTF-8 text, clipboard and share-sheet access, a stable device id, and the image
 * loader's setup and display options. The methods keep no state of their own. What they share
 * lives in the fragment manager, ACache, SharedPreferences and the ImageLoader singleton.
 * initImageLoader2 has to run before any displayImage call that uses getImageLoaderOptions.
 */
package cn.pritera.plugin.mainapk.index.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.pritera.plugin.mainapk.index.utils.cache.ACache;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import core.bean.ShareDataEvent;
import core.dl.utils.DL;
import core.util.ShareUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Helpers shared by the home, details and comment screens.
 */
public class ToolClass {

    /**
     * Pops every back stack entry of the fragment manager.
     */
    public static void removeAllInBackStack(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        // The count is read once before the loop starts. popBackStack is asynchronous, so the
        // entry count would not fall while the loop runs, and one pop is queued for each entry.
        for (int i = fragmentManager.getBackStackEntryCount(); i > 0; i--) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * How many rows of itemDp height fit on the screen below a header of headerDp, the last one
     * counted even when it shows only in part.
     */
    public static int getItemCount(Context context, int headerDp, int itemDp) {
        // Screen height in pixels minus the header converted from dp. For example, a 1920 px
        // screen with a 100 dp header at density 3 gives 1920 - 300 = 1620.
        int height = context.getResources().getDisplayMetrics().heightPixels - dip2px(context, headerDp);
        // Dividing as a double keeps the fraction, so ceil counts a partly shown row. For example,
        // 1620 / (48 dp * 3 = 144) = 11.25, which gives 12.
        return (int) Math.ceil(height / (double) dip2px(context, itemDp));
    }

    /**
     * The object cached under key (see OfficalHttp), or null.
     */
    public static Serializable getAsObject(Context context, String key) {
        Object object = ACache.get(context).getAsObject(key);
        // An entry that is missing, unreadable (ACache returns null) or not Serializable comes
        // back as null, so callers only need a null check.
        return object instanceof Serializable ? (Serializable) object : null;
    }

    /**
     * Reads the whole stream into memory, closes it and decodes the bytes as UTF-8. A null stream,
     * or any read or decode failure, gives null, and failures are logged. A null from
     * conectionOrInputStram therefore passes straight through as null.
     */
    public static String inputStreamOrStr(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 only at the end of the stream. Only len bytes are written each time
            // because a read may fill less than the 4096-byte buffer.
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            inputStream.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            DL.e("ToolClass", "inputStreamOrStr: " + e);
            return null;
        }
    }

    /**
     * Sets the list's height to the sum of its rows and dividers, so that it shows every row inside
     * a scrolling parent.
     */
    public static void setListViewHeightBasedOnChildrenDefault(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built without a recycled view and measured with UNSPECIFIED specs, so it
        // reports its full natural height. getView runs once for every row, so the cost grows with
        // the adapter's count.
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. For example, 3 rows of 100 px with a 2 px divider give
        // 300 + 2 * 2 = 304. An empty adapter gives 0, and max keeps the divider count from going
        // to -1.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * Shares a content page through the host's share sheet.
     */
    public static void shareNews(Activity activity, String cover, String title, String content, String url) {
        ShareDataEvent shareDataEvent = new ShareDataEvent();
        shareDataEvent.imageURL = cover;
        shareDataEvent.title = title;
        shareDataEvent.text = content;
        // The site name is the app's label as the package manager reports it.
        shareDataEvent.site = String.valueOf(activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()));
        shareDataEvent.siteUrl = url;
        shareDataEvent.titleUrl = url;
        shareDataEvent.url = url;
        // The same URL fills all three url fields of the event, and the second argument is passed
        // as null.
        ShareUtil.oneKeyShare(shareDataEvent, null);
    }

    public static void copyFromTextView(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the primary clip with plain text labelled "comment".
        clipboard.setPrimaryClip(ClipData.newPlainText("comment", text));
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The device's ANDROID_ID; where the device has none, an id made once and kept for this
     * install.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // TextUtils.isEmpty catches both a null and an empty ANDROID_ID.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences share = context.getSharedPreferences("device", Context.MODE_PRIVATE);
            id = share.getString("id", null);
            if (id == null) {
                // The fallback takes a random UUID, removes its dashes to leave 32 hex digits, and
                // keeps the first 16 characters.
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                // commit writes synchronously, so the id is stored before it is returned. Later
                // calls read it back and return the same value until the app's data is cleared.
                share.edit().putString("id", id).commit();
            }
        }
        return id;
    }

    /**
     * The content id a detail page URL carries in its "id" query parameter (see the
     * OfficalHttp.jump_* templates), or null.
     */
    public static String getCommentId(String url) {
        if (url == null) {
            return null;
        }
        try {
            // For a hierarchical URL such as ".../detail?id=42&t=1" this gives "42".
            // getQueryParameter throws for non-hierarchical URIs such as "mailto:x", and the catch
            // turns that into null.
            return Uri.parse(url).getQueryParameter("id");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens a GET and returns the body stream only for HTTP 200. Any other status, a bad URL or a
     * network error gives null, and errors are logged. The caller owns the returned stream and
     * closes it, as inputStreamOrStr does.
     */
    public static InputStream conectionOrInputStram(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // This limits only the connect phase, to 20 seconds. No read timeout is set here.
            conn.setConnectTimeout(20 * 1000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return conn.getInputStream();
            }
        } catch (Exception e) {
            DL.e("ToolClass", "conectionOrInputStram: " + e);
        }
        return null;
    }

    public static int dip2px(Context context, int dpValue) {
        // Delegates to DensityUtil, which holds the rounding rule.
        return DensityUtil.dip2px(context, dpValue);
    }

    /**
     * Sets up the image loader once, before the first displayImage call of a screen.
     */
    public static void initImageLoader2(Context context) {
        // The ImageLoader is a process-wide singleton that is set up only once, so repeat calls
        // from each adapter return here at no cost.
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        File cacheDir = StorageUtils.getCacheDirectory(context);
        // The disk cache goes in the directory StorageUtils picks. LIFO order loads the most
        // recently requested images first. Each image is kept at only one size in memory, and
        // worker threads run at NORM_PRIORITY - 2, which is 3.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCache(new UnlimitedDiscCache(cacheDir)).build();
        ImageLoader.getInstance().init(config);
    }

    @SuppressWarnings("deprecation")
    public static DisplayImageOptions getImageLoaderOptions() {
        // Turns on memory and disk caching and follows the EXIF orientation. Images are scaled to
        // exactly fill the target view and decoded as RGB_565, which uses 2 bytes per pixel
        // instead of 4 and has no alpha.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
}
