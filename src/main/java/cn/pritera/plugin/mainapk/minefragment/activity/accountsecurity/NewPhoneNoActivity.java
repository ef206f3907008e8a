/*
 * Lets a signed-in user replace their phone number in three network steps, with results arriving
 * as EventBus events on the main thread. Tapping the code button sends a code to the typed number
 * and starts a 60-second countdown on the button. Tapping submit first checks the code. A
 * successful check then sends the change request with the stored login token and uid, and a
 * successful change closes the page. Event delivery depends on the register call in onCreate and
 * the unregister call in onDestroy.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.accountsecurity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.bean.CheckCodeBean;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineChangeMobileNewEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingSendCodeEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.TS;

import de.greenrobot.event.EventBus;

/**
 * 填写新手机号
 * 校验新手机号和验证码，校验通过后提交修改手机号，成功则关闭此页面，否则停留在此页面
 */
public class NewPhoneNoActivity extends DLActivity {
    private SettingsTopTitlesView topTitlesView;
    private EditText newPhone;//新手机号
    private EditText authCode;//验证码
    private TextView codeGetter;//获取验证码
    private TextView errorWarn;//错误提示


    /**
     * Handler bound to the looper of the thread that builds the activity; the countdown runnable
     * posts itself here once per second.
     */
    private Handler handler = new Handler();

    private static final String TAG = "NewPhoneNoActivity";
    private TextView submit;//保存提交
    /**
     * Login info loaded once in initData; its token and uid go with the final change request.
     */
    LoadingCheckWheaterCodeEvent event;
    LoadingCheckWheaterCodeEvent.User user;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_mine_activity_input_newphone_no);
        // Registered before any request can be sent, so no response event is missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        initData();
        // initUI must run before setupUI and addListeners, which both use the views it finds.
        initUI();
        setupUI();
        addListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        event = LoginDataUtils.getUserInfo(that);
        user = event.user;
    }

    private void initUI() {
        topTitlesView = (SettingsTopTitlesView) findViewById(R.id.mine_accountSecurity_newPhone_topTitle);
        newPhone = (EditText) findViewById(R.id.mine_accountSecurity_newPhone_phone);
        authCode = (EditText) findViewById(R.id.mine_accountSecurity_newPhone_authcode);
        codeGetter = (TextView) findViewById(R.id.mine_accountSecurity_newPhone_codeGetter);
        errorWarn = (TextView) findViewById(R.id.mine_accountSecurity_newPhone_errorWarn);
        submit = (TextView) findViewById(R.id.mine_accountsecurity_newPhone_submit);
    }

    private void setupUI() {
        topTitlesView.setRootLayoutBackgroundColor(getResources().getColor(android.R.color.white));
        topTitlesView.setMiddleTitle("填写新手机号");
    }

    private void addListeners() {
        topTitlesView.setBackToParent(that);

        codeGetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobilephone = newPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(mobilephone)) {
                    // Blocks repeat sends until the countdown finishes or the send fails.
                    codeGetter.setClickable(false);
                    handler.postDelayed(runnable, 1000);
                    // The same purpose value 3 is passed to the code check on submit.
                    MineHttp.getInstance().loadingSendCode(mobilephone, 3, that);
                } else {
                    TS.show(that, "手机号码不能为空");
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = newPhone.getText().toString().trim();
                String code = authCode.getText().toString().trim();
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phoneNum)) {
                    // Only verifies the code; the number change itself is sent from the
                    // CheckCodeBean handler.
                    MineHttp.getInstance().loadingCheckWheaterCode(phoneNum, 3, code, that);
                } else {
                    TS.show(that, "手机号或验证码不能为空");
                }
            }
        });
    }

    /**
     * Seconds left in the countdown; 60 is the starting value and the value it is restored to
     * after each full countdown.
     */
    int time = 60;
    //验证码倒计时，每秒刷新一次，结束后恢复可点击
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run after one second turns 60 into 59 and shows "(59)后重新获取"; after
            // 59 more runs time reaches 0, so the button is enabled again and the counter is set
            // back to 60.
            time--;
            if (time == 0) {
                codeGetter.setClickable(true);
                codeGetter.setText("获取验证码");
                time = 60;
            } else if (time > 0) {
                codeGetter.setText("(" + time + ")后重新获取");
                handler.postDelayed(runnable, 1000);

            }
        }
    };

    public void onEventMainThread(LoadingSendCodeEvent loadingSendCodeEvent) {
        // A "0" code means the send request succeeded.
        if ("0".equals(loadingSendCodeEvent.code)) {
            TS.show(that, "正在获取验证码，请稍等");
        } else {
            DL.e(TAG, "loadingSendCodeEvent.tostring--" + loadingSendCodeEvent.toString());
            TS.show(that, loadingSendCodeEvent.msg);
            // Cancels the pending countdown so it cannot overwrite the restored label or disable
            // the button again.
            handler.removeCallbacks(runnable);
            codeGetter.setClickable(true);
            codeGetter.setText("获取验证码");
        }
    }

    public void onEventMainThread(CheckCodeBean checkCodeBean) {
        // A "0" code means the code passed verification.
        if ("0".equals(checkCodeBean.code)) {
            // The number is read again at response time, so any text typed after tapping submit is
            // what gets sent.
            String phoneNum = newPhone.getText().toString().trim();
            MineHttp.getInstance().loadingMineChangeMobileNew(event.token, event.uid, phoneNum, that);
        } else {
            TS.show(that, checkCodeBean.msg);
        }
    }

    public void onEventMainThread(LoadingMineChangeMobileNewEvent loadingMineChangeMobileNewEvent) {
        // Only a "0" code closes the page; on any other code the server message is shown and the
        // user can retry.
        if ("0".equals(loadingMineChangeMobileNewEvent.code)) {
            TS.show(that, "修改成功");
            that.finish();
        } else {
            TS.show(that, loadingMineChangeMobileNewEvent.msg);
        }
    }
}
