/*
 * Feeds a RecyclerView with beauty review rows, each showing a cover image, title, tip and publish
 * time. Rows come from sumDataList. setPageDataList either replaces that list (when lastId is 0)
 * or appends the new page to it, then refreshes the whole list. Tapping a row starts
 * DetailsSwitchCommentActivity through the plugin manager, passing type 5 and the row's id.
 */
package cn.pritera.plugin.mainapk.discover.adapter.beautyReview;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.activity.DetailsSwitchCommentActivity;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBeautyListEvent;
import cn.pritera.plugin.mainapk.index.utils.ImageLoadConfig;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BeautyListAdapter extends RecyclerView.Adapter<BeautyListAdapter.ViewHolder> {
    private Context context;
    /**
     * sumDataList holds every row shown, indexed by adapter position. pageDataList holds only the
     * latest page passed to setPageDataList.
     */
    private List<DiscoverBeautyListEvent.DataEntity> sumDataList = new ArrayList<DiscoverBeautyListEvent.DataEntity>();
    private List<DiscoverBeautyListEvent.DataEntity> pageDataList = new ArrayList<DiscoverBeautyListEvent.DataEntity>();

    /**
     * Static, so every adapter instance shares one set of display options and the single
     * ImageLoader.
     */
    private static DisplayImageOptions options = ImageLoadConfig.getOptions();
    private static ImageLoader imageLoader = ImageLoader.getInstance();

    public BeautyListAdapter(Context context, View headView, View footview) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private WeakReference<View> viewWeakReference;
        private View itemView = null;
        private ImageView iv;
        private TextView title;
        private TextView tip;
        private TextView time;

        /**
         * Looks up the four child views once per inflated row, so binding does no further lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.viewWeakReference = new WeakReference<View>(itemView);
            this.itemView = viewWeakReference.get();
            iv = (ImageView) itemView.findViewById(R.id.beauty_background_iv);
            title = (TextView) itemView.findViewById(R.id.beauty_title);
            tip = (TextView) itemView.findViewById(R.id.beauty_tip);
            time = (TextView) itemView.findViewById(R.id.beauty_time);
        }
    }

    /**
     * Holds the most recently created holder. Inside onBindViewHolder the parameter of the same
     * name shadows it.
     */
    private ViewHolder viewHolder = null;

    /**
     * A null title, tip or public_time skips setText, so the row keeps whatever text it already
     * had.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        DiscoverBeautyListEvent.DataEntity dataEntity = sumDataList.get(position);
        DL.e(getClass().getName() + " position: " + position);
        if (dataEntity.title != null) {
            viewHolder.title.setText(dataEntity.title);
        }
        if (dataEntity.tip != null) {
            viewHolder.tip.setText(dataEntity.tip);
        }
        // An empty cover is replaced by "default" and written back into the entity, so later binds
        // of the same item skip this step.
        if (TextUtils.isEmpty(dataEntity.cover)) {
            dataEntity.cover = "default";
        }
        // Sets the placeholder first, so a recycled row does not keep its old picture while the
        // new one loads.
        viewHolder.iv.setImageResource(R.drawable.ic_home_preload_video);
        imageLoader.displayImage(dataEntity.cover, viewHolder.iv, options);
        if (dataEntity.public_time != null) {
            viewHolder.time.setText(dataEntity.public_time);
        }
        // The listener is reattached on each bind, capturing this bind's position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sumDataList == null ? 0 : sumDataList.size();
    }

    private boolean isAddedNewItems = false;

    /**
     * Builds a DLIntent with a null first argument and a bundle with type 5 and the id of the
     * tapped row in sumDataList.
     */
    private void jumpActivity(int position) {
        DLIntent dlIntent = new DLIntent(null, DetailsSwitchCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        bundle.putString("id", getSumDataList().get(position).id);
        dlIntent .putExtras(bundle);
        DLPluginManager.getInstance(context).startPluginActivity(context, dlIntent);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with a null parent, so the item layout's root layout parameters are not applied
        // against the RecyclerView.
        View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.plugin_discover_beauty_item, null);
        viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    /**
     * Takes a raw List. With lastId 0, sumDataList becomes the same object as the caller's list.
     * Example: the first call passes A with 10 items and lastId 0, so sum is A. A later call
     * passes B with 10 items and lastId 42, and B is appended into A itself, giving 20 rows. The
     * caller's first list therefore grows in place.
     */
    public void setPageDataList(List pageDataList, int lastId) {
        this.pageDataList = pageDataList;
        if (lastId == 0) {
            sumDataList = this.pageDataList;
            notifyDataSetChanged();
        } else
            addedNewItems();
    }

    /**
     * Appends only when both lists are non-null, but notifies in every case. isAddedNewItems
     * records the result of addAll.
     */
    private void addedNewItems() {
        if (sumDataList != null && pageDataList != null)
            isAddedNewItems = sumDataList.addAll(pageDataList);
        notifyDataSetChanged();
    }

    /**
     * Uses the position as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<DiscoverBeautyListEvent.DataEntity> getPageDataList() {
        return pageDataList;
    }

    public List<DiscoverBeautyListEvent.DataEntity> getSumDataList() {
        return sumDataList;
    }

}
