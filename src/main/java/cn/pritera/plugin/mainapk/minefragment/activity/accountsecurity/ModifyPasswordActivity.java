/*
 * Lets a logged-in user change the password. The three fields are checked locally, and then the
 * old and new values are sent with the stored token and uid. The result comes back as a
 * LoadingMineEditPwdEvent. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, so it receives that event only while the screen exists.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.accountsecurity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineEditPwdEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.util.LoginDataUtils;
import core.util.TS;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyPasswordActivity extends DLActivity {

	// 基础控件
	private SettingsTopTitlesView topTitlesView;
	private EditText oldPsw;
	private EditText newPsw;
	private EditText affirmPsw;
	private TextView errorWarn;
	//数据相关
	LoadingCheckWheaterCodeEvent event;
	LoadingCheckWheaterCodeEvent.User user;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin_mine_activity_modify_password);
		EventBus.getDefault().register(this);
		initData();
		initUI();
		setupUI();
		addListeners();
	}



	private void initUI() {
		topTitlesView = (SettingsTopTitlesView) findViewById(R.id.mine_accountSecurity_modifyPassword_toptitle);
		oldPsw = (EditText) findViewById(R.id.mine_accountSecurity_modifyPassword_oldPsw);
		newPsw = (EditText) findViewById(R.id.mine_accountSecurity_modifyPassword_newPsw);
		affirmPsw = (EditText) findViewById(R.id.mine_accountSecurity_modifyPassword_affirmPsw);
		errorWarn = (TextView) findViewById(R.id.mine_accountSecurity_modifyPassword_errorWarn);
	}

	private void setupUI() {
		topTitlesView.setRootLayoutBackgroundColor(getResources().getColor(android.R.color.white));
		topTitlesView.setMiddleTitle("密码修改");
		topTitlesView.displayRightSave("完成");
	}

	private void initData() {
		// The event returned by getUserInfo supplies the token and uid for the request; it must
		// not be null, or reading user throws.
		event = LoginDataUtils.getUserInfo(that);
		user = event.user;
	}

	private void addListeners() {
		topTitlesView.getRightSave_tv().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String oldPassword = oldPsw.getText().toString();
				String newPassword = newPsw.getText().toString();
				String affirmPassword = affirmPsw.getText().toString();
				// Checks run in order: every field must pass isMatched, then the new and confirm
				// values must be equal, then checkPassword applies the mixing rule to the new one.
				// Each failure shows one toast and stops.
				if(isMatched(oldPassword)&&isMatched(newPassword)&&isMatched(affirmPassword)){
					if(newPassword.equals(affirmPassword)){
						if(checkPassword(that,newPsw)){
							// Disabling the button before the request prevents duplicate
							// submissions; onEventMainThread re-enables it when the reply arrives.
							topTitlesView.getRightSave_tv().setClickable(false);
							MineHttp.getInstance().loadingMineEditPwd(event.token, event.uid, oldPassword, newPassword, that);
						}
					}else{
						TS.show(that,"新密码与确认密码不一致");
					}
				}else{
					TS.show(that,"密码为6-20位的数字与字母！");
				}
			}
		});
		topTitlesView.setBackToParent(that);
	}

	public boolean checkPassword(Context context, EditText editText) {
		String str = editText.getText().toString();
		boolean isSucceed = true;
		// Rejects anything outside 6-20 ASCII letters or digits, and also strings made only of
		// digits, only of upper-case letters or only of lower-case letters. For example "123456"
		// and "abcdef" fail, while "abc123" and "abcDEF" pass.
		if (!str.matches("[0-9a-zA-Z]{6,20}") || str.matches("[0-9]{6,20}") || str.matches("[A-Z]{6,20}") || str.matches("[a-z]{6,20}")) {
			isSucceed = false;
		}
		if (isSucceed == false) {
			TS.show(context,"密码必须由6位或6位以上的数字和字母组合");
		}
		return isSucceed;
	}
	public void onEventMainThread(LoadingMineEditPwdEvent loadingMineEditPwdEvent){
		topTitlesView.getRightSave_tv().setClickable(true);
		// A code of "0" means success. Because it is compared as "0".equals, a null code takes the
		// error branch and shows msg.
		if("0".equals(loadingMineEditPwdEvent.code)){
			TS.show(that,"修改密码成功");
			that.finish();
		}else{
			TS.show(that,loadingMineEditPwdEvent.msg);
		}
	}

	public boolean isMatched(String password){
		boolean isPass = false;
		String regex = "^[a-zA-Z0-9]+";
		// Length 6 to 20 is tested first; the regex then allows only ASCII letters and digits, so
		// "abc 12" fails and "abc123" passes.
		if (password.length() > 5 && password.length() <= 20) {//先判断密码合法性
			Pattern pattern = Pattern.compile(regex);
			Matcher match = pattern.matcher(password);
			boolean isMatch = match.matches();
			if (isMatch) {
				isPass = true;
			} else {
				isPass = false;
			}
		} else {
			isPass = false;
		}
		return isPass;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
