/*
 * Holds a code and message reply for a password edit. Neither field is numeric, so both are
 * compared as strings.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingMineEditPwdEvent {
    /**
     * code : 10000
     * msg : 更改用户密码成功！
     */

    public String code;
    public String msg;

    @Override
    public String toString() {
        return "LoadingMineEditPwdEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
