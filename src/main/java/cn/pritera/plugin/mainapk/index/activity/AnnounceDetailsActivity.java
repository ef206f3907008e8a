/*
 * Shows one announcement in a progress web view, loaded from a URL built from the id passed in the
 * intent extras. Tapping the share icon asks OfficalHttp for the notice detail. The answer comes
 * back as an OfficalNoticeDetailEvent through EventBus to onEventMainThread, which stores the
 * share fields and opens sharing only if shareAsked is set. The activity registers for sticky
 * events in onCreate and unregisters in onDestroy. While offline, an error layout is shown, and
 * tapping it retries the load.
 */
package cn.pritera.plugin.mainapk.index.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.OfficalNoticeDetailEvent;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.saveWebImages.WebSaveImageTools;
import cn.pritera.plugin.mainapk.view.CustomProgressWebView;

import core.dl.DLActivity;
import core.util.DialogUtil;

import de.greenrobot.event.EventBus;

/**
 * 公告详情
 */
public class AnnounceDetailsActivity extends DLActivity {

    /**
     * This is the process-wide default bus; notice-detail results reach onEventMainThread through
     * it.
     */
    private EventBus eventBus = EventBus.getDefault();
    private ImageView back, shareIv;
    private OfficalHttp httpTools = OfficalHttp.newInstance();
    private CustomProgressWebView webView;
    /**
     * Built in setupView by placing listId into the jump_notice format string of OfficalHttp.
     */
    private String detailUrl = null;//公告详情地址
    private OfficalNoticeDetailEvent announceDetailsEvent = null;
    /**
     * Stays -1 when the intent has no "id", and -1 is then the value put into the detail URL.
     */
    private int listId = -1;
    private long exitTime = 0;
    private int listType = -1;//资讯类型
    private LinearLayout errorLayout; //网络错误
    private String shareTitle, shareContent, shareCover, shareUrl;
    private boolean shareAsked = false;//点了分享, 等分享数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_home_activity_announcedetails);
        // registerSticky also delivers an already-posted sticky OfficalNoticeDetailEvent at once;
        // that only fills the share fields, because shareAsked is still false.
        if (!eventBus.isRegistered(that)) {
            eventBus.registerSticky(this);
        }

        // initIntent must run before setupView, since the URL needs listId, and initView must run
        // before setupView and addListeners, since both use the found views.
        initIntent();
        initView();
        setupView();
        addListeners();
    }

    /**
     * Reads "type" as an int and "id" as a string; the id is parsed with Integer.valueOf, so "42"
     * gives listId 42 and non-numeric text throws NumberFormatException.
     */
    private void initIntent() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            listType = bundle.getInt("type");
            if (bundle.getString("id") != null) {
                listId = Integer.valueOf(bundle.getString("id"));
            }
        }

    }

    protected void initView() {
        webView = (CustomProgressWebView) findViewById(R.id.plugin_home_announceDetail_webview);
        back = (ImageView) findViewById(R.id.home_announceDetail_back_iv);
        shareIv = (ImageView) findViewById(R.id.home_announceDetail_right_share);
        errorLayout = (LinearLayout) findViewById(R.id.announceDetails_error);
    }

    /**
     * Also runs again from the error layout's click listener, so each retry re-checks the network
     * and reloads the URL or shows the error again.
     */
    private void setupView() {
        if (OfficalHttp.isNetworkConnected(that)) {
            DialogUtil.showDialogForLoading(that, LayoutInflater.from(that)
                    .inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            errorLayout.setVisibility(View.GONE);
            detailUrl = String.format(httpTools.jump_notice, listId);
            webView.loadUrl(detailUrl);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so no loading dialog is left open after this method.
        DialogUtil.dismissDialogForLoading();
    }

    /**
     * The answer arrives later as an OfficalNoticeDetailEvent on onEventMainThread, not as a
     * return value.
     */
    protected void requestDetail() throws NullPointerException {
        httpTools.officalNoticeDetail(listId, that);
    }

    protected void addListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a fresh detail request, so offline taps only show a toast and
                // leave shareAsked unchanged.
                if (OfficalHttp.isNetworkConnected(that)) {
                    DialogUtil.showDialogForLoading(that,
                            LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
                    // onEventMainThread shares once this request's answer has set the share fields.
                    shareAsked = true;
                    requestDetail();//解析分享数据
                } else {
                    Toast.makeText(that, "请连接网络", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A long press on a picture in the page saves that picture through WebSaveImageTools.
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
     * 接收接口数据
     */
    public OfficalNoticeDetailEvent onEventMainThread(OfficalNoticeDetailEvent event)
            throws NullPointerException {
        // Runs on the main thread for each delivered event; the dialog is dismissed first so that
        // both success and failure close it.
        DialogUtil.dismissDialogForLoading();
        if (event != null && event.data != null) {
            this.announceDetailsEvent = event;
            // With data present, share is read without a null check, so a missing share object
            // throws here.
            OfficalNoticeDetailEvent.Share share = event.data.share;
            shareTitle = share.title;
            shareContent = share.content;
            shareCover = share.cover;
            shareUrl = share.url;
            // Only a tap-triggered request opens the share sheet; sticky or unrelated deliveries
            // only refresh the stored fields.
            if (shareAsked) {
                ToolClass.shareNews(that, shareCover, shareTitle, shareContent, shareUrl);
            }
        } else {
            // An event without data (a failed request) clears the share fields so a later share
            // does not reuse values from an earlier notice.
            Toast.makeText(that, "未加载完成", Toast.LENGTH_LONG).show();
            shareTitle = null;
            shareContent = null;
            shareCover = null;
            shareUrl = null;
        }
        // Cleared on both paths, so one tap leads to at most one share.
        shareAsked = false;
        return this.announceDetailsEvent;
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the bus from holding and calling this destroyed activity.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        // The web view's cache is cleared, its children removed and the view destroyed before
        // super.onDestroy.
        if (webView != null) {
            webView.clearWebViewCache(that);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
