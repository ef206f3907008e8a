/*
 * Shows a paged list of video entries in a RecyclerView and opens a detail screen when one is
 * tapped. Callers push each page through setPageDataList. A last id of 0 replaces the whole list,
 * any other value appends the page to the running list, and both refresh the whole view.
 * onBindViewHolder fills a holder from the entry at that position, loading the cover, title,
 * counts and an mm:ss duration, and attaches a click handler. Which detail activity opens depends
 * on the tab index given at construction, and the entry supplies only its id.
 */
package cn.pritera.plugin.mainapk.index.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.activity.AnnounceDetailsActivity;
import cn.pritera.plugin.mainapk.index.activity.DetailsSwitchCommentActivity;
import cn.pritera.plugin.mainapk.index.bean.OfficalVideoListEvent;
import cn.pritera.plugin.mainapk.index.utils.ImageLoadConfig;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.DialogUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeVideoListAdapter extends RecyclerView.Adapter<HomeVideoListAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared by every instance: one set of display options and the image loader singleton, used
     * for all cover images.
     */
    private static DisplayImageOptions options = ImageLoadConfig.getOptions();
    private static ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Running list behind getItemCount and binding; after a first page with last id 0 it is the
     * very list object the caller passed in.
     */
    private List<Serializable> sumDataList = new ArrayList<>();
    /**
     * Most recent page handed to setPageDataList; it is appended into sumDataList when it is not
     * the first page.
     */
    private List<Serializable> pageDataList = new ArrayList<>();
    private ViewHolder viewHolder = null;
    /**
     * Tab index chosen by the caller; skipClass maps it to a detail activity, e.g. 3 opens
     * AnnounceDetailsActivity.
     */
    private int pos = 0;
    private View itemLayoutView;

    public HomeVideoListAdapter(Context context, int pos) {

        this.context = context;
        this.pos = pos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        itemLayoutView = LayoutInflater.from(context).inflate(R.layout.plugin_home_item_video_lv, null);
        viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        onSetData(viewHolder, position);
        // The handler captures the position at bind time, so a tap opens the entry that was bound
        // here.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(position);
            }
        });

    }

    private void onSetData(ViewHolder viewHolder, int position) {
        // Entries are stored as Serializable; a null entry is only logged and the holder's views
        // are left as they were.
        Serializable serializabletems = sumDataList.get(position);
        if (serializabletems != null) {
            setupView(viewHolder, position, serializabletems);
        } else {
            DL.e(this.getClass().getName(), "Serializable==null");
        }
    }

    private void setupView(ViewHolder viewHolder, int position, Serializable serializableItems) {
        // 设置画面
        final OfficalVideoListEvent.Data data = (OfficalVideoListEvent.Data) serializableItems;
        // An empty cover URL is replaced in the entry itself before loading, and the placeholder
        // drawable is set first so it shows while the image loads.
        if (TextUtils.isEmpty(data.cover_big)) {
            data.cover_big = "default";
        }
        viewHolder.backGround_iv.setImageResource(R.drawable.ic_home_preload_video);
        imageLoader.displayImage(data.cover_big, viewHolder.backGround_iv, options);

        // 设置标题
        if (data.title != null)
            viewHolder.title_tv.setText(data.title);
        // 设置播放次数和评论数
        if (data.count != null)
            viewHolder.playCount_tv.setText(" " + data.count);
        // Unlike the play count, a missing comment count still shows a value, " 0"; both counts
        // keep a leading space.
        if (data.comment != null)
            viewHolder.commentCount_tv.setText(" " + data.comment);
        else
            viewHolder.commentCount_tv.setText(" 0");

        if (data.duration != null) {
            String time = getStringFormatMmSs(data.duration);
            viewHolder.time_btn.setText(time);
        }
        // The loading dialog closes only when position plus one equals the count returned by
        // ToolClass, not this adapter's own getItemCount.
        DL.e(this.getClass().getName(), "pos" + ToolClass.getItemCount(context, 0, 242));
        DL.e(this.getClass().getName(), "position:" + position);
        // 最后一项绑定后关闭加载对话框
        if (ToolClass.getItemCount(context, 0, 242) == position + 1)
            DialogUtil.dismissDialogForLoading();

    }

    /**
     * Strips spaces, parses the text as HH:mm:ss and reformats it with minutes and seconds only,
     * so "00:04:35" gives "04:35" and "01:02:03" gives "02:03". Text that fails to parse yields
     * the default "00:00".
     */
    private String getStringFormatMmSs(String str) {
        String s = "00:00";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            Date d = simpleDateFormat.parse(str.replaceAll(" ", ""));
            SimpleDateFormat sdf2 = new SimpleDateFormat("mm:ss");

            s = sdf2.format(d);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    // 跳转到详情页面
    private void jumpActivity(int position) {
        // The target class comes from the tab index, and the bundle carries type 2 and the entry
        // id.
        DLIntent intent = new DLIntent(null, skipClass(position));
        Bundle bundle = new Bundle();
        sendBundle(bundle, position);
        intent.putExtras(bundle);
        DLPluginManager.getInstance(context).startPluginActivity(context, intent);
    }

    /**
     * Tabs 1, 2 and 4 open DetailsSwitchCommentActivity and tab 3 opens AnnounceDetailsActivity.
     * Any other index returns null, and the position argument is not consulted.
     */
    private Class skipClass(int position) {
        Class activity = null;
        switch (pos) {
            case 1:
            case 2:
            case 4:

                activity = DetailsSwitchCommentActivity.class;
                break;
            case 3:

                activity = AnnounceDetailsActivity.class;
                break;
        }
        return activity;
    }

    /**
     * Casts the entry to OfficalVideoListEvent.Data, so an entry of any other Serializable type
     * throws ClassCastException here on tap.
     */
    private void sendBundle(Bundle bundle, int position) throws ClassCastException {
        bundle.putInt("type", 2);
        bundle.putString("id", ((OfficalVideoListEvent.Data) (getSumDataList().get(position))).id);

    }


    public int getItemCount() {
        int count = 0;
        // A null running list, which setPageDataList(null, 0) can produce, counts as empty.
        if (sumDataList == null)
            count = 0;
        else
            count = sumDataList.size();
        return count;
    }

    /**
     * @param pageDataList 加载的每个分页的数据集
     * @param pageLastId   分页加载时依据的id
     */
    public void setPageDataList(List pageDataList, int pageLastId) {
        this.pageDataList = pageDataList;
        // A last id of 0 marks the first page, and the adapter adopts the given list as its
        // running list without copying it.
        if (pageLastId == 0) {
            sumDataList = this.pageDataList;
            notifyDataSetChanged();
        } else
            addedNewItems();
    }


    private boolean isAddedNewItems = false;

    /**
     * A null page is skipped but the view is still refreshed; the result of addAll is kept in
     * isAddedNewItems.
     */
    private void addedNewItems() {
        if (pageDataList != null) {

            isAddedNewItems = sumDataList.addAll(pageDataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the five child views once, so binding only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView backGround_iv;
        private TextView title_tv;
        private Button time_btn;
        private TextView playCount_tv;
        private TextView commentCount_tv;
        private WeakReference<View> viewWeakReference;
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            viewWeakReference = new WeakReference<>(itemView);
            this.itemView = viewWeakReference.get();
            this.backGround_iv = (ImageView) itemView.findViewById(R.id.plugin_home_item_video_background_iv);
            this.time_btn = (Button) itemView.findViewById(R.id.plugin_home_item_video_time);
            this.title_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_video_title_tv);
            this.playCount_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_video_playCount);
            this.commentCount_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_video_commentCount);

        }
    }

    public List<Serializable> getPageDataList() {
        return pageDataList;
    }

    /**
     * Returns the live list the adapter binds from, so changes made through it appear after the
     * next refresh.
     */
    public List<Serializable> getSumDataList() {
        return sumDataList;
    }

}
