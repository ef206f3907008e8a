/*
 * Plugin activity that shows the page named by the "url" intent extra in a WebView, with a title
 * bar that appears only when the "top" extra is non-empty. The WebView has JavaScript, wide
 * viewport and zoom turned on, and it follows links itself instead of handing them to another app.
 * Upload requests from the page start an image chooser with FILECHOOSER_RESULTCODE, and the
 * pending callback is kept in mUploadMessage until onActivityResult answers it and clears it. When
 * a page finishes loading, a background thread waits 500 ms and then posts an empty message to
 * handler.
 */
package cn.pritera.plugin.mainapk.discover.activity.antifake;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.discover.utils.TestWebChromeClient;

import core.dl.DLActivity;
import core.dl.internal.DLIntent;

public class LifeDetailsActivity extends DLActivity {

    private Context context;
    private WebView webView;
    private ImageView authorize_return;
    /**
     * The chooser is started with this request code, and onActivityResult uses it to pick out the
     * chooser's result.
     */
    protected static int FILECHOOSER_RESULTCODE = 0x112;

    /**
     * Non-null while a chooser result is pending, and further upload requests are ignored until
     * onActivityResult resets it.
     */
    private ValueCallback<Uri> mUploadMessage;
    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        that.setContentView(cn.pritera.plugin.mainapk.R.layout.activity_authorize_web_view);
        webView = (WebView)findViewById(cn.pritera.plugin.mainapk.R.id.wv_exist_smile);
        authorize_return = (ImageView)findViewById(cn.pritera.plugin.mainapk.R.id.authorize_return);
        RelativeLayout titleLayout = (RelativeLayout) findViewById(cn.pritera.plugin.mainapk.R.id.exist_webview_title);
        context = this.that;
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("top");
        // A null or empty "top" extra hides the title layout, and any other value is shown as the
        // title text.
        if (title != null && !"".equals(title)) {
            titleLayout.setVisibility(View.VISIBLE);
            TextView titleStr = (TextView) findViewById(cn.pritera.plugin.mainapk.R.id.exist_tv_brand);
            titleStr.setText(title);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);// 加载脚本
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.requestFocus();
        webView.setWebChromeClient(new TestWebChromeClient(new WebChromeClient()){
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                // Takes the callback only when no request is pending, so a second request made
                // before a result arrives does not replace the first.
                if (mUploadMessage == null) {
                    mUploadMessage = uploadFile;
                    DLIntent i = new DLIntent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    ((Activity) context).startActivityForResult(
                            Intent.createChooser(i, ""),
                            FILECHOOSER_RESULTCODE);
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile,
                                        String acceptType) {
                if (mUploadMessage == null) {
                    mUploadMessage = uploadFile;
                    DLIntent i = new DLIntent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    ((Activity) context).startActivityForResult(
                            Intent.createChooser(i, ""),
                            FILECHOOSER_RESULTCODE);
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile,
                                        String acceptType, String capture) {
                if (mUploadMessage == null) {
                    mUploadMessage = uploadFile;
                    DLIntent i = new DLIntent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    ((Activity) context).startActivityForResult(
                            Intent.createChooser(i, ""),
                            FILECHOOSER_RESULTCODE);
                }
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps navigation inside the
                // WebView.
                view.loadUrl(url);// 使用当前WebView处理跳转
                return true;// true表示此事件在此处被处理，不需要再广播
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The sleep runs on a new thread so that the 500 ms wait does not block the UI
                // thread calling onPageFinished.
                new Thread(new Runnable() {//延时发送handler信息
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The message has what set to 4387 and carries no data.
                        handler.sendEmptyMessage(4387);
                    }
                }).start();
                super.onPageFinished(view, url);

            }


        });
        webView.setVerticalScrollBarEnabled(false);
        webView.loadUrl(url);
        authorize_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

    }

    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // No chooser is pending, for example when no upload request started one, so there is
            // nothing to answer.
            if (null == mUploadMessage) {
                return;
            }
            // A cancelled pick (resultCode RESULT_CANCELED) or a missing intent yields null, which
            // is still delivered to the callback.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            // Clearing the callback lets the next openFileChooser call open a chooser again.
            mUploadMessage = null;
        }
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };
}
