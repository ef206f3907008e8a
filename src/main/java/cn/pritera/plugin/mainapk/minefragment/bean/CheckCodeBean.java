/*
 * Holds a two-field server reply, a code and a message, and prints both for logging.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class CheckCodeBean {
    //{"msg":"您还没有登录或您的登录已超时，请登录后再进行操作 ！","code":"10406"}
    public String code;
    public String msg;

    @Override
    public String toString() {
        // A field that was never set prints as 'null' inside its quotes.
        return "CheckCodeBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
