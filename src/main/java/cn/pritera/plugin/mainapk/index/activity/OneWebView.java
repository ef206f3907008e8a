/*
 * Shows a single web page whose URL comes from the "url" intent extra. It has a back button and
 * saves a picture on long press. When offline it shows an error layout instead of loading, and
 * tapping that layout retries. onCreate reads the intent, finds the views, loads and then wires
 * the listeners, in that order.
 */
package cn.pritera.plugin.mainapk.index.activity;

import android.content.Intent;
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

public class OneWebView extends DLActivity{

    private ImageView back;
    private CustomProgressWebView webView;
    private String url = null;
    private LinearLayout errorLayout;//网络错误提示布局

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_home_activity_one_webview);
        initIntent();
        initView();
        setupView();
        addListener();
    }

    /**
     * The extras must be present, since getExtras is dereferenced directly; url stays null when
     * the "url" key is absent.
     */
    private void initIntent(){
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        url = bundle.getString("url");
    }

    private void initView(){
        webView = (CustomProgressWebView)findViewById(R.id.hometopic_webView);
        back = (ImageView)findViewById(R.id.hometopic_topLayout_back);
        errorLayout = (LinearLayout)findViewById(R.id.hometopic_error);
    }

    /**
     * Also called from the error layout's click, so each tap re-checks connectivity before
     * loading.
     */
    private void setupView(){
        if (OfficalHttp.isNetworkConnected(that)){
            errorLayout.setVisibility(View.GONE);
            DialogUtil.showDialogForLoading(that, LayoutInflater.from(that)
                    .inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            // The loading dialog is shown only on this connected path.
            webView.loadUrl(url);
        }else{
            errorLayout.setVisibility(View.VISIBLE);
        }
        // Dismissal runs on both branches, so the offline path never leaves a dialog open.
        DialogUtil.dismissDialogForLoading();
    }

    private void addListener(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        // A long-pressed picture URL is handed to WebSaveImageTools to save.
        webView.setOnPictureLongClickListener(new CustomProgressWebView.OnPictureLongClickListener() {
            @Override
            public void onPictureLongClick(String PictureUrl) {
                WebSaveImageTools saveImage = new WebSaveImageTools();
                saveImage.saveImage(that, PictureUrl);
            }
        });
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupView();
            }
        });
    }

    /**
     * Clears the web view cache, removes its children and destroys it before super.onDestroy, and
     * only if the view was found.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.clearWebViewCache(that);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
