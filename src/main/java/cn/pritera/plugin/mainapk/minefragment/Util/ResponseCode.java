/*
 * Names result codes as string constants, so a code held as text can be compared with equals
 * instead of being parsed as a number; SUCCEED is 0, and most failure codes fall in the 40000 and
 * 50000 ranges.
 */
package cn.pritera.plugin.mainapk.minefragment.Util;

public class ResponseCode {
    public static final String SUCCEED = "0";
    /**
     * TOKENVOID and UPDATEUSERINFO share the value 1, so a code of 1 matches both, and the caller
     * decides which one applies.
     */
    public static final String TOKENVOID = "1";

    /**
     * This is the only negative code, so it cannot clash with any of the others.
     */
    public static final String SERVICEBUSY = "-1";
    public static final String AUTHCODEVOID = "40101";
    public static final String INVITEVOID = "40001";
    public static final String PHONENUMEXIST = "40002";
    public static final String WEIXINNUMEXIST = "40003";
    public static final String USERINFOERR = "40004";
    public static final String AUTHCODEERR = "40005";
    public static final String LOGINERR = "40006";
    public static final String PHONENUMNOEXIST = "40007";
    public static final String LOGININFOERR = "40008";
    public static final String INCODEUSED = "40009";
    public static final String PARAMILLEGAL = "40100";
    public static final String UNFINISHEDUSERINFO = "40102";
    public static final String UNBINDPHONE = "40104";


    public static final String CANOTCHANGE = "40147";
    public static final String QQEXIST = "40126";
    public static final String USERNAMEEXIST = "40125";
    public static final String EMAILEXIST = "40127";
    public static final String IDCARDEXIST = "40128";
    public static final String WANGWANGEXIST = "40129";
    public static final String WEIXINNUMBEREXIST = "40130";
    public static final String INVITENUMLIMIT = "50004";
    public static final String NEWVERSION = "50005";
    public static final String OLDVERSION = "50006";
    public static final String SERVERBESS = "50007";
    public static final String UPDATEUSERINFO = "1";
}
