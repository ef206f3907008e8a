/*
 * Collects three optional values. When all three are given, it checks the first with the server,
 * saves all three, and then opens UserInfomationActivity. The requests chain through EventBus:
 * onClick sends loadingCheckExists, the LoadingCheckExistsEvent handler sends
 * loadingSettingAuthorizationInfo when the code is "0", and that reply's handler opens the next
 * screen and finishes. The login data read in initData supplies the token and uid for both
 * requests.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingCheckExistsEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingSettingAuthorizationInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.view.EditTextWithDelete;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.util.LoginDataUtils;
import core.util.TS;

import de.greenrobot.event.EventBus;

/**
 * 其他信息回填
 */
public class InputOtherActivity extends DLActivity {
    @InjectView(R.id.tv_left)
    TextView tv_left;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_right)
    TextView tv_right;
    @InjectView(R.id.edit_wangwang)
    EditTextWithDelete edit_wangwang;
    @InjectView(R.id.edit_taobao)
    EditTextWithDelete edit_taobao;
    @InjectView(R.id.edit_taobaolink)
    EditTextWithDelete edit_taobaolink;
    /**
     * Not read anywhere in this class.
     */
    int num=0;
    String wangwang;
    String taobao;
    String taobaolink;
    /**
     * Null when no login data is stored. Both requests read its token and uid, so sending needs
     * stored login data.
     */
    LoadingCheckWheaterCodeEvent event;
    LoadingCheckWheaterCodeEvent.User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_other_info_layout);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initData() {
        event = LoginDataUtils.getUserInfo(that);
        if(event!=null){
            user = event.user;
        }
    }

    private void initView() {
        tv_title.setText("填写其他信息（可选）");
        tv_right.setText("完成");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the six injected view fields through the injector's reset.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
    @OnClick({R.id.tv_left,R.id.tv_right})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                wangwang = edit_wangwang.getText().toString().trim();
                taobao = edit_taobao.getText().toString().trim();
                taobaolink = edit_taobaolink.getText().toString().trim();
                // Sends only when all three fields are filled. With none filled the screen goes on
                // as after a save; with one or two the message shows and nothing is sent. The
                // single & evaluates every operand but gives the same result as &&.
                if(!TextUtils.isEmpty(wangwang)&!TextUtils.isEmpty(taobao)&! TextUtils.isEmpty(taobaolink)){
                    // Only the edit_wangwang value is checked, with key "6"; taobao and taobaolink
                    // go into the save request without a server check.
                    MineHttp.getInstance().loadingCheckExists(event.token,event.uid,"6",
                            wangwang,that);
                }else if(TextUtils.isEmpty(wangwang)&&TextUtils.isEmpty(taobao)&&TextUtils.isEmpty(taobaolink)){
                    DLPluginManager.getInstance(this).startPluginActivity(that,new DLIntent(null,UserInfomationActivity.class));
                    finish();
                }else{
                    TS.show(that,"要么不填,要么三者都填");
                }
                break;
        }
    }
    public void onEventMainThread(LoadingCheckExistsEvent checkExistsEvent){
        // Code "0" means the check passed. The three strings captured at the click are then saved.
        // Integer.parseInt throws if uid is not a decimal number.
        if("0".equals(checkExistsEvent.code)){
            MineHttp.getInstance().loadingSettingAuthorizationInfo(event.token, Integer.parseInt(event.uid),
                    wangwang,taobao,taobaolink,that);
        }else{
            // The server's own message is shown, and the user stays on this screen to edit and
            // retry.
            TS.show(that,checkExistsEvent.msg);
        }
    }

    public void onEventMainThread(LoadingSettingAuthorizationInfoEvent loadingSettingAuthorizationInfoEvent){
        // Only a "0" reply moves on. Finishing removes this screen, so going back does not return
        // to it.
        if("0".equals(loadingSettingAuthorizationInfoEvent.code)){
            DLIntent dlIntent = new DLIntent(null,UserInfomationActivity.class);
            DLPluginManager.getInstance(this).startPluginActivity(that,dlIntent);
            finish();
        }else{
            TS.show(that,loadingSettingAuthorizationInfoEvent.msg);
        }
    }
}
