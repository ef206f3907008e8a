/*
 * Shows the result screen of an authorization check, using the result bean that
 * AuthorizationQueryActivity holds in a static field. onCreate closes the screen when that bean is
 * absent. Otherwise initView binds the views and sets the web view to scale pages to the screen.
 * initUI then builds a message with the queried content in red, picks between the title and a list
 * notice from the bean's "type" and "cl" entries, and loads the bean's click URL. Tapping the
 * share icon sends the result string and the same message text through ShareUtil.
 */
package cn.pritera.plugin.mainapk.discover.activity.auth;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

import core.bean.ShareDataEvent;
import core.chat.views.webview.ProgressWebView;
import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.ShareUtil;

public class AuthCheck_SuccessActivity extends DLActivity implements View.OnClickListener 
{

    private TextView tv_title, tv_black_list;
    private ProgressWebView webView;
    private AuthSearchBean authSearchBean;
    public Context context;
    /**
     * Result string from the bean; onClick uses it as the shared image and as every shared URL.
     */
    private String resultStr;

    private String checkType;
    private String inputContent;

    /**
     * Plain copy of the built message, used as the share text without the red span.
     */
    private  String shareText;
    LinearLayout share_icon;
    private SpannableStringBuilder myStyleStr;






    @Override
    public void onCreate(Bundle savedInstanceState) 
    {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_success_weixin);

        // The bean must be stored before this screen starts; when it is null the screen finishes
        // before any view is bound.
        authSearchBean = AuthorizationQueryActivity.authSearchBean;
        if (authSearchBean == null) {
            finish();
            return;
        }


        // initView must run first, because initUI writes to the views it binds.
        initView();
        initUI();
    }

    private void initView()
    {
        webView =  (ProgressWebView) findViewById(R.id.webView);
        webView.getSettings().setSupportZoom(true);// 支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setBuiltInZoomControls(true);// 设置内置的缩放控件。若为false，则该WebView不可缩放
        // Works with setLoadWithOverviewMode below so a wide page is zoomed out to fit the screen
        // width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局,一共有四种方式,默认的是NARROW_COLUMNS
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        DL.e("设置了webview缩放");
        tv_black_list = (TextView) findViewById(R.id.tv_brand);
        share_icon = (LinearLayout) findViewById(R.id.share_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // Kept so onClick can read the application label for the share site name.
        context = that;

    }

    private void initUI()
    {
        resultStr = authSearchBean.getResult();

        // Integer.parseInt throws NumberFormatException on a non-numeric flag; only 0, 1 and 2
        // pick a label.
        int flag=Integer.parseInt(authSearchBean.getFlag());
        if (flag==0) {
            checkType = "微信";
        }else if(flag==1)
        {
            checkType = "旺旺";
        }  else if(flag==2)
        {
            checkType = "手机";
        }
        inputContent = authSearchBean .inputContent ;
        String fullText ="恭喜您，您查询的"+checkType+"手机号："+inputContent+"是示例公司授权的经销商。请放心购买！";
        shareText =fullText;
        // Red range starts just after the first full-width colon and spans the input length; e.g.
        // a colon at index 12 and an 11-character input colour indices 13 to 24.
        int startRedTextIndex=fullText.indexOf("：")+1;
        int endRedTextIndex =startRedTextIndex+inputContent.length();

        // SPAN_EXCLUSIVE_INCLUSIVE means text appended at the span's end would also turn red.
        myStyleStr = new SpannableStringBuilder(fullText);
        //在指定范围内设置文字的颜色
        myStyleStr.setSpan(new ForegroundColorSpan(Color.RED), startRedTextIndex, endRedTextIndex , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A "stop" type wins over "black", and either one sets only the list notice, leaving the
        // title unset; the flag branches run only when neither matches.
        if (!"".equals(authSearchBean.getList().get("type"))&&authSearchBean.getList().get("type").equals("stop")) {
            tv_black_list.setText(R.string.stop_list_text);
        }
        else if (!"".equals(authSearchBean.getList().get("type"))&&authSearchBean.getList().get("type").equals("black")) {
            tv_black_list.setText(R.string.black_list_text);
        }  else if (flag==0) {			// 微信
            // Every one of "1", "2" and "3" sets the same styled title, and any other cl value
            // leaves the title unchanged; the two branches below follow the same pattern.
            if ("1".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
            else if ("2".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
            else if ("3".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
        }else if(flag==1)	//旺旺
        {
            if ("1".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
            else if ("2".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
            else if ("3".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
        }else if(flag==2)	//手机
        {
            if ("1".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
            else if ("2".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
            else if ("3".equals(authSearchBean.getList().get("cl"))) {
                tv_title.setText(myStyleStr);
            }
        }
        share_icon.setOnClickListener(this);
        DL.e("authSearchBean.clickSkipUrl=="+authSearchBean.clickSkipUrl);
        // The page is loaded only after the text is set, and it goes through loadHtml so the
        // thread policy is in place first.
        loadHtml(this,webView,authSearchBean.clickSkipUrl);		//给webview设置重定向的url

    }

    /**
     * Only the share icon is handled; the event carries resultStr as its image and all URL fields,
     * the app label as site, and shareText as body, and null is passed as the second argument.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.share_icon :
                ShareDataEvent shareDataEvent = new ShareDataEvent();
                shareDataEvent.imageURL = resultStr ;
                shareDataEvent.title = "授权证书";
                shareDataEvent.site = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
                //分享出去信息的具体文字描述
                shareDataEvent.text = shareText;
                shareDataEvent.siteUrl = resultStr ;
                shareDataEvent.titleUrl = resultStr ;
                shareDataEvent.comment = "comment";
                shareDataEvent.url = resultStr ;

                ShareUtil.oneKeyShare(shareDataEvent, null);
                break;
        }
    }

    /**
     * Replaces the calling thread's StrictMode policy so disk reads, disk writes and network use
     * are only logged, then starts loading the URL; the policy stays in force for the thread after
     * this call.
     */
    public void loadHtml(Context context, ProgressWebView webview, String url)
    {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork()
                .penaltyLog().build();
        StrictMode.setThreadPolicy(policy);
        webview.loadUrl(url);
    }

}
