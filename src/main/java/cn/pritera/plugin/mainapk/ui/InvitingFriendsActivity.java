/*
 * Offers an invite button that shares a fixed app message through ShareUtil.oneKeyShare, plus a
 * return control that closes the screen. The share data is rebuilt on every click, and only the
 * site name is looked up at run time, from this app's label.
 */
package cn.pritera.plugin.mainapk.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

import core.bean.ShareDataEvent;
import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.ShareResultListener;
import core.util.ShareUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请朋友页面
 */
public class InvitingFriendsActivity extends DLActivity {
    private TextView invite;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        that.setContentView(R.layout.activity_inviting_friends);
        initView();
    }

    public void initView(){
        invite=(TextView) findViewById(R.id.inviting_btn);
        invite.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A new ShareDataEvent is built for each click, with fixed image, title, text and
                // addresses, so nothing from an earlier share carries over.
                ShareDataEvent shareDataEvent = new ShareDataEvent();
                shareDataEvent.imageURL = "http://img.example/default/logo.png";
                shareDataEvent.title = "手机商城";
                PackageManager pm = that.getPackageManager();
                ApplicationInfo ai = that.getApplicationInfo();
                // The site name is this app's label, read through PackageManager from the
                // activity's own ApplicationInfo and cast to String.
                String site = (String)pm.getApplicationLabel(ai);
                shareDataEvent.site = site;
                shareDataEvent.text = "精彩内容，尽在点击！";
                shareDataEvent.siteUrl = "http://app.example/";
                shareDataEvent.titleUrl = "http://app.example/";
                shareDataEvent.comment = "comment";
                shareDataEvent.url = "http://app.example/";

                // All three callbacks just pass their own name to DL.e; the maps, the int and the
                // throwable go unused, so a failed or cancelled share shows nothing on screen.
                ShareUtil.oneKeyShare(shareDataEvent,new ShareResultListener() {
                    @Override
                    public void onComplete(Map<Object, Object> map, int i, HashMap<String, Object> hashMap) {
                        DL.e("onComplete");
                    }

                    @Override
                    public void onError(Map<Object, Object> map, int i, Throwable throwable) {
                        DL.e("onError");
                    }

                    @Override
                    public void onCancel(Map<Object, Object> map, int i) {
                        DL.e("onCancel");
                    }
                });
            }
        });
        // The authorize_return view closes only this screen and sends nothing back.
        findViewById(R.id.authorize_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
