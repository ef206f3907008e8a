/*
 * Shows one brand's introduction page in a web view, titled with the brand name. onCreate reads
 * the intent first, because initView uses the title and setupView uses the URL built from the
 * intent. The page is then loaded if the network is up; otherwise the error layout is shown, and
 * tapping it tries again. Long-pressing a picture in the page saves it, and onDestroy clears and
 * destroys the web view.
 */
package cn.pritera.plugin.mainapk.discover.activity.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.saveWebImages.WebSaveImageTools;
import cn.pritera.plugin.mainapk.view.CustomProgressWebView;

import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.DialogUtil;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

/**
 * Title: BrandDetailsActivity.java
 * <p>
 * Description: 品牌介绍界面展示
 */
public class BrandDetailsActivity extends DLActivity {
    /**
     * The detail id is appended to this base address; for id "12", the page loaded is PRE_URL
     * followed by "12".
     */
    private static final String PRE_URL = ServerUrl.of("http://api.vendor.example/gwapi/brand/detail?id=");
    private ImageView back;
    private TextView title;
    private CustomProgressWebView webView;
    private LinearLayout errorLayout;
    private String titleStr = null;
    private String url = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_discover_brand_activity_details);
        initIntent();
        initView();
        setupView();
        addListener();
    }

    /**
     * 展示品牌详情
     */
    private void setupView() {
        if (OfficalHttp.isNetworkConnected(that)) {
            DialogUtil.showDialogForLoading(that, LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            // url stays null when the intent had no iconDetailsUrl extra, and in that case nothing
            // is loaded.
            if (url != null) {
                webView.loadUrl(url);
            }
            errorLayout.setVisibility(View.GONE);
            DialogUtil.dismissDialogForLoading();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        // BrandListActivity's page click supplies iconDetailsUrl (the item's img_id) and iconTitle
        // (the item's title).
        if (intent.getStringExtra("iconDetailsUrl") != null) {
            this.url = PRE_URL + intent.getStringExtra("iconDetailsUrl");
            DL.e(this.getClass().getName() + "url :" + url);
        }else {
            DL.e(this.getClass().getName() + "url : == null ");
        }
        titleStr = intent.getStringExtra("iconTitle");
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.brand_topLayout_details_back);
        title = (TextView) findViewById(R.id.brand_activity_details_title);
        // Without an iconTitle extra, a fixed fallback title is shown instead.
        if (titleStr != null) {
            title.setText(titleStr);
        } else {
            title.setText("示例品牌");
        }
        webView = (CustomProgressWebView) findViewById(R.id.brand_activity_details_webview);
        errorLayout = (LinearLayout) findViewById(R.id.brandDetails_error);
    }

    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.setOnPictureLongClickListener(new CustomProgressWebView.OnPictureLongClickListener() {
            @Override
            public void onPictureLongClick(String imageUrl) {
                // Each long press creates a new WebSaveImageTools to save the picture at the
                // pressed image's address.
                new WebSaveImageTools().saveImage(that, imageUrl);
            }
        });

        // Tapping the error layout re-runs the network check and reloads the page.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupView();
            }
        });
    }
    @Override
    public void onDestroy() {
        // The web view's cache is cleared, its children are removed, and it is destroyed before
        // super.onDestroy runs.
        if (webView != null) {
            webView.clearWebViewCache(that);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
