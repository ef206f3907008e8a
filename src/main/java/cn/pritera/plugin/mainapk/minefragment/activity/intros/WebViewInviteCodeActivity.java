/*
 * Shows the page that explains how to get an invitation code. onCreate sets the layout, injects
 * the views, then sets the title and loads a fixed server page into the ProgressWebView.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.pritera.plugin.mainapk.R;

import core.chat.views.webview.ProgressWebView;
import core.dl.DLActivity;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

public class WebViewInviteCodeActivity extends DLActivity {

    /**
     * Both strings are static and computed once, when the class loads: first the base from
     * ServerUrl.of, then the page path appended to it. invitecode_info_loading is public, so other
     * classes can read it.
     */
    private static String url = ServerUrl.of("http://192.168.120.241:8666/");
    public static String invitecode_info_loading = url + "public/user/userinvitecode";

    @InjectView(R.id.tv_left)
    TextView tv_left;
    @InjectView(R.id.tv_title)
    TextView tv_title;

    @InjectView(R.id.invite_code_webview)
    ProgressWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.how_to_get_invite_code_layout);
        // Injection must come before initUI, which uses tv_title and webView.
        ButterKnife.inject ( this );
        initUI ();
    }

    private void initUI() {
        tv_title.setText ("邀请码");
        webView.loadUrl(invitecode_info_loading);
    }

    private void loadHtmlUrlErr() {

        RelativeLayout parentLayout = (RelativeLayout) webView.getParent ();
        LinearLayout ll = new LinearLayout ( that );
        RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ll.setLayoutParams ( layoutParamss );
        ll.setGravity ( Gravity.CENTER );
        ImageView errImageView = new ImageView ( that );
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams (
                160, 250 );
        errImageView.setLayoutParams ( layoutParams );
        errImageView.setBackgroundResource ( R.drawable.net_no_location );
        ll.addView ( errImageView );
        parentLayout.addView ( ll, parentLayout.getChildCount () - 1 );
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();
        // Clears the injected fields once the activity is destroyed.
        ButterKnife.reset ( this );
    }
}
