/*
 * Plugin activity that shows a fixed mall page in a CustomProgressWebView. onCreate binds the
 * views, then setupView either loads the page or, when there is no network, shows an error layout.
 * Tapping that layout runs setupView again as a retry. A long press on a picture passes its string
 * to WebSaveImageTools for saving, and onDestroy clears the WebView's cache and destroys it before
 * the superclass teardown.
 */
package cn.pritera.plugin.mainapk.discover.activity.around;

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
import core.util.DialogUtil;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

public class AroundActivity extends DLActivity {

    private ImageView back;
    private String url = ServerUrl.of("http://mall.shop.example/mobile");
    private CustomProgressWebView webView;
    private LinearLayout errorLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.plugin_discover_activity_around);
        initView();
        setupView();
        addListener();
    }

    private void initView(){
        webView = (CustomProgressWebView) findViewById(R.id.discover_around_webView);
        back = (ImageView) findViewById(R.id.around_topLayout_back);
        errorLayout = (LinearLayout) findViewById(R.id.around_error);

    }

    private void setupView(){
        // Checked on every call, so a retry from the error layout loads the page once the network
        // is back.
        if (!OfficalHttp.isNetworkConnected(that)) {
        // 提示
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
            DialogUtil.showDialogForLoading(that,
                    LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            webView.loadUrl(url);
        }
        // Runs on both branches, and since loadUrl returns without waiting for the page, the
        // loading dialog is dismissed straight away.
        DialogUtil.dismissDialogForLoading();
    }

    private void addListener(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AroundActivity.this.finish();
            }
        });
        webView.setOnPictureLongClickListener(new CustomProgressWebView.OnPictureLongClickListener() {
            @Override
            public void onPictureLongClick(String s) {
                new WebSaveImageTools().saveImage(that,s);
            }
        });
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupView();
            }
        });
    }
    @Override
    public void onDestroy()
    {
        // The WebView is cleaned up before super.onDestroy, while the activity is still available
        // as the context for clearing the cache.
        if(webView !=null){
            webView.clearWebViewCache(that);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
