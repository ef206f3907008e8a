// Stand-in for the host chat SDK's web view (core.chat.views.webview.ProgressWebView): a plain WebView.
package core.chat.views.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ProgressWebView extends WebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
