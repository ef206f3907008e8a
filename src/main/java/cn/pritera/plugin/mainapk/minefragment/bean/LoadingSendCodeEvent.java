/*
 * Holds a code and message reply as strings.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingSendCodeEvent {
    /**
     * code : 10000
     * msg : 验证码已经发送成功
     */

    public String code;
    public String msg;

    @Override
    public String toString() {
        // The printed label is SendCodeEvent, not the class name, so search logs for that text.
        return "SendCodeEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
