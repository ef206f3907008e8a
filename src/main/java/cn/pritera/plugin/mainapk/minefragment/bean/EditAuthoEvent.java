/*
 * Carries a four-field server reply whose fields are all strings, so values that look numeric,
 * such as code or status, must be compared as text.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class EditAuthoEvent {
    /**
     * code : 200
     * msg : 保存授权信息成功
     * status : 1
     * value : null
     */

    public String code;
    public String msg;
    public String status;
    public String value;

    @Override
    public String toString() {
        return "EditAuthoEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", status='" + status + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
