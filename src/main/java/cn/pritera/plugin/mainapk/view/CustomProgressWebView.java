/*
 * Sets up a WebView in its constructor. It adds a horizontal ProgressBar as a child at the top and
 * turns JavaScript on. A plain WebViewClient makes links load in this view, and a WebChromeClient
 * moves the bar with page progress. A long-click listener asks the hit test what was pressed and
 * passes image URLs to the registered listener. clearWebViewCache drops cached files, back history
 * and two named databases.
 */
package cn.pritera.plugin.mainapk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge. Pages open inside it, and a long press on
 * a picture hands the picture's URL to the OnPictureLongClickListener.
 */
public class CustomProgressWebView extends WebView {
    private ProgressBar progressBar;
    private OnPictureLongClickListener onPictureLongClickListener;

    public interface OnPictureLongClickListener {
        void onPictureLongClick(String url);
    }

    public CustomProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressWarnings("deprecation")
    public CustomProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // 3 dp converted to pixels and rounded: at density 2.0 this is (int)(6 + 0.5) = 6 px.
        int height = (int) (3 * getResources().getDisplayMetrics().density + 0.5f);
        // AbsoluteLayout params place the bar at x 0, y 0 inside the web view, at full width.
        addView(progressBar, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, height, 0, 0));
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Visible for any progress under 100, so each new page load shows the bar again.
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HitTestResult result = getHitTestResult();
                // Returning false leaves the long press to default handling when nothing was hit
                // or no listener is set.
                if (result == null || onPictureLongClickListener == null) {
                    return false;
                }
                // A bare image and an image inside a link both count, and getExtra then holds the
                // image's URL; other hit types are not consumed.
                if (result.getType() == HitTestResult.IMAGE_TYPE || result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    onPictureLongClickListener.onPictureLongClick(result.getExtra());
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnPictureLongClickListener(OnPictureLongClickListener listener) {
        this.onPictureLongClickListener = listener;
    }

    /**
     * Drops the pages, history and databases this web view kept.
     */
    public void clearWebViewCache(Context context) {
        clearCache(true);
        clearHistory();
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }
}
