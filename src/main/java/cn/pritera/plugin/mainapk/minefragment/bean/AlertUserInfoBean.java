/*
 * Holds a server reply with status, code, message and value, all kept as text.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class AlertUserInfoBean {
    //{"status":"0","msg":"参数错误！","value":null,"code":"10000"}
    public String status;
    public String code;
    public String msg;
    public String value;
}
