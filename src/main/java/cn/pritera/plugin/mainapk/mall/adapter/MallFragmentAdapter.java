/*
 * A recycler adapter for mall goods, with an optional header and footer handled by its base class.
 * Each real item gets a view type equal to its position and a new item view whose side margins
 * depend on whether that number is even or odd. The ViewHolder fills in the price, sales, name and
 * first image from the shared data list and handles two taps: the item opens the goods detail
 * plugin with the goods serialized as JSON, and the add button sends a one-item cart request. The
 * constructor also sets up the shared image loader.
 */
package cn.pritera.plugin.mainapk.mall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.mall.bean.Data;
import cn.pritera.plugin.mainapk.mall.tools.MallHttp;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.chat.support.recyclerview.adapter.ABAdapterTypeRender;
import core.chat.support.recyclerview.adapter.extra.ABRecyclerViewTypeExtraHolder;
import core.chat.support.recyclerview.adapter.extra.ABRecyclerViewTypeExtraViewAdapter;
import core.dl.internal.DLIntent;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;

import java.io.File;
import java.util.List;

public class MallFragmentAdapter extends ABRecyclerViewTypeExtraViewAdapter {
	private Context context;
	private List<Data> data;
	private LoadingCheckWheaterCodeEvent userInfo;

	public MallFragmentAdapter(Context context, List<Data> data, View headerView,
			View footerView) {
		// The tag id and the optional header and footer views go to the base class, which counts
		// them apart from the data items.
		super(R.id.mall_recyclerAdapterTag, headerView, footerView);
		this.context = context;
		this.data = data;
		this.initImageLoader2(context);
	}

	@Override
	public ABAdapterTypeRender<ABRecyclerViewTypeExtraHolder> getAdapterTypeRenderExcludeExtraView(
			int viewType) {
		DL.e( "type---" + viewType);
		View itemlayoutView = LayoutInflater.from(context).inflate(
				R.layout.plugin_mall_adapter_item, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		params.topMargin = 20;
		params.bottomMargin = 20;
		// The view type is the item position, so item 0 gets margins left 10 and right 20, and
		// item 1 gets left 20 and right 10; these are raw pixel values.
		if (viewType % 2 == 0) {
			params.leftMargin = 10;
			params.rightMargin = 20;
		} else {
			params.rightMargin = 10;
			params.leftMargin = 20;
		}

		itemlayoutView.setLayoutParams(params);

		// The holder also implements the render interface, so it is returned directly as the
		// render.
		ViewHolder viewHolder = new ViewHolder(itemlayoutView);

		return viewHolder;
	}

	public class ViewHolder extends ABRecyclerViewTypeExtraHolder implements
			ABAdapterTypeRender {

		public View mainLayout;
		@InjectView(R.id.mall_adapter_iv_good)
		ImageView mallAdapterIvGood;
		@InjectView(R.id.mall_adapter_tv_goods_name)
		TextView mallAdapterTvGoodsName;
		@InjectView(R.id.mall_adapter_tv_goods_price)
		TextView mallAdapterTvGoodsPrice;
		@InjectView(R.id.mall_adapter_tv_goods_sold)
		TextView mallAdapterTvGoodsSold;
		@InjectView(R.id.mall_adapter_tv_goods_add)
		ImageView mallAdapterTvGoodsAdd;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
			mainLayout = itemView.findViewById(R.id.plugin_mall_mainLayout);
		}

		@Override
		public Object getReusableComponent() {
			return this;
		}

		@Override
		public void fitEvents() {
			mainLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The data index is read when the tap happens, through getRealItemPosition,
					// instead of being captured at bind time.
					Data datas = data.get(getRealItemPosition());
					String goodsjson = JSON.toJSONString(datas);
					// The count comes from a static TextView on MainActivity and is passed on as a
					// trimmed string.
					String num = MainActivity.tv_num.getText().toString()
							.trim();
					/**
					 * 跳转详情页*/
					DLIntent dlIntent = new DLIntent();

					dlIntent.putExtra("goodsid", data.get(getRealItemPosition()).id);
					dlIntent.putExtra("num", num);
					dlIntent.putExtra("goodsjson", goodsjson);
					DL.e("传过去的参数："
							+ data.get(getRealItemPosition()).id);

					// Starts an activity in another plugin by package and class name, for a result
					// tied to MainActivity.REQUESTCODE.
					StartKnownPlugin.startPluginForResult(context,MainActivity.REQUESTCODE,
							"cn.pritera.plugin.mall",
							"cn.pritera.plugin.mall.activity.GoodsdetailsActivity",
							dlIntent);

				}
			});
		}

		@Override
		public void fitDatas(final int position) {

			// The price shows only when both the price and the unit are non-empty; for example,
			// price 12.5 with unit kg gives ￥12.5/kg. If either is empty, the view keeps its
			// earlier text.
			if (!TextUtils.isEmpty(data.get(position).price)
					&& !TextUtils.isEmpty(data.get(position).unit_desc)) {
				mallAdapterTvGoodsPrice.setText("￥"
						+ data.get(position).price + "/"
						+ data.get(position).unit_desc);
			}

			if (!TextUtils.isEmpty(data.get(position).goods_sales)) { // 销量
																		// mallAdapterTvGoodsSold
				mallAdapterTvGoodsSold
						.setText("销量:" + data.get(position).goods_sales);
			}

			if (!TextUtils.isEmpty(data.get(position).goods_name)) { // 名字
																		// mallAdapterTvGoodsName
				mallAdapterTvGoodsName.setText(data.get(position).goods_name);
			}

			// Only the first image is used; a null or empty list shows none.
			if (data.get(position).images != null && !data.get(position).images.isEmpty()
					&& !TextUtils.isEmpty(data.get(position).images.get(0))) {
				// 商品图片
				ImageLoader.getInstance().displayImage(
						data.get(position).images.get(0), mallAdapterIvGood,
						getImageLoaderOptions());
			}

			// The listener captures the position of this bind and is replaced each time the holder
			// is bound again.
			mallAdapterTvGoodsAdd.setOnClickListener(new View.OnClickListener() {
				@Override
				// 添加购物车按钮
				public void onClick(View v) {
					// User info is read again on every tap and stored in the adapter-wide field.
					userInfo = LoginDataUtils.getUserInfo(context);
					DL.e( "用户信息为" + "UId:"
							+ userInfo.uid);
					// The request body is built by hand as a one-item list; for id 42 it becomes
					// {"list":[{"id":42,"num":1}]}.
					String goodsjson = "{\"list\":[{\"id\":" + data.get(position).id
							+ ",\"num\":1" + "}]}";
					MallHttp.getInstance().mallAddOrModifyGoods(userInfo.token,
							userInfo.uid, goodsjson, 0,
							"MALLFRAGMENT", context);
				}
			});

		}

	}

	@Override
	public long getItemId(int position) {
		// The item id is simply the position, so ids are not stable if items move.
		return position;
	}

	@Override
	public int getItemCountExcludeExtraView() {
		// A null list counts as zero items.
		return data == null ? 0 : data.size();
	}

	@Override
	public int getItemViewTypeExcludeExtraView(int realItemPosition) {
		// RecyclerView only reuses views within the same view type, so giving each position its
		// own type means a view built with one position's margins is never reused for another
		// position.
		return realItemPosition;
	}

	public void initImageLoader2(Context context) {

		File cacheDir = StorageUtils.getCacheDirectory(context);
		// Images load at two levels below normal thread priority, the newest request first, into a
		// disk cache in the app's cache directory; 50 * 1024 * 1024 comes to 52,428,800 bytes.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
						.threadPriority(Thread.NORM_PRIORITY - 2)
						.denyCacheImageMultipleSizesInMemory()
						// 最大50M缓存
						.diskCacheSize(50 * 1024 * 1024)
						.tasksProcessingOrder(QueueProcessingType.LIFO)
						.diskCache(new UnlimitedDiscCache(cacheDir)).build();
		// This sets up the shared ImageLoader singleton that fitDatas uses to display images.
		ImageLoader.getInstance().init(config);
	}

	@SuppressWarnings("deprecation")
	public DisplayImageOptions getImageLoaderOptions() {
		// A new options object is built on every call: images are cached in memory and on disk,
		// rotated using their EXIF data, stretched to exactly fit the target, and decoded as
		// RGB_565, which uses 2 bytes per pixel.
		DisplayImageOptions dio = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		return dio;
	}

}
