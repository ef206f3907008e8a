/*
 * Constants for request building. Most String constants are parameter keys. FORPWD_TYPE,
 * LOGIN_AUTHCODE, PHONE_BIND_TYPE, PHONE_CHANGE_TYPE, PHONE_TYPE and REGISTER_TYPE hold digit
 * strings meant as values rather than keys. The int constants hold plain numbers, not keys.
 */
package cn.pritera.plugin.mainapk.discover.utils;


public class RequestParamName {
    public static final String APPVERSION = "appVersion";
    public static final String AT = "at";
    /**
     * The int constants are 0, 1, 2, 6, 7 and 10, all distinct, so code that compares against them
     * must match these exact numbers.
     */
    public static final int AUDITED_AGENCY = 1;
    public static final String CODE =  "code";
    public static final String COMPANYNAME =  "company";
    public static final String EMAIL = "email";
    public static final String EXCEPTIONMSG = "exceptionMsg";
    public static final String FORGET_MOTION = "forget_motion";
    /**
     * Some keys share one text: FORPWD_MOBILE and MOBILE, LOGIN_PASSWD and PASSWD, PHONEMAKER and
     * PHONEMAKERS, KEY and SEARCHCONDITION, and EMAIL and REPEAT_EMAIL. Either name in each pair
     * sends the same parameter.
     */
    public static final String FORPWD_MOBILE = "mobile";
    /**
     * The digit strings across the type constants are "1", "3", "5", "7" and "8", all different,
     * so no two of these constants stand for the same value.
     */
    public static final String FORPWD_TYPE = "7";
    public static final int FREEZE_AGENCY = 2;
    public static final String IDENTITYCARD =  "identityCard";
    public static final String IMEI =  "imei";
    public static final String INVITECODE = "inviteCode";
    public static final String KEY = "key";
    public static final String LATITUDE = "latitude";
    public static final String LOGIN_AUTHCODE = "1";
    public static final String LOGIN_PASSWD = "passwd";
    public static final String LONGITUDE = "longitude";
    public static final String MOBILE = "mobile";
    public static final String MODEL = "model";
    public static final String NEWPWD = "newPasswd";
    public static final int NO_AUDIT = 6;
    public static final String OLDMOBILE = "oldmobile";
    public static final String OLDPWD = "oldPasswd";
    public static final String OPINIONCONTENT = "content";
    public static final String OSVERSION = "osVersion";
    public static final String PAGENO = "pageno";
    public static final String PASSWD= "passwd";
    public static final String PHONEMAKER = "phoneMakers";
    public static final String PHONEMAKERS = "phoneMakers";
    public static final String PHONE_BIND_TYPE = "3";

    public static final String PHONE_CHANGE_TYPE = "8";
    public static final String PHONE_TYPE = "1";

    public static final String QQ = "qq";
    public static final int REGISTER_AUDIT = 10;
    public static final String REGISTER_TYPE = "5";
    public static final String REPEAT_EMAIL = "email";
    public static final String REPEAT_SFID = "sfid";
    /**
     * REPEAT_USERNAME is username while USERNAME is userName. Parameter keys are case-sensitive
     * strings, so the two are not interchangeable.
     */
    public static final String REPEAT_USERNAME = "username";
    public static final String SEARCHCONDITION = "key";
    public static final String STATUS = "status";
    public static final int SUSPEND_AGENCY = 7;

    public static final String TAOBAONAME = "taobaoName";
    public static final String TAOBAOURL = "taobaoUrl";
    public static final String TOKEN =  "token";
    public static final String TOUID = "touid";
    public static final String TRUENAME = "trueName";
    public static final String TYPE = "type";
    public static final String UID =  "uid";
    public static final String USERNAME =  "userName";
    public static final String ACCOUNT = "account";
    public static final String UUID =  "uuid";
    public static final String VALUE = "value";
    public static final String VERSION =  "version";
    public static final int WAIT_AUDIT = 0;
    public static final String WANGWANG = "wangwang";
    public static final String WEIXIN= "weixin";
    public static final String WEIXINNAME = "weixinName";
}
