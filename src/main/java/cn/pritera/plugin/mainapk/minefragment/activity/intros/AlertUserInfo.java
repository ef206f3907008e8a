/*
 * Shows a one-field editor for a single profile item selected by the integer "code" extra. It
 * validates the text and returns it to the caller through setResult, using that code as the result
 * code and putting the text under "info". For qqcode, mailcode, wwangwangnumcode, weixinnumbercode
 * and cardcode it first asks the server through MineHttp whether the value is already taken. In
 * those cases it finishes only after the LoadingCheckExistsEvent reply reports SUCCEED. Title,
 * hints and prefilled text come from the launching intent, and the token and uid come from
 * LoginDataUtils.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.Util.CommonUtil;
import cn.pritera.plugin.mainapk.minefragment.Util.ResponseCode;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingCheckExistsEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.LoginDataUtils;

import de.greenrobot.event.EventBus;

/**
 * 功能：添加 ，弹框
 */
public class AlertUserInfo extends DLActivity{
    @InjectView(R.id.tv_alertuserinfo_title)
    TextView tv_alertuserinfo_title ;
    @InjectView(R.id.tv_alert_hint)
    TextView tv_alert_hint ;
    @InjectView(R.id.et_alert_input)
    EditText et_alert_input ;
    @InjectView(R.id.tv_alert_true)
    TextView tv_alert_true ;
    /**预设字体大小*/
    static final int TEXTSIZE = 27 ;
    /**
     * The selector sent with the existence check. repeatCheck sets it from code, and it is only
     * read there.
     */
    String key ;
    /**
     * Defaults to 0 when the extra is missing, and 0 matches no case. The text then passes
     * validation and is returned with result code 0, which equals Activity.RESULT_CANCELED.
     */
    int code ;
    String title ;
    String inputHint ;
    String hint ;
    String str ;
    /**
     * Trimmed text from the last confirm tap. It is kept in a field because the server reply
     * handler returns it after the check.
     */
    String info ;
    /**
     * repeatCheck reads its token and uid, so it must be non-null before any of the five checked
     * codes is confirmed.
     */
    LoadingCheckWheaterCodeEvent userInfo ;
    /**
     * These must stay final with constant initializers so they can be used as case labels.
     */
    final int namecode = 12 ;
    final int cardcode = 11 ;
    final int companycode = 20 ;
    final int weixinnamecode = 17 ;
    final int weixinnumbercode = 18 ;
    final int qqcode = 13 ;
    final int mailcode = 10 ;
    final int linkcode = 14 ;
    final int taobaonamecode = 15 ;
    final int wwangwangnumcode = 19 ;
    boolean flag = false ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouquan_activity_alertuserinfo);
        // Views must be bound before initView and textChange use them.
        ButterKnife.inject(this);
        // Lets onEventMainThread receive the existence-check reply; onDestroy undoes this.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        DL.e("isenter>>>>>");
        Log.e("AlertUserInfo", "isenter>>>>>");
        title = intent.getStringExtra("title");
        // The input hint comes from the "hine" extra, while the label text above the field comes
        // from "hint".
        inputHint = intent.getStringExtra("hine");
        hint = intent.getStringExtra("hint");
        str = intent.getStringExtra("str");
        code = intent.getIntExtra("code", 0);
        userInfo  = LoginDataUtils.getUserInfo(that);
        initView();
        textChange();
    }

    void initView(){
        tv_alert_hint.setText(hint);
        tv_alertuserinfo_title.setText(title);
        if(!TextUtils.isEmpty(str)){
            et_alert_input.setText(str);
            // Puts the cursor after the prefilled text.
            et_alert_input.setSelection(str.length());
        }else{
            et_alert_input.setHint(inputHint);
        }
        //设置输入框字体大小
        if(linkcode == code){
            // COMPLEX_UNIT_PX means 27 raw pixels, with no scaling for screen density or the
            // user's font size.
            et_alert_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXTSIZE);
        }
    }

    @OnClick(R.id.tv_alert_true)
    public void onClick(View v){
        Log.e("devuser", "AlertUserInfo_onclick_if");
        info = et_alert_input.getText().toString().trim() ;
        //目前淘宝店铺网址不一定以网址开头，故进行加网址操作
        if(linkcode == code && !TextUtils.isEmpty(info) && !info.contains("http://")){
            info = "http://" + info;
        }
        if(TextUtils.isEmpty(info)){
            // These six codes must not be empty. companycode, linkcode, taobaonamecode,
            // wwangwangnumcode and 0 continue to condition() even with empty text.
            if(code == namecode || code == cardcode || code == weixinnamecode
                    ||code == weixinnumbercode || code == qqcode || code == mailcode){
                Toast.makeText(that, "有输入项为空，请重新输入！", Toast.LENGTH_SHORT).show();
            }else{
                if((code == companycode || code == weixinnamecode || code == namecode || code == taobaonamecode) && hasSensitiveWord(info)){
                    switch (code){
                        case namecode:
                            showToast("姓名含有敏感词");
                            break;
                        case weixinnamecode:
                            showToast("微信名含有敏感词");
                            break;
                        case companycode:
                            showToast("公司名含有敏感词");
                            break;
                        case taobaonamecode:
                            showToast("淘宝店铺名含有敏感词");
                            break;
                    }
                }
                if(condition()){
                    if(code == qqcode || code == mailcode || code == wwangwangnumcode || code == weixinnumbercode || code == cardcode){
                        // Does not finish here; finishing waits for the reply in
                        // onEventMainThread.
                        repeatCheck();
                    }else{
                        Intent mIntent = new Intent();
                        mIntent.putExtra("info",info);
                        that.setResult(code, mIntent);
                        finish();
                    }
                }

            }
        }else{
            // Only these four codes are screened for the listed words. A match shows a message for
            // that field and returns before validation, so nothing is sent or returned.
            if((code == companycode || code == weixinnamecode || code == namecode || code == taobaonamecode)&&hasSensitiveWord(info)){
                switch (code){
                    case namecode:
                        showToast("姓名含有敏感词");
                        break;
                    case weixinnamecode:
                        showToast("微信名含有敏感词");
                        break;
                    case companycode:
                        showToast("公司名含有敏感词");
                        break;
                    case taobaonamecode:
                        showToast("淘宝店铺名含有敏感词");
                        break;
                }
                return;
            }
            if(condition()){
                if(code == qqcode || code == mailcode || code == wwangwangnumcode || code == weixinnumbercode || code == cardcode){
                    repeatCheck();
                }else{
                    Intent mIntent = new Intent();
                    mIntent.putExtra("info",info);
                    that.setResult(code, mIntent);
                    finish();
                }
            }
        }

    }

    /**
     * Returns true as soon as any listed word occurs anywhere in str; for example, "ABC总代理"
     * matches "总代". The list is non-empty, so a string with no match ends with false. A null str
     * throws.
     */
    public static boolean hasSensitiveWord(String str){
        boolean flag = true;
        String [] strs = new String []{"广州思埠集团","广州思埠生物科技有限公司","广州思埠网络开发有限公司",
                "思埠集团","思埠生物","黛莱美","天使之魅","美颜水","欧蒂芙","绫雅","纾雅","素佳","BB霜","总代",
                "总 代","总代理","总经销商","全国","全国总代"};
        for(int i=0; i<strs.length; i++){
            if(str.indexOf(strs[i]) != -1 || str.equals(strs[i])){
                return true;
            }else{
                flag = false;
            }
        }
        return flag;
    }
    public void repeatCheck(){
        // Each of the five codes that reach this method maps to its own key. InputOtherActivity
        // sends the same "6" when it checks edit_wangwang.
        switch (code){
            case mailcode:
                key = "4";
                break;
            case cardcode:
                key = "5";
                break;
            case qqcode:
                key = "3";
                break;
            case weixinnumbercode:
                key = "1";
                break;
            case wwangwangnumcode:
                key = "6";
                break;
        }
        // The request does not block. Its result arrives later as a LoadingCheckExistsEvent.
        MineHttp.getInstance().loadingCheckExists(userInfo.token, userInfo.uid, key, info, that);
    }
    /**
     * On SUCCEED it returns info exactly as onClick would for an unchecked code. Four response
     * codes get specific "already exists" messages, and any other code is shown as a format error.
     */
    public void onEventMainThread(LoadingCheckExistsEvent event){
        if(event.code.equals(ResponseCode.SUCCEED)){
            Intent mIntent = new Intent();
            mIntent.putExtra("info",info);
            that.setResult(code, mIntent);
            finish();
        }else if(event.code.equals(ResponseCode.QQEXIST)){
            showToast("QQ号已存在");
        }else if(event.code.equals(ResponseCode.EMAILEXIST)){
            showToast("邮箱已存在");
        }else if(event.code.equals(ResponseCode.IDCARDEXIST)){
            showToast("身份证已存在");
        }else if(event.code.equals(ResponseCode.WANGWANGEXIST)){
            showToast("旺旺号已存在");
        }else{
          showToast("输入的内容格式不正确");
        }
    }
    /**
     * Checks info against the rule for the current code and shows that field's message when it
     * fails; a code with no case passes. For weixinnumbercode, "a1234_" passes (a letter plus five
     * allowed characters). "1abcde" fails because it starts with a digit, and "abc12" fails for
     * being shorter than six characters.
     */
    public boolean condition(){
        switch (code){
            case namecode:
                if(!CommonUtil.regexMate("([\u4e00-\u9fa5]{2,32})|([a-zA-Z]{6,32})"
                        ,info)){
                    showToast("真实姓名不合法");
                    return false;
                }
                break ;
            case weixinnamecode:
                // Only the length is limited here, to at most 50 characters of any kind.
                if(info.length()>50){
                    showToast("微信名不合法");
                    return false;
                }
                break ;
            case weixinnumbercode:
                if(!CommonUtil.regexMate("^(?i)([a-zA-Z][A-Za-z0-9_-]{5,19})$"
                        ,info)){
                    showToast("微信号不合法");
                    return false;
                }
                break ;
            case qqcode:
                if(!CommonUtil.regexMate("^[0-9]*$"
                        ,info)){
                    showToast("QQ只能是数字");
                    return false;
                }
                break ;
            case mailcode:
                if(!CommonUtil.regexMate("^([a-zA-Z0-9_\\.\\-])+\\@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$"
                        ,info)){
                    showToast("邮箱不合法");
                    return false;
                }
                break ;
            case linkcode:
                if(!CommonUtil.regexMate("^(?i)((http://){0,1}([A-Za-z0-9-_]+).taobao.com)$"
                        ,info)){
                    showToast("淘宝店铺链接不合法");
                    return false;
                }
                break ;
            case taobaonamecode:
                if(!CommonUtil.regexMate("([\u4e00-\u9fa5]{2,32})|([a-zA-Z]{2,32})"
                        ,info)){
                    showToast("淘宝店铺只能是2-32位的汉字或字母！");
                    return false;
                }
                break ;
            case wwangwangnumcode:
                // The rule for this field lives in CommonUtil.checkWangwang.
                if(!CommonUtil.checkWangwang(info)){
                    showToast("旺旺号不合法");
                    return false;
                }
                break ;
            case cardcode:
                // The first alternative takes 18 characters ending in a digit or X. Characters
                // 11–12 must fall in 00–12, and characters 13–14 in 00–31.
                if(!CommonUtil.regexMate("^([1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X))|([A-Z]{1}[0-9]{6}\\(([0-9]{1}|A)\\))|([1-9]{1}[0-9]{6}\\([0-9]{1}\\))|(^[A-Z]{1}[0-9]{8,10})$"
                        ,info)){
                    showToast("身份证号不合法");
                    return false;
                }

                break ;
            case companycode:
                if(!CommonUtil.regexMate("([\u4e00-\u9fa5]{2,32})|([a-zA-Z]{2,32})"
                        ,info)){
                    showToast("公司名不合法");
                    return false;
                }
                break ;

        }
        return true ;
    }

    void showToast(String con){
        Toast.makeText(that, con, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /***
     * 功能TextWatcher 用来控制输入框hint显示操作
     */
    public void textChange(){
        // Restores the hint whenever the field is emptied. initView sets no hint when prefilled
        // text was given, so clearing that text would otherwise leave the field blank.
        et_alert_input.addTextChangedListener(new TextWatcher(){
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void afterTextChanged(Editable s) {
                if(s.length()==0){
                    et_alert_input.setHint(inputHint);
                }
            }
        });
    }
}
