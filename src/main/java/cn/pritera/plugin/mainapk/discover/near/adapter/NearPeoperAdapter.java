/*
 * RecyclerView adapter listing nearby users from the list given to its constructor; a null list
 * yields zero items. Each bound row shows the intro, nickname, a formatted distance, an agency
 * flag and a rounded avatar. Tapping a row serializes that row's entity to JSON and starts
 * ShowUserInfoActivity with it under NEARUSERLISTENTITY_JSON. One DisplayImageOptions instance is
 * shared by all rows.
 */
package cn.pritera.plugin.mainapk.discover.near.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.discover.near.activity.ShowUserInfoActivity;
import cn.pritera.plugin.mainapk.discover.near.bean.FindNearUserEvent;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.util.LoginDataUtils;

import java.text.DecimalFormat;
import java.util.List;

public class NearPeoperAdapter extends RecyclerView.Adapter<NearPeoperAdapter.ViewHolder> {

    private Context context;
    private List<FindNearUserEvent.NearUserListEntity> data;
    LoadingCheckWheaterCodeEvent userInfo;
    /**
     * Shared by every row: memory and disk caching, EXIF orientation honoured, RGB_565 decoding,
     * and corners rounded by RoundedBitmapDisplayer with radius 360.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new RoundedBitmapDisplayer(360))
            .build();

    public NearPeoperAdapter(Context context, List<FindNearUserEvent.NearUserListEntity> data) {
        this.context = context;
        this.data = data;
        userInfo = LoginDataUtils.getUserInfo(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the layout_* attributes on the row's root element are
        // not applied.
        View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.near_item_nearpeoper_rcy, null);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Final so the anonymous listener captures this row's entity; the listener is replaced on
        // every bind, so a recycled holder always opens the row now shown.
        final FindNearUserEvent.NearUserListEntity nearUserListEntity = data.get(position);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                DLIntent intent = new DLIntent(null, ShowUserInfoActivity.class);
                // The whole entity goes across as a JSON string, and ShowUserInfoActivity parses
                // it back into the same type.
                intent.putExtra(ShowUserInfoActivity.NEARUSERLISTENTITY_JSON, JSON.toJSONString(nearUserListEntity));
                DLPluginManager.getInstance(context).startPluginActivity(context, intent);
            }
        });

        viewHolder.near_peoper_qianming.setText(nearUserListEntity.introduce);


        // From 1000 up the value is divided by 1000 and formatted with two decimals, e.g. 1500
        // becomes 1.5 and shows as "1.50km". Below that it is printed as is with "m", e.g. 850
        // shows as "850m".
        if (nearUserListEntity.distance >= 1000) {
            double distance = nearUserListEntity.distance / 1000d;
            DecimalFormat df = new DecimalFormat("#.00");
            String format = df.format(distance);
            viewHolder.near_distance.setText( format + "km");
        } else {
            viewHolder.near_distance.setText(nearUserListEntity.distance + "m");
        }


        viewHolder.near_peoper_nickname.setText(nearUserListEntity.nickname);

        // Only the exact string "1" shows the agency flag; the flag's visibility is set on both
        // branches because holders are recycled.
        if ("1".equals(nearUserListEntity.isagency)) {
            viewHolder.near_peoper_flag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.near_peoper_flag.setVisibility(View.GONE);
        }


        // Writes "default" into the list's own entity, so later binds and the detail screen see
        // that value instead of an empty icon.
        if (TextUtils.isEmpty(nearUserListEntity.icon)) {
            nearUserListEntity.icon = "default";
        }

        // Resets the placeholder on every bind so a recycled holder does not show the previous
        // user's avatar while the new one loads.
        viewHolder.near_head_icon.setImageResource(R.drawable.ic_mine_me_head);
        ImageLoader.getInstance().displayImage(nearUserListEntity.icon, viewHolder.near_head_icon, options);

    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up each child view once when a row is inflated, so binding does not search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView near_head_icon;
        public TextView near_peoper_nickname;
        public TextView near_distance;
        public TextView near_peoper_qianming;
        public View near_peoper_flag, near_split_line;

        public ViewHolder(View itemView) {
            super(itemView);

            near_peoper_nickname = (TextView) itemView.findViewById(R.id.near_peoper_nickname);
            near_peoper_qianming = (TextView) itemView.findViewById(R.id.near_peoper_qianming);
            near_distance = (TextView) itemView.findViewById(R.id.near_distance);
            near_head_icon = (ImageView) itemView.findViewById(R.id.near_head_icon);
            near_peoper_flag = itemView.findViewById(R.id.near_peoper_flag);
            near_split_line = itemView.findViewById(R.id.near_split_line);


        }
    }
}
