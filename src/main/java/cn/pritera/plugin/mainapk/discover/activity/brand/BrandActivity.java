/*
 * Shows a brand home screen of five image tiles and opens a brand list for the tile the user taps.
 * onCreate registers this activity with EventBus and binds the views. setupView then checks the
 * network and asks OfficalHttp for the brand home data, showing either a loading dialog or the
 * error layout. The reply arrives as a DiscoverBrandHomeEvent on the main thread. That handler
 * fills the five image and link URL fields, loads the images, and only then makes the tiles
 * clickable. onClick turns a tile into a DLIntent for BrandListActivity that carries the tile's
 * link URL and a brand label, and tapping the error layout retries the request.
 */
package cn.pritera.plugin.mainapk.discover.activity.brand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBrandHomeEvent;
import cn.pritera.plugin.mainapk.index.utils.ImageLoadConfig;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import core.chat.views.ptr.PtrFrameLayout;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.utils.DL;
import core.util.DialogUtil;

import de.greenrobot.event.EventBus;

public class BrandActivity extends DLActivity implements View.OnClickListener {
    private ImageView back, dailaimei, sujia, tianshizhimei, shuya, zhimeicun;
    /**
     * These fields are filled only by onEventMainThread. url1 to url5 and imgUrl1 to imgUrl5 pair
     * with the five tiles in data order, from index 0 to index 4.
     */
    private String url1, url2, url3, url4, url5, imgUrl1, imgUrl2, imgUrl3, imgUrl4, imgUrl5;
    private static DisplayImageOptions options = ImageLoadConfig.getOptions();
    private static ImageLoader imageLoader = ImageLoader.getInstance();
    private LinearLayout errorLayout;
    private PtrFrameLayout frameLayout;
    private OfficalHttp httpTools = OfficalHttp.newInstance();
    /**
     * These extra keys are read by BrandListActivity: INTENTURL holds the URL its list is
     * requested from, and BRAND holds the title shown at its top.
     */
    public static final String INTENTURL = "intent_url";
    public static final String BRAND = "brand";
    /**
     * Registered in onCreate and unregistered in onDestroy, so events reach this screen only while
     * it exists.
     */
    private EventBus eventBus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_discover_activity_brand);
        // The isRegistered check keeps this instance from being registered twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // initView must run before setupView, because setupView toggles errorLayout.
        initView();
        setupView();
        addListener();
    }

    /**
     * 请求品牌首页
     */
    private void setupView() {
        // When offline, no request is sent and the error layout stays visible; tapping it calls
        // this method again.
        if (OfficalHttp.isNetworkConnected(that)) {
            DialogUtil.showDialogForLoading(that, LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            // The result is not returned here; it comes back later through onEventMainThread.
            httpTools.discoverBrandHome(that);
            errorLayout.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化view
     */
    private void initView() {
        back = (ImageView) findViewById(R.id.brand_topLayout_back);
        frameLayout= (PtrFrameLayout) findViewById(R.id.brand_ptrframelayout);
        dailaimei = (ImageView) findViewById(R.id.brand_iv_dailaimei);
        sujia = (ImageView) findViewById(R.id.brand_iv_sujia);
        tianshizhimei = (ImageView) findViewById(R.id.brand_iv_tianshizhimei);
        shuya = (ImageView) findViewById(R.id.brand_iv_shuya);
        zhimeicun = (ImageView) findViewById(R.id.brand_iv_zhimeicun);
        errorLayout = (LinearLayout) findViewById(R.id.brand_error);
    }

    /**
     * 品牌首页回调Event
     *
     * @param brandHomeEvent
     */
    public void onEventMainThread(DiscoverBrandHomeEvent brandHomeEvent) {
        // The loading dialog is dismissed first, so it closes whether or not data arrived.
        DialogUtil.dismissDialogForLoading();
        if (brandHomeEvent != null) {
            // The event's data must hold at least five entries: entry 0 goes to the first tile and
            // entry 4 to the last, and any further entries are ignored.
            imgUrl1 = brandHomeEvent.data.get(0).imgUrl;
            imgUrl2 = brandHomeEvent.data.get(1).imgUrl;
            imgUrl3 = brandHomeEvent.data.get(2).imgUrl;
            imgUrl4 = brandHomeEvent.data.get(3).imgUrl;
            imgUrl5 = brandHomeEvent.data.get(4).imgUrl;
            DL.e(this.getClass().getName(), imgUrl1);
            url1 = brandHomeEvent.data.get(0).url;
            url2 = brandHomeEvent.data.get(1).url;
            url3 = brandHomeEvent.data.get(2).url;
            url4 = brandHomeEvent.data.get(3).url;
            url5 = brandHomeEvent.data.get(4).url;
            setupImagesUI();
            // Tiles get click listeners only at this point, so taps before the data has loaded do
            // nothing.
            addBrandListener();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置品牌首页UI并加载图片
     */
    private void setupImagesUI() {
        imageLoader.displayImage(imgUrl1, dailaimei, options);
        imageLoader.displayImage(imgUrl2, sujia, options);
        imageLoader.displayImage(imgUrl3, tianshizhimei, options);
        imageLoader.displayImage(imgUrl4, shuya, options);
        imageLoader.displayImage(imgUrl5, zhimeicun, options);
    }

    /**
     * 给品牌图片添加监听
     */
    private void addBrandListener() {
        dailaimei.setOnClickListener(this);
        sujia.setOnClickListener(this);
        tianshizhimei.setOnClickListener(this);
        shuya.setOnClickListener(this);
        zhimeicun.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The intent is built before the switch, but the back case returns before it is ever
        // started.
        DLIntent dlIntent = new DLIntent(null, BrandListActivity.class);
        switch (v.getId()) {
            case R.id.brand_topLayout_back:
                this.finish();
                return;
            case R.id.brand_iv_dailaimei:
                // Each tile passes its own link URL under INTENTURL and a fixed brand label under
                // BRAND.
                dlIntent.putExtra(INTENTURL, url1);
                dlIntent.putExtra(BRAND, "黛莱美");
                break;
            case R.id.brand_iv_sujia:
                dlIntent.putExtra(INTENTURL, url2);
                dlIntent.putExtra(BRAND, "素佳");
                break;
            case R.id.brand_iv_tianshizhimei:
                dlIntent.putExtra(INTENTURL, url3);
                dlIntent.putExtra(BRAND, "天使之魅");
                break;
            case R.id.brand_iv_shuya:
                dlIntent.putExtra(INTENTURL, url4);
                dlIntent.putExtra(BRAND, "纾雅");
                break;
            case R.id.brand_iv_zhimeicun:
                dlIntent.putExtra(INTENTURL, url5);
                dlIntent.putExtra(BRAND, "ZMC植美村");
                break;
        }
        startPluginActivity(dlIntent);
    }

    /**
     * 添加监听事件
     */
    private void addListener() {
        back.setOnClickListener(this);
        // Tapping the error layout repeats the network check and the request.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupView();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from being delivered to a destroyed activity.
        eventBus.unregister(this);
    }


}
