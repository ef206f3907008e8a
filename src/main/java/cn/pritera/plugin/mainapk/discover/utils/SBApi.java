/*
 * Holds the account service addresses: full URLs on one host, bare path segments with no host or
 * slash, and two addresses on a second host. The segments become endpoints only when joined to one
 * of the full URLs.
 */
package cn.pritera.plugin.mainapk.discover.utils;

public class SBApi {
    public final static String BASE = "https://api-two.example/";
    /**
     * Same text as AGENCY_URL, so either constant gives the same address.
     */
    public final static String BASE_URL_AGENCY = "https://api-two.example/agency/user";
    public final static String INVITE_URL = "http://api-two.example/agency/invitecode";

    public final static String OPINION_URL = "http://api-two.example/feedback";
    /**
     * The text account matches RequestParamName.ACCOUNT.
     */
    public static final String REPEATPHONEANDWEIXIN = "account";


    public final static String BASE_URL = "https://api-two.example/public/user";
    public final static String AGENCY_URL = "https://api-two.example/agency/user";

    public final static String INSTALL = "install";
    public final static String CHECKCODE = "checkcode";
    public final static String SENDSMS = "sendsms";
    public final static String REGISTER = "reg";
    public final static String CHECKAUTH = "checkauth";
    public final static String LOGIN = "login";
    public final static String LOGOUT = "logout";
    public final static String GETUSER = "getuser";
    public final static String VERSION = "isupdate";
    public final static String SEARCH = "serach";
    public final static String NEXTUSER = "nextuser";
    public final static String COLLECT = "collect";

    public final static String EDITPASSWORD = "editpasswd";
    public final static String PASSWD = "passwd";
    public final static String EXIST = "exists";
    public final static String SETINFO = "setinfo";
    public final static String EDITINFO = "editinfo";
    public final static String SETSQINFO = "setsqinfo";
    public final static String SETPAUSE = "setpause";
    public final static String CHANGEMOBILE = "changemobile";
    public final static String BINDPHONE = "bindm";
    public final static String ELOG = "elog";
    public final static String EXITSMOBILE = "existsmobile";
    /**
     * INVITECODE is code, and ADDINVITE and ONPINION are both add, so a segment alone does not
     * identify an endpoint; the base it is joined to does.
     */
    public final static String INVITECODE = "code";
    public final static String INVITELIST = "list";
    public final static String ADDINVITE = "add";
    public final static String AGENCYLIST = "agency";
    public final static String ONPINION = "add";
    public final static String PENDING = "pending";
    public final static String ISPASS = "ispass";


        /**
         * Unlike the static constants, this is an instance field, so reading it needs an SBApi
         * object. Its text is the same as the address QHCHttpRequest passes to ServerUrl.of for
         * urlStri.
         */
        String urlStri = "http://api-three.example/app2.php";



    public final static String SERVICEREGISTER = "http://api-three.example/app/result/chain2.php";

}
