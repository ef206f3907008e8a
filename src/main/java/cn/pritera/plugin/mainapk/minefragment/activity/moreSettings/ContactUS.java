/*
 * Shows a "contact us" screen with three tappable rows and a back label, all routed through one
 * onClick by view id. The rows open the dialer with a number filled in, copy a fixed number to the
 * clipboard, or open the website in a browser. The back label finishes the activity.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.moreSettings;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

import core.dl.DLActivity;
import core.util.TS;

public class ContactUS extends DLActivity implements View.OnClickListener {
    LinearLayout linearLayout_mobile;
    LinearLayout linearLayout_qq;
    LinearLayout linearLayout_web;
    TextView tv_left;
    TextView tv_title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_layout);
        // initView must come first because initData and addListener use the fields it fills.
        initView();
        initData();
        addListener();
    }

    public void initView(){
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        linearLayout_mobile = (LinearLayout) findViewById(R.id.layout_way1);
        linearLayout_qq = (LinearLayout) findViewById(R.id.layout_way2);
        linearLayout_web = (LinearLayout) findViewById(R.id.layout_way3);
    }

    public void initData(){
        tv_title.setText("联系我们");
    }

    public void addListener(){
        tv_left.setOnClickListener(this);
        linearLayout_qq.setOnClickListener(this);
        linearLayout_mobile.setOnClickListener(this);
        linearLayout_web.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_way1:
                // Opens the dialer with the number filled in; no call is placed.
                callPhone("010-555-01234");
                break;
            case R.id.layout_way2:
                // This row copies the number to the clipboard instead of opening another app.
                copyFromTextView(that, "4000000000");
                break;
            case R.id.layout_way3:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.company.example/"));
                that.startActivity(intent);
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @SuppressLint("NewApi")
    public void copyFromTextView(Context context,CharSequence charSequence) {
        try {
            // The clipboard service is looked up once and cached in the public field for later
            // copies.
            if (clipboardManager == null) {
                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            }

            ClipData clipData = ClipData.newPlainText("sipm text", charSequence);
            clipboardManager.setPrimaryClip(clipData);

            TS.show(context, "复制成功");
        } catch (Exception e) {
            e.printStackTrace();
            TS.show(context, "复制失败");
        }
    }

    public ClipboardManager clipboardManager;


    public void callPhone(String telNum) {
        // A null or blank number is ignored; a non-blank one is trimmed before it goes into the
        // tel: URI.
        if (telNum != null && !telNum.trim().equals("")) {
            telNum = telNum.trim();
            // ACTION_DIAL only fills in the dialer, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            that.startActivity(intent);
        }
    }
}
