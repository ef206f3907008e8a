/*
 * When the view is created, the code reads detailUrl and commentType from the arguments and loads
 * the URL into a CustomProgressWebView. It reports each page's comment id to the host through
 * OnPostId. onPageStarted extracts the id with ToolClass.getCommentId and keeps it in callbackId,
 * and onPageFinished passes it back with the finished URL. For each page, the host therefore gets
 * postId before onPageFinished. Long-pressing a picture saves it, and the web view follows the
 * fragment's pause, resume and destroy.
 */
package cn.pritera.plugin.mainapk.index.fragment.details;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.saveWebImages.WebSaveImageTools;
import cn.pritera.plugin.mainapk.view.CustomProgressWebView;

import core.dl.utils.DL;

/**
 * Shared instance (until it is destroyed) that shows detailUrl in a web view. detailUrl and commentType are static,
 * so every instance shares them.
 */
public class DetailsFragment extends Fragment {
    private static final String TAG = "DetailsFragment";

    protected static Object lock = new Object();
    protected static DetailsFragment instance = null;
    protected static String detailUrl;
    protected static String commentType;
    protected View view;
    protected CustomProgressWebView webView;
    /**
     * Comment id of the page that started most recently; it stays null until the first page
     * starts.
     */
    protected String callbackId = null;

    /**
     * Both page callbacks call this without a check, so it must be set before a page loads.
     */
    private OnPostId onPostId;

    public void setOnPostId(OnPostId onPostId) {
        this.onPostId = onPostId;
    }

    /**
     * Double-checked creation that returns the same fragment until onDestroy clears instance.
     */
    public static DetailsFragment newInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new DetailsFragment();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // deliverArgument runs inside this log call, which fills the static fields before
        // onViewCreated loads detailUrl.
        Log.d(TAG, "onCreateView--detailUrl--" + deliverArgument());
        view = inflater.inflate(R.layout.plugin_home_fragment_details, null);
        return view;
    }

    /**
     * The fragment needs an arguments Bundle, and a missing key leaves that field null.
     */
    public String deliverArgument() {
        Bundle bundle = getArguments();
        detailUrl = bundle.getString("detailUrl");
        commentType = bundle.getString("commentType");
        return detailUrl;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DL.d(TAG, "onViewCreated");
        initView();
        setupUI();
    }

    protected void setupUI() throws NullPointerException {
        // With a null URL nothing loads, but the listeners are still installed.
        if (detailUrl != null) {
            webView.loadUrl(detailUrl);
        }
        //   web 长按监听
        webView.setOnPictureLongClickListener(new CustomProgressWebView.OnPictureLongClickListener() {
            @Override
            public void onPictureLongClick(String PictureUrl) {
                new WebSaveImageTools().saveImage(getActivity(), PictureUrl);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            //当页面加载完成后调用
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPostId.onPageFinished(url, callbackId);
                DL.d(TAG, "onPageFinished--url:" + view.getUrl());
            }

            //当页面开始加载时实现该方法
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                callbackId = ToolClass.getCommentId(url);
                DL.d(TAG, "onPageStarted--url:" + view.getUrl());
                DL.d(TAG, "onPageStarted--callbackId:" + callbackId);
                onPostId.postId(callbackId);
            }
        });
    }

    protected void initView() {
        webView = (CustomProgressWebView) view.findViewById(R.id.plugin_home_detail_webview);
        // Images load automatically on KitKat and newer, and are turned off on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
        DL.e(this.getClass().getName() + " onStop :");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onViewCreated having set webView.
        webView.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onDestroy() {
        // Clears the cache and child views before destroying the web view, and needs the activity
        // still attached.
        if (webView != null) {
            webView.clearWebViewCache(getActivity());
            webView.removeAllViews();
            webView.destroy();
        }
        // Clears the activity's back stack, then drops the shared instance.
        ToolClass.removeAllInBackStack(getActivity().getSupportFragmentManager());
        instance = null;
        super.onDestroy();
    }

    public interface OnPostId {
        void postId(String postId);

        void onPageFinished(String url, String callbackId);
    }
}
