/*
 * Shows the products of one brand as an auto-scrolling pager. The screen also has a radio-button
 * indicator, the current product's title and description, and a button that opens the product in
 * the mall plugin. The list URL and the brand title come from BrandActivity's intent extras, and
 * setupView asks OfficalHttp for the list. The reply arrives as a DiscoverBrandListEvent, which is
 * stored in the adapter before the pager is built. Each page change calls showContent, which
 * updates the texts, checks the matching radio button and records mallId for the add button.
 * Auto-scroll is paused in onPause and resumed in onResume.
 */
package cn.pritera.plugin.mainapk.discover.activity.brand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBrandListEvent;
import cn.pritera.plugin.mainapk.index.utils.ImageLoadConfig;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.view.autoScrollViewPager.AutoScrollViewPager;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.utils.DL;
import core.util.DialogUtil;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌具体展示界面
 */

public class BrandListActivity extends DLActivity {
    private ImageView back, productadd;
    private TextView productBrandName, productBrandPrice, topTitle;
    public static final String NEWPRODUCT_TAG = "---NewProductActivity---";
    private static DisplayImageOptions options = ImageLoadConfig.getOptions();
    private static ImageLoader imageLoader = ImageLoader.getInstance();
    private AutoScrollViewPager autoScrollViewPager;
    private ProductPagerAdapter productAdapter;
    private RadioGroup prodctRadiogroup;
    private LinearLayout errorLayout;
    private OfficalHttp httpTools = OfficalHttp.newInstance();
    private EventBus eventBus = EventBus.getDefault();
    /**
     * This is the same list the adapter holds, copied in setupBrandListView so the page listener
     * can read the item at each position.
     */
    private List<DiscoverBrandListEvent.Data> data;
    /**
     * urlList and brand come from the intent. mallId is the id of the product currently shown and
     * stays null until the first call to showContent.
     */
    private String urlList = null, brand = null, mallId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_discover_brand_activity_product);
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // initIntent runs first because initView sets the title from brand and setupView requests
        // urlList. initAdapter must also come before any event arrives, since the event handler
        // writes into productAdapter.
        initIntent();
        initView();
        initAdapter();
        setupView();
        addListener();
    }

    //intent 获取数据
    private void initIntent() {
        Intent intent = getIntent();
        this.urlList = intent.getStringExtra(BrandActivity.INTENTURL);
        DL.e(this.getClass().getName() + "  url :  ", urlList);
        this.brand = intent.getStringExtra(BrandActivity.BRAND);
    }

    /**
     * 初始化View
     */
    private void initView() {
        back = (ImageView) findViewById(R.id.brand_product_topLayout_back);
        topTitle = (TextView) findViewById(R.id.brand_product_topLayout_title);
        topTitle.setText(brand);
        autoScrollViewPager = (AutoScrollViewPager) findViewById(R.id.product_viewpager);
        prodctRadiogroup = (RadioGroup) findViewById(R.id.product_radio_group);
        productBrandName = (TextView) findViewById(R.id.product_brand_text);
        productBrandPrice = (TextView) findViewById(R.id.product_brand_price);
        productadd = (ImageView) findViewById(R.id.product_add);
        errorLayout = (LinearLayout) findViewById(R.id.brandList_error);
    }

    private void initAdapter() {
        productAdapter = new ProductPagerAdapter();
    }

    /**
     * 请求品牌列表回调
     *
     * @param brandListEvent
     */
    public void onEventMainThread(DiscoverBrandListEvent brandListEvent) {
        // A non-null event hands its list to the adapter and then builds the pager; only the null
        // case shows the error layout.
        if (brandListEvent != null) {
            DL.e(this.getClass().getName() + " onEvent :" + brandListEvent);
            productAdapter.setProductList(brandListEvent.data);
            DialogUtil.dismissDialogForLoading();
            setupBrandListView();

        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载品牌列表
     */
    private void setupBrandListView() {
        // An empty list shows nothing, because item 0 is shown at once.
        data = productAdapter.getProductList();
        DL.e(this.getClass().getName() + " :productList "+ data);
        if (data != null && data.size() > 0) {
            // One indicator button is added per product, before the adapter is set, so that
            // showContent can check button 0.
            addRadiogroup(data.size());
            autoScrollViewPager.setAdapter(productAdapter);
            // Pages advance every 5000 milliseconds once auto-scroll has started.
            autoScrollViewPager.setInterval(5000);
            autoScrollViewPager.startAutoScroll();
            autoScrollViewPager.setCurrentItem(0);
            showContent(0, data.get(0));

            autoScrollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // position indexes both the product list and the radio buttons, which were
                    // created one per item in the same order.
                    showContent(position, data.get(position));
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        }
    }

    /**
     * 请求品牌数据
     */
    private void setupView() {
        if (OfficalHttp.isNetworkConnected(that)) {
            DialogUtil.showDialogForLoading(that, LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            // The request goes to the URL passed by BrandActivity, and the reply comes back
            // through onEventMainThread.
            httpTools.discoverBrandList(urlList, that);
            errorLayout.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean isClick = false;

    /**
     * 动态添加RadioButton
     *
     * @param counts
     */
    private void addRadiogroup(int counts) {
        int count = 0;
        // A count below 1 leaves count at 0, so nothing is added and the group's visibility is
        // left unchanged. With 3 products, three buttons are added and the group is shown.
        if (counts >= 1) count = counts;
        for (int i = 0; i < count; i++) {
            prodctRadiogroup.setVisibility(View.VISIBLE);
            RadioButton radioButton = new RadioButton(that);
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setButtonDrawable(R.drawable.brand_radio_button);
            radioButton.setPadding(ToolClass.dip2px(that, 4), 0, ToolClass.dip2px(that, 4), 0);
            radioButton.setLayoutParams(rp);
            prodctRadiogroup.addView(radioButton);

        }


    }

    /**
     * Holds the last position passed to showRadiogroup.
     */
    private int index = 0;

    private void showRadiogroup(int i) {
        index = i;
        // Checking one button of a RadioGroup unchecks the others, so only the current page's
        // button stays checked. While the group is hidden, nothing is checked.
        if (prodctRadiogroup.getVisibility() == View.VISIBLE) {
            ((RadioButton) prodctRadiogroup.getChildAt(i)).setChecked(true);

        }

    }

    /**
     * 显示品牌介绍
     *
     * @param index
     * @param domain
     */
    private void showContent(int index, DiscoverBrandListEvent.Data domain) {
        // Called once for item 0 when the pager is built and again on every page selection.
        DL.e(this.getClass().getName() + "showContent", domain.toString());
        showRadiogroup(index);
        productBrandName.setText(domain.title);
        productBrandPrice.setText(domain.desc);
        // Kept for the add button, which opens the details of the product shown at the time of the
        // tap.
        mallId = domain.id;
        DL.e(this.getClass().getName() + " mallId :" +mallId);
    }

    /**
     * 添加监听事件
     */
    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        productadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user or a null uid, the login plugin is started instead of the
                // mall.
                LoadingCheckWheaterCodeEvent userInfo = LoginDataUtils.getUserInfo(that);
                if (userInfo == null || userInfo.uid == null) {
                    if (userInfo == null || TextUtils.isEmpty(userInfo.uid)) {
                        StartKnownPlugin.startPlugin(that, "cn.pritera.plugin.login", new DLIntent());
                        return;
                    }
                } else {
                    // Otherwise, once a product has been shown, the mall plugin's goods details
                    // screen opens with that product's id and the count text read from
                    // MainActivity.tv_num.
                    if (mallId != null) {
                        String goodsNumString = MainActivity.tv_num.getText().toString().trim();
                        DLIntent dlIntent = new DLIntent();
                        dlIntent.putExtra("goodsid", mallId);
                        dlIntent.putExtra("num", goodsNumString);
                        StartKnownPlugin.startPlugin(that, "cn.pritera.plugin.mall", "cn.pritera.plugin.mall.activity.GoodsdetailsActivity", dlIntent);
                    }
                }
            }
        });
        // Tapping the error layout repeats the network check and the list request.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupView();
            }
        });
    }

    @Override
    public void onPause() {
        // Auto-scroll stops while the activity is not in front and restarts in onResume, before
        // super.onResume runs.
        if (autoScrollViewPager != null) {//停止滚动
            autoScrollViewPager.stopAutoScroll();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (autoScrollViewPager != null) {
            autoScrollViewPager.startAutoScroll();
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops list events from reaching a destroyed activity.
        eventBus.unregister(this);
    }

    /**
     * Builds pager pages from the product list set by onEventMainThread.
     */
    private class ProductPagerAdapter extends PagerAdapter {
        /**
         * Holds the page views built by instantiateItem, indexed by the order in which they were
         * appended.
         */
        private ArrayList<View> viewPager_view = new ArrayList<>();
        private List<DiscoverBrandListEvent.Data> productList = null;

        public List<DiscoverBrandListEvent.Data> getProductList() {
            return productList;
        }

        public void setProductList(List<DiscoverBrandListEvent.Data> productList) {
            this.productList = productList;
        }

        @Override
        public int getCount() {

            // With no list yet, the pager reports zero pages.
            return getProductList() == null ? 0 : getProductList().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are their own keys, because instantiateItem returns the very view it added to
            // the container.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            productList = getProductList();
            DL.e(this.getClass().getName() + " instantiateItem :", productList.toString());
            // Each call inflates one page per product and appends it to viewPager_view, then adds
            // and returns the view at position. With three products, the first call fills indexes
            // 0 to 2.
            for (int i = 0; i < productList.size(); i++) {
                View view = View.inflate(that, R.layout.plugin_discover_brand_productlayout, null);
                ImageView product_iv = (ImageView) view.findViewById(R.id.product_image);
                if (imageLoader.isInited()) {
                    // An empty image URL is replaced by the string "default" before loading, and
                    // the placeholder drawable shows until the loader sets its image.
                    if (TextUtils.isEmpty(productList.get(i).imgUrl)) {
                        productList.get(i).imgUrl = "default";
                    }
                    product_iv.setImageResource(R.drawable.ic_home_preload_video);
                    imageLoader.displayImage(productList.get(i).imgUrl, product_iv, options);
                }
                final String img_id = productList.get(i).img_id;
                final String title= productList.get(i).title;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DL.e(getClass().getName() + "imgId : " + img_id);
                        // A page whose img_id is the empty string does nothing when tapped. Any
                        // other page opens BrandDetailsActivity, passing its img_id as the id
                        // appended to the base URL, along with its title.
                        if (!"".equals(img_id)) {
                          DLIntent dlIntent = new DLIntent(null, BrandDetailsActivity.class);
                            dlIntent.putExtra("iconDetailsUrl",img_id);
                            dlIntent.putExtra("iconTitle",title);
                            startPluginActivity(dlIntent);
                        }

                    }
                });
                viewPager_view.add(view);
            }
            container.addView(viewPager_view.get(position));
            return viewPager_view.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view stored at that position in viewPager_view from the pager.
            container.removeView(viewPager_view.get(position));

        }
    }
}
