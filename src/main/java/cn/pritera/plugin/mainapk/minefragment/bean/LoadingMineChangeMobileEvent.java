/*
 * Holds the two-field reply, code and message, for a mobile-change request; both are text, and
 * toString prints both quoted.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingMineChangeMobileEvent {
    /**
     * code : 10000
     * msg : 验证码已经发送成功
     */

    public String code;
    public String msg;

    @Override
    public String toString() {
        return "LoadingMineChangeMobileEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
