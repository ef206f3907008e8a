/*
 * Shows the quick-buy page in a progress web view. Unlike the introduction screen, the address is
 * built once from a fixed value, so no event bus is involved. onCreate sets the layout, binds
 * views, loads the page if the network is up, then attaches back, image-save and retry listeners.
 * onDestroy clears and destroys the web view.
 */
package cn.pritera.plugin.mainapk.discover.activity.kuaigou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.saveWebImages.WebSaveImageTools;
import cn.pritera.plugin.mainapk.view.CustomProgressWebView;

import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.DialogUtil;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

/**
 * 发现 -快购
 *
 */
public class KuaiGouActivity extends DLActivity {
    private CustomProgressWebView webView;
    private ImageView back;
    private LinearLayout errorLayout;
    /**
     * Built once, when the field is initialised; every retry loads this same address.
     */
    private String url = ServerUrl.of("http://kuaigou.example");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_kuaigou);
        initView();
        setupView();
        addListener();
    }

    private void initView() {
        webView = (CustomProgressWebView) findViewById(R.id.kuaigou_webView);
        back = (ImageView) findViewById(R.id.kuaigou_topLayout_back);
        errorLayout = (LinearLayout) findViewById(R.id.kuaigou_error);
    }

    /**
     * Also serves as the retry path from the error layout, so it resets the error layout's
     * visibility on each call.
     */
    private void setupView() {
        if (OfficalHttp.isNetworkConnected(that)) {
            errorLayout.setVisibility(View.GONE);
            DialogUtil.showDialogForLoading(that, LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            DL.e(getClass().getName() + " url :" + url);
            webView.loadUrl(url);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, immediately after loadUrl returns, so the dialog does not wait
        // for the page to finish. Offline, it dismisses a dialog that this call never opened.
        DialogUtil.dismissDialogForLoading();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initView has assigned the view.
        if (webView != null) {
            webView.clearWebViewCache(that);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void addListener() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A long press on a picture in the page hands its URL to WebSaveImageTools to save.
        webView.setOnPictureLongClickListener(new CustomProgressWebView.OnPictureLongClickListener() {

            @Override
            public void onPictureLongClick(String imageUrl) {
                new WebSaveImageTools().saveImage(that, imageUrl);
            }
        });

        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupView();
            }
        });

    }
}
