/*
 * Collects a user's personal details once an invite code has been accepted, checks four of them
 * one after another with the server, and then submits them all. onCreate binds the views,
 * registers with EventBus and loads the saved login data and the inviteCode extra. The next button
 * reads the six inputs and starts the chain. Each successful LoadingCheckExistsEvent advances the
 * num counter, which picks the next check, and the fourth success sends loadingSetBasiciInfo. A
 * successful LoadingSetBasiciInfoEvent opens InputOtherActivity and closes this screen, while any
 * code other than "0" only shows the server message.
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
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingSetBasiciInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.view.EditTextWithDelete;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.util.LoginDataUtils;
import core.util.TS;

import de.greenrobot.event.EventBus;

public class InputPersonalInfomationActivity extends DLActivity {
    @InjectView(R.id.tv_left)
    TextView tv_left;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_right)
    TextView tv_right;
    @InjectView(R.id.edit_email)
    EditTextWithDelete editEmail;
    @InjectView(R.id.edit_name)
    EditTextWithDelete editName;
    @InjectView(R.id.edit_weixinhao)
    EditTextWithDelete editWeixinHao;
    @InjectView(R.id.edit_weixinname)
    EditTextWithDelete editWeixinName;
    @InjectView(R.id.edit_qqnum)
    EditTextWithDelete editQQnum;
    @InjectView(R.id.edit_idcard)
    EditTextWithDelete editIDCard;
    String inviteCode;
    /**
     * Saved login data. Its token and uid go with every request, and its user.nickname is
     * submitted with the basic info.
     */
    LoadingCheckWheaterCodeEvent event;
    LoadingCheckWheaterCodeEvent.User user;
    String name;//姓名
    String idcard;//身份证
    String weixinhao;//微信号
    String weixinname;//微信名称
    String email;
    String qqNum;//QQ号码
    /**
     * Count of successful existence checks in the current chain. It is 0 before the first reply
     * and 4 once all four checks have passed.
     */
    int num = 0;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_personal_info_layout);
        ButterKnife.inject(this);
        // Replies reach the onEventMainThread methods only while registered, so registration comes
        // before any request; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    private void initData() {
        event = LoginDataUtils.getUserInfo(that);
        if(event!=null){
            user = event.user;
        }
        // ReviseUserInfoActivity sets this from the inviteCode of a successful
        // LoadingWriteInvitecoderegEvent. It is null when the extra is absent.
        inviteCode = getIntent().getStringExtra("inviteCode");
    }

    private void initView() {
        tv_right.setText("下一步");
        tv_title.setText("填写个人信息");
    }

    @OnClick({R.id.tv_left, R.id.tv_right}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                //依次校验各项信息是否已经被其他人填写，从身份证开始
                name = editName.getText().toString().trim();
                idcard = editIDCard.getText().toString().trim();
                weixinhao = editWeixinHao.getText().toString().trim();
                weixinname= editWeixinName.getText().toString().trim();
                email = editEmail.getText().toString().trim();
                qqNum = editQQnum.getText().toString().trim();
                // Without an invite code, the button does nothing and shows no message.
                if(TextUtils.isEmpty(inviteCode)){
                    return;
                }else{
                    // Only name and weixinname are required. The other four inputs may be empty
                    // and are still sent to the checks.
                    if(TextUtils.isEmpty(name)){
                        TS.show(that,"姓名不能为空");
                        return;
                    }
                    if(TextUtils.isEmpty(weixinname)){
                        TS.show(that,"微信名不能为空");
                        return;
                    }
                    // A failed check leaves num where it stopped, so resetting it here lets a new
                    // tap restart the chain from the first check.
                    num = 0;
                    MineHttp.getInstance().loadingCheckExists(event.token,event.uid,"5",idcard,that);
                }
                break;
        }
    }
    /**
     * 每项校验通过后继续校验下一项：微信号、QQ号、邮箱，全部通过后提交基本信息
     */
    public void onEventMainThread(LoadingCheckExistsEvent checkExistsEvent){
        // Worked example: the first "0" reply (for idcard) makes num 1 and checks weixinhao with
        // type "1". The second and third replies check qqNum and email. The fourth makes num 4 and
        // submits. Replies after that match no case and do nothing.
        if("0".equals(checkExistsEvent.code)){
            num++;
            switch (num) {
                case 1:
                    MineHttp.getInstance().loadingCheckExists(this.event.token,this.event.uid,"1",weixinhao,that);
                    break;
                case 2:
                    MineHttp.getInstance().loadingCheckExists(this.event.token,this.event.uid,"3",qqNum,that);
                    break;
                case 3:
                    MineHttp.getInstance().loadingCheckExists(this.event.token,this.event.uid,"4",email,that);
                    break;
                case 4:
                    // event.uid must parse as an int, or Integer.parseInt throws. event.user must
                    // be non-null so that nickname can be read.
                    MineHttp.getInstance().loadingSetBasiciInfo(this.event.token,Integer.parseInt(this.event.uid),inviteCode,weixinhao,this.event.user.nickname,name,idcard,weixinname,qqNum,email,that);
                    break;
            }

        }else{
            TS.show(that,checkExistsEvent.msg);
        }
    }
    public void onEventMainThread(LoadingSetBasiciInfoEvent event){
        // Here event is the parameter, which hides the field of the same name.
        if("0".equals(event.code)){
            DLIntent dlIntent = new DLIntent(null, InputOtherActivity.class);
            DLPluginManager.getInstance(this).startPluginActivity(that, dlIntent);
            finish();
        }else{
            TS.show(that,event.msg);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
