/*
 * Verifies the user before a phone number change, then moves on to NewPhoneNoActivity. Tapping the
 * code getter starts a 60-second countdown and sends the account password with the stored token
 * and uid. When that reply succeeds, a verification code is requested for the entered number.
 * Tapping the next button sends the number and the typed code for checking. A successful check
 * opens NewPhoneNoActivity and closes this screen. All replies arrive as EventBus events handled
 * on the main thread, and the activity is registered only between onCreate and onDestroy.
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
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineChangeMobileEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingSendCodeEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.util.LoginDataUtils;
import core.util.TS;

import de.greenrobot.event.EventBus;

/**
 * 现有手机号码修改
 *
 */
public class ModifyPhoneNumActivity extends DLActivity {

	// 是否验证成功
	private boolean isAuthTrue = false;
	// 验证码
	private String clientAuthCode = null;
	private String serverAuthCode = null;
	// 基础控件
	private SettingsTopTitlesView topTitlesView;
	private EditText phoneNo;
	private EditText authCode;
	private EditText password;
	private TextView authCodeGetter;

    //数据相关
    LoadingCheckWheaterCodeEvent event;
    LoadingCheckWheaterCodeEvent.User user;


	private TextView erroWarn;
	private Handler handler = new Handler();

	/**
	 * Seconds left in the resend countdown; runnable lowers it by one each second.
	 */
	int time = 60;
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Each run decrements first, so the first tick, 1 s after the tap, shows (59). After
			// 60 ticks time reaches 0, the getter becomes clickable again and time goes back to 60
			// for the next tap. The runnable reschedules itself only while time is above 0.
			time--;
			if (time == 0) {
				authCodeGetter.setClickable(true);
				authCodeGetter.setText("获取验证码");
				time = 60;// 时间重置为60秒
			} else if (time > 0) {
				authCodeGetter.setText("(" + time + ")后重新获取");
				handler.postDelayed(this, 1000);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin_mine_activity_modify_phoneno);
		EventBus.getDefault().register(this);
		initData();
		initUI();
		setupUI();
		addListeners();
	}

	private void initUI() {
		topTitlesView = (SettingsTopTitlesView) findViewById(R.id.mine_accountSecurity_modifyPhoneNo_topTitle);
		phoneNo = ((EditText) findViewById(R.id.mine_accountSecurity_modifyPhoneNo_phone));
		authCode = ((EditText) findViewById(R.id.mine_accountSecurity_modifyPhoneNo_authcode));
		password = (EditText) findViewById(R.id.mine_accountSecurity_modifyPhoneNo_password);
		authCodeGetter = (TextView) findViewById(R.id.mine_accountSecurity_notifyPhoneNo_codeGetter);
		erroWarn = (TextView) findViewById(R.id.mine_accountSecurity_modifyPhoneNo_errorWarn);
	}

	private void setupUI() {
		topTitlesView.setRootLayoutBackgroundColor(getResources().getColor(android.R.color.white));
		topTitlesView.setMiddleTitle("修改手机号");
		topTitlesView.displayRightSave("下一步");
	}

    private void initData() {
        event = LoginDataUtils.getUserInfo(that);
        user = event.user;
    }

	private void addListeners() {
		topTitlesView.setBackToParent(that);
		// 获取验证码的逻辑
		authCodeGetter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phoneNoStr = phoneNo.getText().toString().trim();
				if (TextUtils.isEmpty(phoneNoStr)) {
					TS.show(that, "手机号不能为空");
				} else {
                    // The getter is disabled and the countdown started before the request, so
                    // repeated taps cannot send again until the countdown ends or a failure reply
                    // restores the getter.
                    authCodeGetter.setClickable(false);
                    handler.postDelayed(runnable, 1000);
					String passwordStr = password.getText().toString();
                    // Only the password is sent here; the code itself is requested later, from the
                    // LoadingMineChangeMobileEvent handler, once this reply succeeds.
                    MineHttp.getInstance().loadingMineChangeMobile(event.token,event.uid,passwordStr,that);
				}
			}

		});
		topTitlesView.getRightSave_tv().setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				clientAuthCode = authCode.getText().toString().trim();
				String passwordStr = password.getText().toString();
				if (TextUtils.isEmpty(passwordStr)){
					TS.show(that,"密码不能为空");
				}else if(TextUtils.isEmpty(clientAuthCode)){
					TS.show(that,"验证码不能为空");
				}else {
					// Stays disabled until the CheckCodeBean reply, which re-enables it on failure
					// and finishes the activity on success.
					topTitlesView.getRightSave_tv().setClickable(false);
					String phoneNoStr = phoneNo.getText().toString().trim();
					// The same 8 is passed to loadingSendCode, so sending and checking use
					// matching arguments.
					MineHttp.getInstance().loadingCheckWheaterCode(phoneNoStr, 8, clientAuthCode, that);
				}
			}
		});



	}
    public void onEventMainThread(LoadingSendCodeEvent loadingSendCodeEvent){
		topTitlesView.getRightSave_tv().setClickable(true);
        if("0".equals(loadingSendCodeEvent.code)){
            TS.show(that,"验证码正在发送到手机，请稍等");
        }else{
            TS.show(that,loadingSendCodeEvent.msg);
            // On failure the countdown is cancelled and the getter restored, so the user can retry
            // at once.
            handler.removeCallbacks(runnable);
            authCodeGetter.setClickable(true);
            authCodeGetter.setText("获取验证码");
        }
        }
    public void onEventMainThread(LoadingMineChangeMobileEvent loadingMineChangeMobileEvent){

        if("0".equals(loadingMineChangeMobileEvent.code)){

			// The phone number is read again when the reply arrives, so an edit made while waiting
			// changes which number gets the code.
			String phoneNoStr = phoneNo.getText().toString().trim();
			MineHttp.getInstance().loadingSendCode(phoneNoStr, 8, that);
        }else{
			TS.show(that,loadingMineChangeMobileEvent.msg);
            handler.removeCallbacks(runnable);
            authCodeGetter.setClickable(true);
            authCodeGetter.setText("获取验证码");
        }
    }
	public void onEventMainThread(CheckCodeBean checkCodeBean){
		if ("0".equals(checkCodeBean.code)){
			DLIntent intent = new DLIntent(null, NewPhoneNoActivity.class);
			DLPluginManager.getInstance(that).startPluginActivity(that, intent);
			that.finish();
		}else{
			topTitlesView.getRightSave_tv().setClickable(true);
			TS.show(that,checkCodeBean.msg);

		}
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Removing pending callbacks stops runnable from updating views after the activity is
		// gone.
		if (runnable != null)
			handler.removeCallbacks(runnable);
	}
}
