/*
 * Shows the signed-in user's stored profile and lets the user edit and resubmit it inside the
 * plugin host. onCreate reads the stored user twice, one copy that edits are written into and one
 * baseline, then copies the fields into strings and fills the views. After a confirm dialog,
 * tapping the edit label makes the rows clickable; each row opens AlertUserInfo, and the result
 * code it returns selects the field to update. Saving compares the fields against the baseline,
 * checks the required fields and the shop fields, and sends the profile through MineHttp. The
 * reply arrives through EventBus as an EditAuthoEvent, which either persists the new status or
 * reports the error.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.Util.CommonUtil;
import cn.pritera.plugin.mainapk.minefragment.Util.ResponseCode;
import cn.pritera.plugin.mainapk.minefragment.bean.EditAuthoEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.utils.DialogHint;
import cn.pritera.plugin.mainapk.view.ObservableScrollView;
import cn.pritera.plugin.mainapk.view.dialog.ComfigDialog;

import com.alibaba.fastjson.JSON;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;

import de.greenrobot.event.EventBus;

/**
 * Acts as its own click listener for the edit label, the cancel label and every editable row,
 * branching on the view id. It passes that as the context to the helpers and dialogs it calls.
 */
public class UserInfoActivity extends DLActivity implements View.OnClickListener {

    /**
     * These labels carry the screen's mode. onClick compares the edit label's current text to edit
     * to decide between entering edit mode and saving, so these strings and the text set on
     * tv_userinfo_edit must stay identical.
     */
    String edit = "编辑";
    String save = "保存";
    /**
     * Working values of the profile. processUserInfo fills them from userInfo, and
     * onActivityResult overwrites them one field at a time. submitData and is_alertDate read these
     * strings, not the TextViews.
     */
    String username, realname, mobile, sfid, companyname, weixin_name, weixin, qq, email, wangwang, taobao_name, web_url, code, shouquan, status, createtime, oldweixin;

    @InjectView(R.id.sv_userinfo_info)
    ObservableScrollView sv_userinfo_info;
    @InjectView(R.id.tv_userinfo_edit)
    TextView tv_userinfo_edit;
    @InjectView(R.id.tv_userinfo_canal)
    TextView tv_userinfo_canal;
    @InjectView(R.id.rl_username)
    RelativeLayout rl_username;
    @InjectView(R.id.tv_userinfo_username)
    TextView userinfo_username;
    @InjectView(R.id.rl_personname)
    RelativeLayout rl_personname;
    @InjectView(R.id.userinfo_personname_con)
    TextView userinfo_personname;
    @InjectView(R.id.tv_userinfo_phonenumber)
    TextView userinfo_phonenumber;
    @InjectView(R.id.rl_identity_card)
    RelativeLayout rl_identity_card;
    @InjectView(R.id.tv_userinfo_identity_card)
    TextView userinfo_identity_card;
    @InjectView(R.id.rl_companyname)
    RelativeLayout rl_companyname;
    @InjectView(R.id.tv_userinfo_companyname_con)
    TextView userinfo_companyname;
    @InjectView(R.id.rl_weixinname)
    RelativeLayout rl_weixinname;
    @InjectView(R.id.tv_userinfo_weixinname)
    TextView userinfo_weixinname;
    @InjectView(R.id.rl_weixinnumber)
    RelativeLayout rl_weixinnumber;
    @InjectView(R.id.tv_userinfo_weixinnum)
    TextView userinfo_weixinnum;
    @InjectView(R.id.rl_qqnumber)
    RelativeLayout rl_qqnumber;
    @InjectView(R.id.tv_userinfo_qqnum)
    TextView userinfo_qqnum;
    @InjectView(R.id.rl_email)
    RelativeLayout rl_email;
    @InjectView(R.id.tv_userinfo_email)
    TextView userinfo_email;
    @InjectView(R.id.rl_wwangwangnum)
    RelativeLayout rl_wwangwangnum;
    @InjectView(R.id.tv_userinfo_wwangwangnum)
    TextView userinfo_wwangwangnum;
    @InjectView(R.id.rl_taobaoname)
    RelativeLayout rl_taobaoname;
    @InjectView(R.id.tv_userinfo_taobaoname)
    TextView userinfo_taobaoname;
    @InjectView(R.id.rl_taobao_link)
    RelativeLayout rl_taobao_link;
    @InjectView(R.id.tv_userinfo_taobao_link)
    TextView userinfo_taobao_link;
    @InjectView(R.id.iv_userinfo_personname_arrow)
    ImageView iv_userinfo_personname_arrow;
    @InjectView(R.id.iv_userinfo_card_arrow)
    ImageView iv_userinfo_card_arrow;
    @InjectView(R.id.iv_userinfo_companyname_arrow)
    ImageView iv_userinfo_companyname_arrow;
    @InjectView(R.id.iv_userinfo_weixinname_arrow)
    ImageView iv_userinfo_weixinname_arrow;
    @InjectView(R.id.iv_userinfo_weixinnum_arrow)
    ImageView iv_userinfo_weixinnum_arrow;
    @InjectView(R.id.iv_userinfo_qq_arrow)
    ImageView iv_userinfo_qq_arrow;
    @InjectView(R.id.iv_userinfo_mail_arrow)
    ImageView iv_userinfo_mail_arrow;
    @InjectView(R.id.iv_userinfo_wwnum_arrow)
    ImageView iv_userinfo_wwnum_arrow;
    @InjectView(R.id.iv_userinfo_taobaoname_arrow)
    ImageView iv_userinfo_taobaoname_arrow;
    @InjectView(R.id.iv_userinfo_taobaolink_arrow)
    ImageView iv_userinfo_taobaolink_arrow;
    @InjectView(R.id.iv_userinfo_status)
    TextView iv_userinfo_status;
    @InjectView(R.id.tv_userinfo_invitecode)
    TextView tv_userinfo_invitecode;
    @InjectView(R.id.tv_userinfo_accredit)
    TextView tv_userinfo_accredit;
    @InjectView(R.id.rl_auth_number)
    RelativeLayout rl_auth_number;
    @InjectView(R.id.tv_userinfo_registertime)
    TextView tv_userinfo_registertime;
    @InjectView(R.id.tv_old_userweixin)
    ImageView tv_old_userweixin;

    /**
     * userInfo is the working copy: onActivityResult writes edits into it, its status is persisted
     * after a successful save, and cancel or back replace it by reading storage again. userInfo1
     * is read once in initView and never reassigned in this class, so is_alertDate measures
     * changes against the profile as it was when the screen opened.
     */
    LoadingCheckWheaterCodeEvent userInfo, userInfo1;
    /**
     * Result codes for AlertUserInfo. enterAlertUI sends one of them as the code extra, and
     * onActivityResult switches on resultCode against the same constants. They are compile-time
     * constants used as case labels, so they must stay distinct or the switch does not compile.
     */
    final int mailcode = 10;
    final int cardcode = 11;
    final int companycode = 20;
    final int namecode = 12;
    final int qqcode = 13;
    final int linkcode = 14;
    final int taobaonamecode = 15;
    final int usernamecode = 16;
    final int weixinnamecode = 17;
    final int weixinnumbercode = 18;
    final int wwangwangnumcode = 19;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be inflated before initView injects the views, and
        // initView must load userInfo before initDate reads its status. Registering with EventBus
        // first puts the handler in place before any save can be sent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouquan_activity_userinfo);
        DL.e("进来了");
        EventBus.getDefault().register(this);
        initView();
        initDate();
    }

    /**
     * The working copy and the baseline each come from their own getUserInfo call. The views that
     * inject binds are only written later, in initCommnInfo.
     */
    void initView() {
        userInfo = LoginDataUtils.getUserInfo(that);
        DL.e("userInfo:" + userInfo);
        userInfo1 = LoginDataUtils.getUserInfo(that);
        ButterKnife.inject(this);
        processUserInfo();
    }

    /**
     * This method needs a stored user whose status is not null. For status 2, 7 or 0 the edit
     * label is hidden and gets no listener, so editing can never start. Any other status gets the
     * listener.
     */
    void initDate() {
        status = userInfo.user.AuthInfo.status;
        if (status.equals("2") || status.equals("7") || status.equals("0")) {
            tv_userinfo_edit.setVisibility(View.GONE);
        } else {
            tv_userinfo_edit.setOnClickListener(this);
        }
        initCommnInfo();
    }

    /**
     * Copies each AuthInfo string into its matching field. With no stored user the fields keep
     * their previous values, which are null on the first load. Status is not copied here; initDate
     * and the success event set it.
     */
    public void processUserInfo() {
        if (userInfo != null) {
            username = userInfo.user.AuthInfo.username;
            realname = userInfo.user.AuthInfo.realname;
            mobile = userInfo.user.AuthInfo.mobile;
            sfid = userInfo.user.AuthInfo.sfid;
            companyname = userInfo.user.AuthInfo.company_name;
            weixin_name = userInfo.user.AuthInfo.weixin_name;
            weixin = userInfo.user.AuthInfo.weixin;
            qq = userInfo.user.AuthInfo.qq;
            email = userInfo.user.AuthInfo.email;
            wangwang = userInfo.user.AuthInfo.wangwang;
            taobao_name = userInfo.user.AuthInfo.taobao_name;
            web_url = userInfo.user.AuthInfo.web_url;
            code = userInfo.user.AuthInfo.code;
            shouquan = userInfo.user.AuthInfo.shouquan;
            createtime = userInfo.user.AuthInfo.createtime;
            oldweixin = userInfo.user.AuthInfo.oldweixin;
        }
    }

    /**
     * Every shown field must already be set: the masking below dereferences mobile and sfid, and
     * status must parse as an integer or parseInt throws.
     */
    public void initCommnInfo() {
        userinfo_username.setText(username);
        userinfo_personname.setText(realname);
        // mobile needs at least 9 characters or substring throws. replace turns every occurrence
        // of characters 3 to 8 into five stars: 13812345678 gives 123456, and the result is
        // 138*****78.
        userinfo_phonenumber.setText(mobile.replace(mobile.substring(3, 9), "*****"));
        // sfid needs at least 15 characters. Characters 3 to 14 become twelve stars:
        // 123456789012345678 is shown as 123************678.
        userinfo_identity_card.setText(sfid.replace(sfid.substring(3, 15), "************"));
        userinfo_companyname.setText(companyname);
        userinfo_weixinname.setText(weixin_name);
        // The pattern takes a letter followed by 5 to 19 letters, digits, underscores or hyphens,
        // 6 to 20 characters in all. For example a12345 fits and 12345678 does not. When regexMate
        // returns false the image is shown, and no code in this class hides it again.
        if(CommonUtil.regexMate("^(?i)([a-zA-Z][A-Za-z0-9_-]{5,19})$", weixin) == false){
            tv_old_userweixin.setVisibility(View.VISIBLE);
        }
        userinfo_weixinnum.setText(weixin);
        userinfo_qqnum.setText(qq);
        userinfo_email.setText(email);
        userinfo_wwangwangnum.setText(wangwang);
        userinfo_taobaoname.setText(taobao_name);
        userinfo_taobao_link.setText(web_url);
        tv_userinfo_invitecode.setText(code);
        tv_userinfo_accredit.setText(shouquan);
        tv_userinfo_registertime.setText(createtime);
        // Status codes without a case leave the label text as it was. Codes 0, 10 and 6 also hide
        // the rl_auth_number row, and nothing here makes it visible again.
        int stat = Integer.parseInt(status);
        switch (stat) {
            case 0:
                rl_auth_number.setVisibility(View.GONE);
                iv_userinfo_status.setText("待审");
                break;
            case 1:
                iv_userinfo_status.setText("已审");
                break;
            case 10:
                rl_auth_number.setVisibility(View.GONE);
                iv_userinfo_status.setText("注册成功");
                break;
            case 2:
                iv_userinfo_status.setText("冻结");
                break;
            case 6:
                rl_auth_number.setVisibility(View.GONE);
                iv_userinfo_status.setText("审核未通过");
                break;
            case 7:
                iv_userinfo_status.setText("暂停");
                break;
        }
    }

    boolean isCancel = false;

    /**
     * Handles taps on the edit label, the cancel label and the ten editable rows. Rows only reach
     * this method after setItemOnClick has attached the listener.
     */
    @Override
    public void onClick(View v) {
        new ComfigDialog(that);
        switch (v.getId()) {
            case R.id.tv_userinfo_edit:
                // The label is disabled while a dialog is pending, so a second tap cannot stack
                // another dialog. Every dialog button, and the path where nothing changed, turn it
                // back on.
                tv_userinfo_edit.setClickable(false);
                // The label text is the mode: the edit text means editing has not started, and any
                // other text means the user is editing and this tap saves.
                if (tv_userinfo_edit.getText().toString().equals(edit)) {
                    DialogHint.showDialogForHint(that, "修改后进入待审，审核通过后才有操作权限", true, true, new DialogHint.DialogHintListener() {
                        @Override
                        public void ok(View v) {
                            tv_userinfo_edit.setClickable(true);
                            DialogHint.dismissDialogForHint();
                            // Entering edit mode shows the arrows and cancel, switches the label
                            // to save, makes the rows clickable and attaches their listeners.
                            // isCancel makes back discard the edits.
                            setJianTouVisible(true);
                            tv_userinfo_edit.setText(save);
                            setItemClick(true);
                            setItemOnClick();
                            isCancel = true;
                        }

                        @Override
                        public void cancel(View v) {
                            tv_userinfo_edit.setClickable(true);
                            DialogHint.dismissDialogForHint();
                        }
                    });
                } else {
                    // These locals shadow the fields of the same names and are read from the
                    // trimmed TextView text. submitData later checks the fields themselves.
                    String wangwang = getContentText(userinfo_wwangwangnum);
                    String taobao_name = getContentText(userinfo_taobaoname);
                    String web_url = getContentText(userinfo_taobao_link);
                    boolean isalertnet = false;
                    if (!TextUtils.isEmpty(wangwang)) {
                        isalertnet = true;
                    }
                    if (!TextUtils.isEmpty(taobao_name)) {
                        isalertnet = true;
                    }
                    if (!TextUtils.isEmpty(web_url)) {
                        isalertnet = true;
                    }
                    // is_alertDate compares the fields with the baseline. With no difference, edit
                    // mode ends and no request is sent.
                    boolean isalert = is_alertDate();
                    if (isalert) {
                        if (isalertnet) {
                            // Reached when at least one shop field has text and at least one is
                            // empty, for example wangwang filled but the shop name empty. The
                            // dialog's ok leaves edit mode and blanks the three views; the
                            // matching fields and userInfo are not changed here.
                            if ((TextUtils.isEmpty(wangwang)) || (TextUtils.isEmpty(taobao_name)) || (TextUtils.isEmpty(web_url))) {
                                new ComfigDialog(that);
                                DialogHint.showDialogForHint(that, "若已经填写授权信息，必须填写完整才能进行保存（旺旺号，淘宝店铺名，淘宝店铺链接）。", true, true, new DialogHint.DialogHintListener() {
                                    @Override
                                    public void ok(View v) {
                                        tv_userinfo_edit.setClickable(true);
                                        DialogHint.dismissDialogForHint();
                                        setJianTouVisible(false);
                                        tv_userinfo_edit.setText(edit);
                                        setItemClick(false);
                                        userinfo_wwangwangnum.setText("");
                                        userinfo_taobaoname.setText("");
                                        userinfo_taobao_link.setText("");
                                    }

                                    @Override
                                    public void cancel(View v) {
                                        tv_userinfo_edit.setClickable(true);
                                        DialogHint.dismissDialogForHint();
                                    }
                                });
                                // Returns before the save dialog. The edit label stays disabled
                                // until one of the dialog's buttons is pressed.
                                return;
                            }
                        }
                        DialogHint.showDialogForHint(that, "是否保存修改的信息", true, true, new DialogHint.DialogHintListener() {
                            @Override
                            public void ok(View v) {
                                tv_userinfo_edit.setClickable(true);
                                DialogHint.dismissDialogForHint();
                                setJianTouVisible(false);
                                tv_userinfo_edit.setText(edit);
                                setItemClick(false);
                                // Edit mode ends before the request is sent, and the label is
                                // already clickable again.
                                submitData();
                            }

                            @Override
                            public void cancel(View v) {
                                tv_userinfo_edit.setClickable(true);
                                DialogHint.dismissDialogForHint();
                            }
                        });
                    } else {
                        setJianTouVisible(false);
                        tv_userinfo_edit.setText(edit);
                        setItemClick(false);
                        Toast.makeText(that, "资料没有修改，无需保存！", Toast.LENGTH_SHORT).show();
                        tv_userinfo_edit.setClickable(true);
                    }

                }
                break;
            case R.id.tv_userinfo_canal:
                setJianTouVisible(false);
                tv_userinfo_edit.setText(edit);
                setItemClick(false);
                isCancel = false;
                // Re-reads the stored user, dropping the edits, and redraws its fields.
                userInfo = LoginDataUtils.getUserInfo(that);
                processUserInfo();
                initCommnInfo();
                break;
            case R.id.rl_personname:
                enterAlertUI(userinfo_personname, "修改姓名", "请输入您的中文名", "使用真实姓名让人更快的找到联系你", namecode);
                break;
            case R.id.rl_identity_card:
                enterAlertUI(userinfo_identity_card, "修改身份证号码", "请输入未被注册的有效身份证号", "请填写您的真实身份证", cardcode);
                break;
            case R.id.rl_companyname:
                enterAlertUI(userinfo_companyname, "修改公司名称", "2-25位中文或英文，不能混合", "请填写您的公司名", companycode);
                break;
            case R.id.rl_weixinname:
                enterAlertUI(userinfo_weixinname, "修改微信名", "请输入长度50位以内的微信名", "请填写当前微信名", weixinnamecode);
                break;
            case R.id.rl_weixinnumber:
                enterAlertUI(userinfo_weixinnum, "修改微信号", "请输入6-20位未被注册的微信号", "微信号设置好后，不能再做更改。", weixinnumbercode);
                break;
            case R.id.rl_qqnumber:
                enterAlertUI(userinfo_qqnum, "修改联系QQ", "请输入5-12位未被注册的QQ号码", "请填写您的QQ工作号", qqcode);
                break;
            case R.id.rl_email:
                enterAlertUI(userinfo_email, "修改联系邮箱", "请输入未被注册的有效邮箱地址", "请填写您常用的邮箱", mailcode);
                break;
            case R.id.rl_wwangwangnum:
                enterAlertUI(userinfo_wwangwangnum, "修改旺旺号", "请输入未被注册的旺旺号", "请填写真实旺旺号，方便官方授权认证。", wwangwangnumcode);
                break;
            case R.id.rl_taobaoname:
                enterAlertUI(userinfo_taobaoname, "修改淘宝店铺名", "请输入长度为3-30位的淘宝店铺名", "请填写真实淘宝店铺名，方便官方授权认证。", taobaonamecode);
                break;
            case R.id.rl_taobao_link:
                enterAlertUI(userinfo_taobao_link, "修改淘宝店铺链接 ", "未被注册的淘宝店铺网址,格式：http://xxxx.taobao.com", "请填写真实淘宝店铺链接，方便官方授权认证。", linkcode);
                break;
        }
    }

    /**
     * Sends only when token and uid are non-empty and sfid, realname, weixin, weixin_name, qq and
     * email are all non-empty, checked in that order. The first empty one shows its toast and
     * stops the save. companyname is sent but is not required.
     */
    public void submitData() {
        String token = userInfo.token;
        String uid = userInfo.uid;
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(uid)) {

            if (TextUtils.isEmpty(this.sfid)) {
                Toast.makeText(that, "身份证不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (TextUtils.isEmpty(this.realname)) {
                    Toast.makeText(that, "姓名不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(this.weixin)) {
                        Toast.makeText(that, "微信号不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.isEmpty(this.weixin_name)) {
                            Toast.makeText(that, "微信名不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            if (TextUtils.isEmpty(this.qq)) {
                                Toast.makeText(that, "QQ不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                if (TextUtils.isEmpty(this.email)) {
                                    Toast.makeText(that, "邮箱地址不能为空", Toast.LENGTH_SHORT).show();
                                } else {

                                    // Counts the filled shop fields. With 0 or 3 filled the
                                    // remainder is 0 and the request goes out; with 1 or 2 filled,
                                    // for example 2 % 3 = 2, the dialog is shown instead.
                                    int isalertnet = 0;
                                    if (!TextUtils.isEmpty(wangwang)) {
                                        isalertnet += 1;
                                    }
                                    if (!TextUtils.isEmpty(taobao_name)) {
                                        isalertnet += 1;
                                    }
                                    if (!TextUtils.isEmpty(web_url)) {
                                        isalertnet += 1;
                                    }
                                    // the three shop fields must be filled either all or none
                                    if (isalertnet % 3 == 0) {
                                        // uid must parse as an integer or parseInt throws. The
                                        // same number is passed for two of the parameters.
                                        MineHttp.getInstance().editAutho(token, Integer.parseInt(uid), Integer.parseInt(uid), realname, sfid, weixin, weixin_name, qq, email, wangwang, taobao_name, web_url, companyname, that);
                                    } else {
                                        DialogHint.showDialogForHint(that, "若已经填写授权信息，必须填写完整才能进行保存（旺旺号，淘宝店铺名，淘宝店铺链接）。", false, true, new DialogHint.DialogHintListener() {
                                            @Override
                                            public void ok(View v) {
                                                DialogHint.dismissDialogForHint();
                                                userinfo_wwangwangnum.setText("");
                                                userinfo_taobaoname.setText("");
                                                userinfo_taobao_link.setText("");
                                            }

                                            @Override
                                            public void cancel(View v) {
                                                DialogHint.dismissDialogForHint();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            Toast.makeText(that, "您还没有登录，请登录后进行此操作", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * greenrobot EventBus calls an onEventMainThread method on the main thread for each posted
     * event of its parameter type, here for as long as onCreate's registration lasts.
     */
    public void onEventMainThread(EditAuthoEvent event) {
        // An invalid token starts the login plugin by its package name and leaves this screen as
        // it is.
        if (ResponseCode.TOKENVOID.equals(event.code)) {
            StartKnownPlugin.startPlugin(that, "cn.pritera.plugin.login", null);
        } else {
            if (ResponseCode.SUCCEED.equals(event.code)) {
                // status is set first so initCommnInfo shows the new label. The whole working copy
                // is saved as JSON, so the stored profile keeps every edit made on this screen.
                // After that the edit label is hidden whatever the new status is.
                status = event.status;
                userInfo.user.AuthInfo.status = status;
                LoginDataUtils.saveUserInfo(that, JSON.toJSONString(userInfo));
                Toast.makeText(that, "保存成功", Toast.LENGTH_SHORT).show();
                tv_userinfo_edit.setVisibility(View.GONE);
                processUserInfo();
                initCommnInfo();
            } else {
                if (ResponseCode.QQEXIST.equals(event.code)) {
                    Toast.makeText(that, "QQ号已存在", Toast.LENGTH_SHORT).show();
                } else if (ResponseCode.EMAILEXIST.equals(event.code)) {
                    Toast.makeText(that, "邮箱已存在", Toast.LENGTH_SHORT).show();
                } else if (ResponseCode.IDCARDEXIST.equals(event.code)) {
                    Toast.makeText(that, "身份证已存在", Toast.LENGTH_SHORT).show();
                } else if (ResponseCode.WANGWANGEXIST.equals(event.code)) {
                    Toast.makeText(that, "旺旺号已存在", Toast.LENGTH_SHORT).show();
                } else if (ResponseCode.WEIXINNUMBEREXIST.equals(event.code)) {
                    Toast.makeText(that, "微信号已存在", Toast.LENGTH_SHORT).show();
                } else if (ResponseCode.PARAMILLEGAL.equals(event.code)) {
                    // For an illegal parameter, the offending name is shown if the reply gives
                    // one, then a general failure message. The views are then redrawn from
                    // userInfo, which still holds the edits.
                    if (event.value != null) {
                        Toast.makeText(that, event.value + "不合法", Toast.LENGTH_SHORT).show();
                    }
                    Toast.makeText(that, "保存失败！", Toast.LENGTH_SHORT).show();
                    processUserInfo();
                    initCommnInfo();
                } else if (ResponseCode.SERVERBESS.equals(event.code)) {
                    Toast.makeText(that, event.msg, Toast.LENGTH_SHORT).show();
                } else if (ResponseCode.CANOTCHANGE.equals(event.code)) {
                    Toast.makeText(that, event.msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(that, event.msg, Toast.LENGTH_SHORT).show();
                }
                // Every failure makes the edit label clickable again, while the success path hides
                // it.
                tv_userinfo_edit.setClickable(true);
            }


        }
    }

    /**
     * Listeners stay attached once they are set, so leaving edit mode relies on
     * setClickable(false) to stop row taps.
     */
    void setItemClick(boolean b) {
        rl_email.setClickable(b);
        rl_identity_card.setClickable(b);
        rl_companyname.setClickable(b);
        rl_personname.setClickable(b);
        rl_qqnumber.setClickable(b);
        rl_taobao_link.setClickable(b);
        rl_taobaoname.setClickable(b);
        rl_weixinname.setClickable(b);
        rl_weixinnumber.setClickable(b);
        rl_wwangwangnum.setClickable(b);
    }

    /**
     * Starts AlertUserInfo through the plugin manager with the row's current trimmed text, the two
     * hints, the title and the field's code. On return only resultCode is checked, never the
     * request code 0x01.
     */
    void enterAlertUI(TextView tv, String title, String inputHint, String hint, int code) {
        String str = tv.getText().toString().trim();
        DLIntent intent = new DLIntent(null, AlertUserInfo.class);
        intent.putExtra("title", title);
        intent.putExtra("hine", inputHint);
        intent.putExtra("str", str);
        intent.putExtra("hint",hint);
        intent.putExtra("code", code);
        DLPluginManager.getInstance(that).startPluginActivityForResult(that, intent, 0x01);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // info stays null when no data comes back, and each case then writes null into the view,
        // the working copy and the field. The card case needs info with at least 15 characters to
        // mask it. RESULT_CANCELED (0) and RESULT_OK (-1) match no case and change nothing.
        String info = null;
        if (data != null) {
            info = data.getStringExtra("info");
        }
        switch (resultCode) {
            case namecode: //修改姓名
                userinfo_personname.setText(info);
                // Each case updates three places: the view, userInfo's AuthInfo (so a redraw after
                // a failed save still shows the edit), and the field that submitData sends.
                userInfo.user.AuthInfo.realname = info;
                realname = info;
                break;
            case cardcode: //修改身份证号码
                userinfo_identity_card.setText(info.replace(info.substring(3, 15), "************"));
                userInfo.user.AuthInfo.sfid = info;
                sfid = info;
                break;
            case companycode: //修改公司名称
                userinfo_companyname.setText(info);
                userInfo.user.AuthInfo.company_name = info;
                companyname = info;
                break;
            case linkcode: //修改淘宝店铺链接
                userinfo_taobao_link.setText(info);
                userInfo.user.AuthInfo.web_url = info;
                web_url = info;
                break;
            case mailcode: //修改邮箱
                userinfo_email.setText(info);
                userInfo.user.AuthInfo.email = info;
                email = info;
                break;
            case qqcode: //修改qq号码
                userinfo_qqnum.setText(info);
                userInfo.user.AuthInfo.qq = info;
                qq = info;
                break;
            case taobaonamecode: //修改淘宝店铺名
                userinfo_taobaoname.setText(info);
                userInfo.user.AuthInfo.taobao_name = info;
                taobao_name = info;
                break;
            case wwangwangnumcode: // 修改旺旺号
                userinfo_wwangwangnum.setText(info);
                userInfo.user.AuthInfo.wangwang = info;
                wangwang = info;
                break;
            case weixinnamecode: //修改微信名
                userinfo_weixinname.setText(info);
                userInfo.user.AuthInfo.weixin_name = info;
                weixin_name = info;
                break;
            case weixinnumbercode: //修改微信号
                userinfo_weixinnum.setText(info);
                userInfo.user.AuthInfo.weixin = info;
                weixin = info;
                break;

        }
    }

    /**
     * setOnClickListener also makes each row clickable. The weixin number row gets a listener only
     * when oldweixin is empty, oldweixin contains &temp, or weixin fails the pattern; otherwise
     * that row does nothing when tapped. Cancel is attached here, so it only works after edit mode
     * has been entered.
     */
    void setItemOnClick() {
        rl_email.setOnClickListener(this);
        rl_identity_card.setOnClickListener(this);
        rl_companyname.setOnClickListener(this);
        rl_personname.setOnClickListener(this);
        rl_qqnumber.setOnClickListener(this);
        rl_taobao_link.setOnClickListener(this);
        rl_taobaoname.setOnClickListener(this);
        rl_weixinname.setOnClickListener(this);
        if(TextUtils.isEmpty(oldweixin) || oldweixin.contains("&temp") || CommonUtil.regexMate("^(?i)([a-zA-Z][A-Za-z0-9_-]{5,19})$", weixin) == false){
            rl_weixinnumber.setOnClickListener(this);
        }
        rl_wwangwangnum.setOnClickListener(this);
        tv_userinfo_canal.setOnClickListener(this);
    }

    /**
     * When showing, the weixin number arrow uses nearly the rule of its listener in setItemOnClick
     * but tests oldweixin for null instead of empty. When hiding, every arrow and the cancel label
     * are hidden without any condition.
     */
    void setJianTouVisible(boolean flag) {
        if (flag) {
            iv_userinfo_card_arrow.setVisibility(View.VISIBLE);
            iv_userinfo_companyname_arrow.setVisibility(View.VISIBLE);
            iv_userinfo_mail_arrow.setVisibility(View.VISIBLE);
            iv_userinfo_personname_arrow.setVisibility(View.VISIBLE);
            iv_userinfo_qq_arrow.setVisibility(View.VISIBLE);
            iv_userinfo_taobaolink_arrow.setVisibility(View.VISIBLE);
            iv_userinfo_taobaoname_arrow.setVisibility(View.VISIBLE);
            iv_userinfo_weixinname_arrow.setVisibility(View.VISIBLE);
            if(oldweixin == null || oldweixin.contains("&temp") || CommonUtil.regexMate("^(?i)([a-zA-Z][A-Za-z0-9_-]{5,19})$", weixin) == false) {
                iv_userinfo_weixinnum_arrow.setVisibility(View.VISIBLE);
            }
            iv_userinfo_wwnum_arrow.setVisibility(View.VISIBLE);
            tv_userinfo_canal.setVisibility(View.VISIBLE);
        } else {
            iv_userinfo_card_arrow.setVisibility(View.GONE);
            iv_userinfo_companyname_arrow.setVisibility(View.GONE);
            iv_userinfo_mail_arrow.setVisibility(View.GONE);
            iv_userinfo_personname_arrow.setVisibility(View.GONE);
            iv_userinfo_qq_arrow.setVisibility(View.GONE);
            iv_userinfo_taobaolink_arrow.setVisibility(View.GONE);
            iv_userinfo_taobaoname_arrow.setVisibility(View.GONE);
            iv_userinfo_weixinname_arrow.setVisibility(View.GONE);
            iv_userinfo_weixinnum_arrow.setVisibility(View.GONE);
            iv_userinfo_wwnum_arrow.setVisibility(View.GONE);
            tv_userinfo_canal.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // In edit mode, back discards the edits by re-reading the stored user and redrawing its
        // fields.
        if (isCancel) {
            setJianTouVisible(false);
            tv_userinfo_edit.setText(edit);
            setItemClick(false);
            isCancel = false;
            userInfo = LoginDataUtils.getUserInfo(that);
            processUserInfo();
            initCommnInfo();
        } else {
            finish();
        }
    }

    /**
     * The text is trimmed so that spaces alone do not count as content in the shop-field checks.
     */
    String getContentText(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * Returns true when any of the ten fields differs from the baseline's trimmed value; only the
     * baseline is trimmed, and the comparison is case-sensitive. For example, qq 12345 against a
     * stored " 12345 " counts as unchanged. Every field, both here and in the baseline, must be
     * non-null or equals and trim throw.
     */
    public boolean is_alertDate() {
        boolean isalert = false;
        if (!(this.realname.equals(this.userInfo1.user.AuthInfo.realname.trim()))) {
            isalert = true;
        }
        if (!(this.sfid.equals(this.userInfo1.user.AuthInfo.sfid.trim()))) {
            isalert = true;
        }
        if (!(this.weixin.equals(this.userInfo1.user.AuthInfo.weixin.trim()))) {
            isalert = true;
        }
        if (!(this.weixin_name.equals(this.userInfo1.user.AuthInfo.weixin_name.trim()))) {
            isalert = true;
        }
        if (!(this.qq.equals(this.userInfo1.user.AuthInfo.qq.trim()))) {
            isalert = true;
        }
        if (!(this.email.equals(this.userInfo1.user.AuthInfo.email.trim()))) {
            isalert = true;
        }
        if (!(this.companyname.equals(this.userInfo1.user.AuthInfo.company_name.trim()))) {
            isalert = true;
        }
        if (!(this.wangwang.equals(this.userInfo1.user.AuthInfo.wangwang.trim()))) {
            isalert = true;
        }
        if (!(this.taobao_name.equals(this.userInfo1.user.AuthInfo.taobao_name.trim()))) {
            isalert = true;
        }
        if (!(this.web_url.equals(this.userInfo1.user.AuthInfo.web_url.trim()))) {
            isalert = true;
        }
        return isalert;
    }

    /**
     * Matches the register call in onCreate. Without it EventBus would keep a reference to the
     * destroyed activity and keep delivering EditAuthoEvent to it.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
