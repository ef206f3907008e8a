/*
 * Edits one field of the saved user profile, or submits an invite code, on a screen whose mode
 * comes from the "data" int extra. Positions 1 to 4 prefill the input from the saved user.
 * Position 5 shows an invite code hint and a link to WebViewInviteCodeActivity. The confirm button
 * sends either loadingWriteInvitecodereg or loadingMineInfo, and the answers come back through
 * EventBus to the two onEventMainThread methods. An accepted invite code leads on to
 * InputPersonalInfomationActivity, while an accepted field change is written into user, saved with
 * LoginDataUtils.saveUserInfo, and the screen closes.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingWriteInvitecoderegEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.TS;

import de.greenrobot.event.EventBus;

/**
 * 修改用户个人信息或填写邀请码的Activity
 */

public class ReviseUserInfoActivity extends DLActivity {

    TextView textView_return, textView_sure, tv_title, invitecode;
    EditText intros_et;
    LoadingCheckWheaterCodeEvent event;//最后封装属性的类
    LoadingCheckWheaterCodeEvent.User user = new LoadingCheckWheaterCodeEvent.User();//真正User的属性

    public String title;              // 标题信息
    /**
     * -1 matches the default passed to getIntExtra, so a missing extra gives a screen with no
     * prefill.
     */
    public int position = -1;        // 位置信息
    String content;//用户输入的内容
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        that.setContentView(R.layout.activity_alertuserinfo);
        // Registration comes before any request can be sent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // initIntent and initData must run before initUI, which reads title, position and user.
        initIntent();
        initData();
        initUI();
    }

    /**
     * 快速从SP文件内获取User属性后进行初始化
     */
    private void initData() {
        // Loaded from saved login data. user stays empty when nothing is saved, so positions 1 to
        // 4 show no text in initUI.
        event = LoginDataUtils.getUserInfo(that);
        if (event != null && event.user != null) {
            user = event.user;
        }
    }

    protected void initIntent() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        position = intent.getIntExtra("data", -1);
    }

    /**
     * 创建时初始化UI
     */
    private void initUI() {
        textView_return = (TextView) that.findViewById(R.id.return_arrow);
        textView_sure = (TextView) that.findViewById(R.id.tv_alert_true);
        tv_title = (TextView) that.findViewById(R.id.tv_alertuserinfo_title);
        intros_et = (EditText) findViewById(R.id.et_alert_input);
        invitecode = (TextView) findViewById(R.id.tv_get_invite_code);
        // A missing title extra leaves the title empty.
        tv_title.setText(title);
        // Values outside 1 to 5, including the default -1, match no case and leave the input
        // blank.
        switch (position) {
            case 1:
                if(TextUtils.isEmpty(user.nickname)){
                    intros_et.setHint("请输入6到20中英文字符");
                }else{
                    intros_et.setText(user.nickname);
                }
                break;
            case 2:
                // Unlike nickname and job, introduce and location get no hint when empty.
                intros_et.setText(user.introduce);
                break;
            case 3:
                if(TextUtils.isEmpty(user.job)){
                    intros_et.setHint("请输入6到20中英文字符");
                }else{
                    intros_et.setText(user.job);
                }
                break;
            case 4:
                intros_et.setText(user.location);
                break;
            case 5:

                intros_et.setHint("填写邀请码");
                invitecode.setVisibility(View.VISIBLE);
                break;

        }
        textView_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textView_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With position 5, an empty input falls to the else branch, where its empty
                // content sends nothing.
                content = intros_et.getText().toString().trim();
                //跳转输入个人信息页面!
                if(position==5&&content.length()>0){
                    // Needs saved login data, as the other branch does.
                    if(event!=null&&event.uid!=null){
                        // event.uid must parse as an int, or Integer.parseInt throws.
                        MineHttp.getInstance().loadingWriteInvitecodereg(event.token,Integer.parseInt(event.uid),content,that);
                    }
                }else{
                    // Worked example: position 1 sends type "2", position 4 sends type "5", and
                    // the default -1 sends "0".
                    String type = String.valueOf(position + 1);
                    DL.e("conten:---"+content+"----type-----"+type);
                    // Empty input or missing login data sends nothing and gives no feedback.
                    if(event!=null&&content!=null&&content.length()>0){
                        MineHttp.getInstance().loadingMineInfo(event.token, event.uid,type, content, that);
                    }

                }
            }
        });
        invitecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               //跳转获取邀请码页面
                DLIntent inviteCode = new DLIntent(null, WebViewInviteCodeActivity.class);
                DLPluginManager.getInstance(that).startPluginActivity(that, inviteCode);
            }
        });
    }

    public void onEventMainThread(LoadingWriteInvitecoderegEvent event) {
        DL.e(event.toString());
        // Here event is the parameter, which hides the field of the same name.
        if("0".equals(event.code)){
            DLIntent inviteCode = new DLIntent(null, InputPersonalInfomationActivity.class);
            // InputPersonalInfomationActivity needs this inviteCode extra before its next button
            // does anything.
            inviteCode.putExtra("inviteCode",event.inviteCode);
            DLPluginManager.getInstance(this).startPluginActivity(that, inviteCode);
            finish();
        }else{
            TS.show(that,event.msg);
        }
    }

    public void onEventMainThread(LoadingMineInfoEvent mineInfoEvent) {
        DL.e(mineInfoEvent.toString());
        // A null code is reported as a failure. A non-null code other than "0" shows nothing and
        // keeps the screen open.
        if(mineInfoEvent.code==null){
            TS.show(that,"修改失败");
            return;
        }
        if("0".equals(mineInfoEvent.code)){

            // Only positions 1 to 4 change user. Other positions still save the unchanged user and
            // close the screen.
            switch (position) {
                case 1:
                    user.nickname= content;
                    break;
                case 2:
                    user.introduce = content;
                    break;
                case 3:
                    user.job= content;
                    break;
                case 4:
                    user.location= content;
                    break;
            }
            this.event.user = user;
            LoginDataUtils.saveUserInfo(that,this.event);
            TS.show(that, "修改成功");

            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
