/*
 * Holds the key strings for user profile fields, the login token, a target uid, a link and an
 * invite code; every member is a constant, so the class carries no state.
 */
package cn.pritera.plugin.mainapk.minefragment.Util;

public class InfoField {
    public static final String UID = "uid";//uid
    public static final String EMAIL = "email";
    public static final String PHONENUMBER = "phonenumber";// 手机号码
    public static final String STATUS = "status";
    public static final String REGISTERTIME = "registertime";
    public static final String TOKEN = "token";// 登陆出的 token
    public static final String USERNAME = "username";// 用户名
    public static final String PARENT_WEIXINNUM = "parent_weixinnum";
    public static final String WEIXINNUM = "weixinnum";
    /**
     * Unlike the other keys, this constant's name is lower case, and its value company_name
     * differs from the name.
     */
    public static final String company = "company_name";
    public static final String QQ = "qq";
    public static final String WEIXINNAME = "weixinname";
    public static final String GRADE = "grade";
    public static final String IDENTITY_CARD = "identity_card";// 身份证
    public static final String PERSONNAME = "personname";

    public static final String ACCREDIT = "accredit";
    public static final String TAOBAONAME = "taobaoname";// 淘宝名字
    public static final String WWANGWANGNUM = "wwangwangnum";


    public static final String TOUID =  "touid";
    public static final String LINK =   "link";// URL
    public static final String INVITECODE = "invitecode";// 邀请码

}
