/*
 * Binds a list of goods to the mall list, one row per item showing name, price per unit, stock and
 * the first image, with two tap targets. Tapping the row serializes that item to JSON and starts
 * the goods-detail activity of the cn.pritera.plugin.mall plugin for a result. Tapping the add
 * button sends a one-unit add request through MallHttp tagged "MALLFRAGMENT". The list is held by
 * reference, not copied, so its owner changes it and calls notifyDataSetChanged; the adapter only
 * reads it.
 */
package cn.pritera.plugin.mainapk.mall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.mall.bean.Data;
import cn.pritera.plugin.mainapk.mall.tools.MallHttp;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.internal.DLIntent;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;

import java.util.List;

/**
 * MallFragment的适配器
 */

public class MallFragmentAdaptercopy
        extends RecyclerView.Adapter<MallFragmentAdaptercopy.MyViewholder>
          {
    /**
     * Used to inflate rows, read login info and launch plugins.
     */
    private Context context;
    private List<Data> data;
    /**
     * Refreshed from LoginDataUtils on each add tap; its token and uid go into the request.
     */
    private LoadingCheckWheaterCodeEvent userInfo;


    /**
     * Keeps the caller's list object itself, so a clear or addAll done by the owner shows up here
     * after a notify.
     */
    public MallFragmentAdaptercopy(Context context, List<Data> data, View headerView, View footerView) {
        this.context = context;
        this.data = data;


    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DL.e("mallAdapter--position:" + viewType);
        //将xml资源解析成控件试图对象
        View view = LayoutInflater.from(context).inflate(R.layout.plugin_mall_adapter_item, viewGroup, false);
        //将控件对象缓存到到MyViewholder对象中
        MyViewholder myViewHolder = new MyViewholder(view);
        //根据viewType控制控件的外边距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are in pixels. For viewType 4 they are 10 left, 20 right and 20 top and bottom;
        // for viewType 5 left and right are swapped to 20 and 10.
        params.topMargin=20;
        params.bottomMargin=20;
        if(viewType%2==0){
            params.leftMargin=10;
            params.rightMargin=20;
        }else{
            params.rightMargin=10;
            params.leftMargin=20;
        }
        // Replaces the params the inflated row had, including its width, with wrap-content width
        // and match-parent height.
        view.setLayoutParams(params);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewholder myViewholder, int position) {


        // The list can be cleared on refresh or resume before the rows are bound again, so both
        // click handlers check the size against the position first.
        myViewholder.mainLayout.setOnClickListener (new View.OnClickListener (){

            @Override
            public void onClick(View v) {
                //------------------判断data是否有数据-----------------
                if (data.size()>position){
                    //需要传递的model对象
                    Data datas=data.get(position);
                    // The whole item, image list included, is serialized with fastjson so the
                    // detail screen gets it as one string extra under goodsjson.
                    String goodsjson= JSON.toJSONString(datas);

                    //获取MainActivity中Num的值
                    String num= MainActivity.tv_num.getText().toString ().trim ();
                    // num is the trimmed text of MainActivity's static tv_num, read at tap time,
                    // and is sent along with the id and the JSON.
                    DLIntent dlIntent=new DLIntent ();


                    dlIntent.putExtra ("goodsid",data.get (position).id);
                    dlIntent.putExtra ("num",num);
                    dlIntent.putExtra ("goodsjson",goodsjson);

                    DL.e ("传过去的参数："+data.get (position).id);
                    // Uses MainActivity.REQUESTCODE as the request code.
                    StartKnownPlugin.startPluginForResult (context,MainActivity.REQUESTCODE,"cn.pritera.plugin.mall","cn.pritera.plugin.mall.activity.GoodsdetailsActivity",dlIntent);
                }


            }
        });
        myViewholder.mallAdapterTvGoodsAdd.setOnClickListener (new View.OnClickListener (){

            @Override
            public void onClick(View v) {
                if (data.size()>position){

                    // Login info is read on each tap, so a login or logout after the row was bound
                    // is taken into account.
                    userInfo= LoginDataUtils.getUserInfo (context);
                    DL.e ("用户信息为"+"UId:"+userInfo.uid );
                    // For id 42 this builds {"list":[{"id":42,"num":1}]}; the id is written
                    // without quotes and the quantity is always 1.
                    String goodsjson="{\"list\":[{\"id\":"+data.get (position).id+""+",\"num\":1"+"}]}";

                    // The type "MALLFRAGMENT" equals MallFragment.Type, which MallFragment
                    // compares with each MallAddOrModifyGoodsEvent to decide whether to handle the
                    // result.
                    MallHttp.getInstance().mallAddOrModifyGoods(userInfo.token,
                            userInfo.uid,goodsjson,0,"MALLFRAGMENT",context);

                }
            }
        });
        // Example: price 12.5 and unit_desc 箱 give ￥12.5/箱; if either is empty the text view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(data.get(position).price) && !TextUtils.isEmpty(data.get(position).unit_desc)) {
            myViewholder.mallAdapterTvGoodsPrice.setText("￥" + data.get(position).price + "/" + data.get(position).unit_desc);
        }
        // Only "1" shows as in stock. For anything else, stocks is shown when it is non-empty,
        // and "0" when it is empty.
        if ("1".equals(data.get (position).is_buy_company_goods)){
            myViewholder.mallAdapterTvGoodsSold.setText ("库存：有货");
        }else {
            if (!TextUtils.isEmpty(data.get(position).stocks)){
                myViewholder.mallAdapterTvGoodsSold.setText("库存:" + data.get(position).stocks);
            }else {
                myViewholder.mallAdapterTvGoodsSold.setText("库存：0");
            }
        }

        // An empty name leaves the text view as it was.
        if (!TextUtils.isEmpty(data.get(position).goods_name)) {
            myViewholder.mallAdapterTvGoodsName.setText(data.get(position).goods_name);
        }


        // Reset to the placeholder first so a reused row does not keep the previous item's picture
        // while this one loads or when this item has none.
        myViewholder.mallAdapterIvGood.setImageResource(R.drawable.icon_mallfragment_default);

        List<String> images = data.get (position).images;
        // Only the first URL is shown; a null or empty list, or an empty first entry, leaves the
        // placeholder.
        if (images != null && !images.isEmpty() && !TextUtils.isEmpty(images.get (0))){
            ImageLoader.getInstance ().displayImage(images.get (0),myViewholder.mallAdapterIvGood,getImageLoaderOptions());
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data==null ? 0 : data.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    protected class MyViewholder extends RecyclerView.ViewHolder {

        ImageView mallAdapterIvGood;
        ImageView mallAdapterTvGoodsAdd;
        TextView mallAdapterTvGoodsName;


        TextView mallAdapterTvGoodsPrice;

        TextView mallAdapterTvGoodsSold;
        LinearLayout pluginMallMainLayout;

        /**
         * Found by the same id as pluginMallMainLayout; this View-typed reference is the one that
         * gets the row click listener.
         */
        View mainLayout;
        public MyViewholder(View itemView) {
            super(itemView);
            mallAdapterIvGood = (ImageView) itemView.findViewById(R.id.mall_adapter_iv_good);
            mallAdapterTvGoodsAdd= (ImageView) itemView.findViewById(R.id.mall_adapter_tv_goods_add);
            mallAdapterTvGoodsName = (TextView) itemView.findViewById(R.id.mall_adapter_tv_goods_name);
            mallAdapterTvGoodsPrice = (TextView) itemView.findViewById(R.id.mall_adapter_tv_goods_price);
            mallAdapterTvGoodsSold = (TextView) itemView.findViewById(R.id.mall_adapter_tv_goods_sold);
            pluginMallMainLayout= (LinearLayout) itemView.findViewById (R.id.plugin_mall_mainLayout);
            mainLayout=itemView.findViewById (R.id.plugin_mall_mainLayout);

        }
    }

    /**
     * Builds a new options object on each call: cached in memory and on disk, oriented by EXIF
     * data, scaled to the exact target size, and decoded as RGB_565 at two bytes per pixel with no
     * alpha.
     */
    public DisplayImageOptions getImageLoaderOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        return options;
    }
}
