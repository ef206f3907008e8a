/*
 * Holds the app's user-facing Chinese texts as public static final String constants. They cover
 * validation errors, input hints, dialog titles and prompts, success notices, audit status and
 * dealer level labels, and a few file names. The class has no methods and no state, so callers
 * read the fields directly by class name. Each field is a compile-time constant, so javac copies
 * its value into every class that uses it, and a changed text reaches only the callers that are
 * recompiled. Several texts quote length or format rules, but nothing here checks input against
 * them.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 *@aboutContent 错误定义
 */
public class ErrorContent {

    /**
     * Each value is the exact text shown to the user. Any code that matches a reply or stored
     * label against one of these must use equals, and the match depends on every character,
     * punctuation included.
     */
    public static final String INVITEVOID = "邀请码无效";
    public static final String LOGININFONULL = "用户名为空：请输入用户名/已验证手机";
    public static final String REGISTERNULL = "手机号或微信号不能为空";
    public static final String PASSWORDNULL = "密码为空：请输入密码";
    public static final String PASSWORDINCONFORMITY = "两次输入密码不一致";
    public static final String TAOBAONAMENULL = "淘宝店铺不能为空";
    public static final String TAOBAONAMEILLEGAL = "淘宝店铺只能是2-32位的汉字或字母！";
    public static final String WEIXINNAMENULL = "微信名不能为空";
    public static final String WEIXINNUMNULL = "微信号不能为空";
    public static final String WEIXINNUMILLEGAL = "微信号不合法";
    public static final String WEIXINNUMBEREXIST = "微信号已存在";
    public static final String REALNAMEILLEGAL = "真实姓名不合法";
    public static final String REALNAMEELLEGAL_STRING = "姓名含有敏感词";
    public static final String WANGWANGHINE = "请输入未被注册的旺旺号";
    public static final String WEIXINNAMEILLEGAL = "微信名不合法";
    public static final String WEIXINNAMEELLEGAL_STRING = "微信名含有敏感词";
    /**
     * NETNULL, NETERR and NETTIMEOUT are three separate network outcomes: no connection at all, a
     * failed request, and a timed-out connection, so each failure path can show its own text.
     */
    public static final String NETNULL = "无网络，请进行联网操作！";
    public static final String NETERR = "请求失败";
    public static final String NETTIMEOUT = "连接超时";
    public static final String PWD_NOT_NULL = "请输入密码";
    public static final String OLDPWD_NOT_NULL = "请输入旧密码";
    public static final String NEWPWD_NOT_NULL = "新密码不能为空";
    public static final String NEWREPWD_NOT_NULL = "确认密码不能为空";
    public static final String OLD_NEWPWD_EQUAL = "新密码不能与旧密码一致";
    public static final String RESETPWD_NOT_EQUAL = "新密码与确认密码不一致";
    public static final String RESETPWD_NOT_NULL = "请再次输入密码";
    public static final String USERINFOERR = "信息有误,请重新注册";
    public static final String REGISTERRD = "手机号或微信号已注册！";
    public static final String EDITSUCCESS = "保存成功";
    public static final String LOGINSUCCESS = "登录成功！";
    public static final String SERVICEBUSY = "服务器繁忙";
    public static final String CONTENTNOTNULL = "您的反馈意见不能为空";
    /**
     * The three hundred character limit exists only in this text. Nothing in this class counts the
     * characters of a feedback entry.
     */
    public static final String OPINIONLIMITE = "字数只能在三百字以内";
    public static final String SERVERDATAERR = "服务器数据出错！";
    public static final String PERSONINFOERR = "您填写的个人信息有误";
    public static final String PERSIONINFODES = "请完整填写个人信息，有利于快速审核通过。";
    public static final String INVITEERR = "您填写的邀请码有误";
    public static final String USERNAMEILLEGAL = "用户名不合法";
    public static final String PHONENUMERR = "您填写的手机号格式有误";
    public static final String WEIXINNUMERR = "您填写的微信号格式有误";
    public static final String NOTMATCHING = "您输入的账户名和密码不匹配，请重新输入";
    public static final String COPYSUCCESS = "复制成功";
    public static final String RESETPWD_SUCCESS = "重置密码成功";
    public static final String REGISTERFAILE = "注册失败，请重新注册！";
    public static final String RESETPWD_FAIL = "重置密码失败";
    public static final String OLDPWD_WRONG = "旧密码不正确";
    public static final String EDITPWD_SUCCESS = "修改密码成功,需要重新登录";
    public static final String DOWNFAILURE = "更新下载失败";
    /**
     * One message covers two causes of a rejected login token: a long absence, or a login from
     * another place.
     */
    public static final String TOKENVOID = "由于您长时间未登陆或在其它地方登陆，请重新登陆";
    public static final String OBTAINFAILE = "获取验证码失败，请重新获取！";
    public static final String TESTFAILE = "验证失败，请重新获取验证码！";
    public static final String REGISTER = "未完善信息";
    public static final String FREEZE = "冻结";
    public static final String NOTHISTORY = "暂无历史记录";
    public static final String TAOBAONAMEHINT = "请填写真实淘宝店铺名，方便官方授权认证。";
    /**
     * Names ending in HINE hold the input rule for a field, often with a length range, here 3 to
     * 30 characters. Names ending in HINT hold a line asking for true data, usually with the
     * reason that it helps official authorization.
     */
    public static final String TAOBAONAMEHINE = "请输入长度为3-30位的淘宝店铺名";
    public static final String LINKTITLE = "修改淘宝店铺链接 ";
    public static final String LINKHINT = "请填写真实淘宝店铺链接，方便官方授权认证。";
    public static final String LINKHINE = "未被注册的淘宝店铺网址,格式：http://xxxx.taobao.com";
    public static final String TAOBAOLINKNULL = "淘宝店铺链接不能为空";
    public static final String TAOBAOLINKILLEGAL = "淘宝店铺链接不合法";
    public static final String AUTHNOTCHECK="该经销商的授权证书无法查询！";
    public static final String AUTHCODENULL="请先填写验证码！";
    public static final String AUTHCODEOVERTIME="验证码已失效，请重新获取！";
    public static final String NOGETAUTHCODE="请先获取验证码！";
    /**
     * This is a button label, not an error. It sits next to the verification code messages, which
     * cover an empty code, an expired code and a code never requested.
     */
    public static final String RESENDAUTNCODE = "重新发送";

    public static final String NAMEHINT = "使用真实姓名让人更快的找到联系你";
    public static final String NAMENULL = "真实姓名不能为空";
    public static final String NAMEHINE = "请输入您的中文名";
    /**
     * This is a bare fragment with no subject, so it reads as a full message only after a field
     * name is put in front of it. For example, "邮箱" followed by this text gives exactly the value
     * of MAILILLEGAL.
     */
    public static final String ILLEGAL = "不合法";
    public static final String NAMETITLE = "修改姓名";
    public static final String USERNAMENULL = "用户名不能为空";
    /**
     * This holds the same text as NAMEHINT, but the two are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String USERNAMEHINE = "使用真实姓名让人更快的找到联系你";
    public static final String USERNAMETITLE = "用户名";
    /**
     * The stated rule is 6 to 20 characters made of letters, digits, '-' and '_', with a letter
     * first. By this text "a_1-bc" fits (six characters, letter first), while "1abcdef" does not.
     */
    public static final String USERNAMENORM = "6-20位字符,支持字母、数字、'-'、'_'组合，首字符需是字母！";
    public static final String USERNAMEEXIST = "用户名已存在";
    /**
     * The value ends with a space, and so does LINKTITLE. Any equality check or trimming against
     * these texts must allow for it.
     */
    public static final String PASSWORDWRONG = "密码不正确 ";
    public static final String PHONENULL = "手机号不能为空";
    public static final String PHONEILLEGAL = "手机号码不合法";
    public static final String PHONEDES = "请填写您已绑定的电话号码！";
    public static final String MAILNULL = "邮箱不能为空";
    public static final String MAILHINT = "请填写您常用的邮箱";
    public static final String MAILHINE = "请输入未被注册的有效邮箱地址";
    public static final String MAILILLEGAL = "邮箱不合法";
    public static final String MAILDES = "请填写您的常用邮箱！";
    public static final String MAILTITLE = "修改联系邮箱";
    public static final String QQNUMNULL = "qq账号不能为空";
    public static final String QQHINT = "请填写您的QQ工作号";
    public static final String QQHINE = "请输入5-12位未被注册的QQ号码";
    public static final String QQILLEGAL = "QQ只能是数字";
    public static final String QQEXIST = "QQ号已存在";
    public static final String QQDES = "请填写您的常用QQ号码！";
    public static final String QQTITLE = "修改联系QQ";
    public static final String WEIIXNNUMTITLE = "修改微信号";
    /**
     * This only supplies the warning that a WeChat number cannot be changed once set. Nothing here
     * locks the field.
     */
    public static final String WEIIXNNUMHINT = "微信号设置好后，不能再做更改。";
    public static final String WEIIXNNUMHINE = "请输入6-20位未被注册的微信号";
    public static final String WEIIXNNAMEHINE = "请输入长度50位以内的微信名";
    public static final String WEIIXNNAMETITLE = "修改微信名";
    public static final String WEIIXNNAMEHINT = "请填写当前微信名";
    public static final String WEIXINNUMDES = "请填写您已绑定的微信号！";
    public static final String TAOBAONAMETITLE = "修改淘宝店铺名";
    public static final String TAOBAONAMEERR = "淘宝店铺名不合法！";
    public static final String TAOBAONAME = "淘宝店铺名不能包含敏感词！";
    public static final String WANGWANGTITLE = "修改旺旺号";
    public static final String WANGWANGHINT = "请填写真实旺旺号，方便官方授权认证。";
    public static final String WANGWANGEXIST = "旺旺号已存在";
    public static final String WEIXINNAMEDES = "请填写您使用的微信名！";
    public static final String CARDTITLE = "修改身份证号码";
    public static final String CARDHINE = "请输入未被注册的有效身份证号";
    public static final String CARDNULL = "身份证号不能为空";
    public static final String CARDHINT = "请填写您的真实身份证";
    public static final String CARDILLEGAL = "身份证号不合法";
    public static final String CARDDES = "请填写您的二代身份证（支持大陆港澳台）！";
    public static final String COMPANYHINT = "请填写您的公司名";
    public static final String COMPANYHINE = "2-25位中文或英文，不能混合";
    public static final String COMPANYTITLE = "修改公司名称";
    public static final String COMPANYILLEGAL = "公司名不合法";
    public static final String COMPANYILLEGAL_STRING="公司名含有敏感词";
    public static final String REALNAMEDES = "请填写您的真实姓名（纯英文或中文）！";
    /**
     * These are the audit status labels. AUDITNOPASS ("不通过") and NOPASS ("未通过") are different
     * strings for a failed review, so equals between them is false.
     */
    public static final String WAITAUDIT = "待审";
    public static final String AUDITED = "已审";
    public static final String AUDITNOPASS = "不通过";
    public static final String NOPASS = "未通过";
    public static final String AUDITPASS = "通过";
    public static final String HAVENEWVERSION="有最新版本";
    public static final String NONEWVERSION="已是最新版本";
    public static final String INFONOALERT="资料没有修改，无需保存！";
    public static final String EDITFAILED="保存失败！";
    public static final String INVITENULL="邀请码不能为空!";
    public static final String INVITECODEFINISH="邀请码已加载完毕";
    public static final String INCODEUSED="邀请码正在使用，请稍后再试或重新获取邀请码";
    public static final String INVITENUMLIMIT="个人邀请码已达到上限";
    public static final String WEIXINNAME="微信名包含敏感词！";
    public static final String INPUTNULL="有输入项为空，请重新输入！";
    public static final String INPUTILLEGAL="输入不合法，请重新输入！";
    /**
     * APPNAME, ERRORDIARY and PHOTONAME are file names rather than messages: an .apk name, a .txt
     * name, and a base name with no extension.
     */
    public static final String APPNAME="禾悦之家.apk";
    public static final String UPDATETITLE="有新版本啦！";
    public static final String OPTIONSUCCESS="操作成功";
    public static final String CLEARALLHISTORY="亲，是否清除记录";
    public static final String SEARCHSUCCESS="搜索成功";
    public static final String ERRORDIARY="error.txt";
    public static final String SHAREURL="www.baidu.com";
    /**
     * The text states that the three authorization fields, Wangwang number, Taobao shop name and
     * shop link, must all be filled once any one is. Nothing in this class checks it.
     */
    public static final String ALERTNETWARRTY="若已经填写授权信息，必须填写完整才能进行保存（旺旺号，淘宝店铺名，淘宝店铺链接）。";
    /**
     * These three are yes/no questions for confirming a pass, a fail or a suspension of a user.
     */
    public static final String ISPASSDEALER="亲，是否通过该用户？";
    public static final String ISNOPASSDEALER="亲，是否不通过该用户？";
    public static final String ISSUSPENDDEALER="亲，是否暂停该用户？";
    /**
     * SUSPENDDEALER and SUSPEND hold the same text as separate constants, so changing one leaves
     * the other as it is.
     */
    public static final String SUSPENDDEALER="暂停";
    public static final String SUSPEND="暂停";
    public static final String PHONEUSERNAMEILLEAGAL="手机号或用户名不合法";
    public static final String PHONEWEIXINILLEGAL="手机号或微信号不合法";
    public static final String MOTIONPASSWORD_PRIME="请输入原手势密码";
    public static final String MOTIONPASSWORD_DRAW="绘制解锁图案";
    public static final String MOTIONPASSWORD_DRAW_SURE="确认解锁图案";
    public static final String MOTIONPASSWORD_PRIME_ERRORE="与上次绘制不一致，请重新输入";
    /**
     * This is the first half of a sentence around a number, with MOTIONPASSWORD_ERROR_AFTER as the
     * second half. With 3 tries left, the joined text reads "密码错了，还可输入3次". Used alone, either half
     * is incomplete.
     */
    public static final String MOTIONPASSWORD_ERROR_BEFORE="密码错了，还可输入";
    public static final String MOTIONPASSWORD_ERROR_AFTER="次";
    /**
     * The minimum of four connected points is stated only here. The pattern check itself is not
     * part of this class.
     */
    public static final String MOTIONPASSWORD_SORT="最少连接4个点，请重新输入";
    public static final String MOTIONPASSWORD_SET_SUCCESS="设置成功";
    public static final String LOGINNETERR="登录失败";
    public static final String PHOTONAME="temp_photo";
    public static final String EDITMINEINFO="修改后进入待审，审核通过后才有操作权限";
    public static final String SERVERBUSY="服务器繁忙，请稍候操作!";
    public static final String SAVEMINEINFO="是否保存修改的信息";
    public static final String LIMITEDACCESS="您的权限受限！";
    /**
     * These are the dealer level labels: ALL for the top level, LOWERDEALER for the level below,
     * and FRIST through FIVE for levels one to five. The class holds no array or map, so turning a
     * level number into one of these texts needs a mapping elsewhere.
     */
    public static final String ALL="总代";
    public static final String LOWERDEALER="下级";
    public static final String FRIST="一级";
    public static final String SECOND="二级";
    public static final String THREE="三级";
    public static final String FOUR="四级";
    public static final String FIVE="五级";
    /**
     * REQUIRED and NOREQUIRED mark a form field as mandatory or optional in its label only. They
     * enforce nothing.
     */
    public static final String REQUIRED="必填";
    public static final String NOREQUIRED="可不填";
    public static final String INFOUNFINISHED="该用户信息未完成，不能审核";
    /**
     * This is the prompt text for pressing back again to leave. How much time may pass before the
     * second press is not decided here.
     */
    public static final String EXITSYSTEM="再按一次回到手机禾悦！";

    public static final String ADDINVITE = "亲，是否获取新的邀请码？";
    public static final String IDCARDEXIST = "身份证已存在";
    public static final String EMAILEXIST = "邮箱已存在";
    public static final String LOGOUT_STRING = "亲，是否退出登录，回到手机禾悦？";
    public static final String BINDPHONEFAIL = "手机号码绑定失败";
    public static final String BINDPHONESUCCESS = "手机号码绑定成功";
    public static final String PASSWORDILLEGAL = "您设置的密码不合法，请重新设置！";
    public static final String NOT_LOGIN = "您还没有登录，请登录后进行此操作";
    public static final String FORMWRONG = "输入的内容格式不正确";
    public static final String OLDPHONENOTEQUAL = "您输入的的旧手机号不正确，请重新输入";
    public static final String SETCONDITION = "设置条件";

    public static final String TAOBAONAMEELLEGAL_STRING="淘宝店铺名含有敏感词";
    public static final String WWNUMNULL ="旺旺号不能为空";
    public static final String WWNUMILLEGAL ="旺旺号不合法";
    /**
     * This sits with the Wangwang and shop texts but asks for a real WeChat number for
     * authorization. It differs from WEIIXNNUMHINE, which states the 6 to 20 character rule.
     */
    public static final String WAITAUDIT_WEIIXNNUMHINE = "请填写真实微信号，方便官方授权认证。";
}
