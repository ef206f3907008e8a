/*
 * Shows an introduction page in a progress web view, with the page address coming from a server
 * request rather than being fixed. onCreate registers the activity on the default EventBus, sets
 * the layout, binds the views, starts the request and attaches listeners, in that order. Any
 * DiscoverIntroEvent posted to the bus reaches onEventMainThread, which loads the URL and closes
 * the loading dialog opened by setupView. The error layout doubles as a retry button. onDestroy
 * unregisters from the bus and tears down the web view.
 */
package cn.pritera.plugin.mainapk.discover.activity.introduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.DiscoverIntroEvent;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.saveWebImages.WebSaveImageTools;
import cn.pritera.plugin.mainapk.view.CustomProgressWebView;

import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.DialogUtil;

import de.greenrobot.event.EventBus;

public class IntroActivity extends DLActivity {
    private CustomProgressWebView webView;
    private ImageView back;
    private LinearLayout errorLayout;
    private EventBus eventBus = EventBus.getDefault();
    private String introUrl = null;
    private OfficalHttp officalHttp = OfficalHttp.newInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard prevents a second registration, because greenrobot EventBus throws if the same
        // subscriber is registered twice.
        if (!eventBus.isRegistered(IntroActivity.this)) {
            eventBus.register(IntroActivity.this);
        }
        // The layout must be set before initView, since findViewById looks views up in it.
        setContentView(R.layout.activity_go_into_sibu);
        initView();
        setupView();
        addListener();
    }

    private void setupView() {
        // When offline, no dialog is shown and no request is made; only the error layout appears.
        // When online, the dialog stays open until onEventMainThread dismisses it.
        if (OfficalHttp.isNetworkConnected(that)) {
            DialogUtil.showDialogForLoading(that, LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            officalHttp.discoverIntro(that);
            errorLayout.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        webView = (CustomProgressWebView) findViewById(R.id.summary_content_webView);
        back = (ImageView) findViewById(R.id.intros_topLayout_back);
        errorLayout = (LinearLayout) findViewById(R.id.intros_error);
    }

    /**
     * Runs on the main thread, so touching the views here is allowed. A null url leaves the web
     * view as it was, but the dialog is still closed.
     */
    public void onEventMainThread(DiscoverIntroEvent introEvent) {
        if (introEvent != null) {
            introUrl = introEvent.data.url;
            DL.e(getClass().getName(), introUrl);
            if (introUrl != null) {
                webView.loadUrl(introUrl);
            }
        } else {
            // The error layout is shown only when the event itself is null.
            errorLayout.setVisibility(View.VISIBLE);
        }
        DialogUtil.dismissDialogForLoading();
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
                new WebSaveImageTools().saveImage(that, imageUrl);
            }
        });
        // Tapping the error layout reruns setupView, which rechecks the network and repeats the
        // request.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupView();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Unregistering stops the bus from holding and calling into this destroyed activity.
        if (eventBus.isRegistered(IntroActivity.this)) {
            eventBus.unregister(IntroActivity.this);
        }
        // The web view is cleared and destroyed before super.onDestroy, while `that` is still
        // usable.
        if (webView != null) {
            webView.clearWebViewCache(that);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
