/*
 * Holds the code and message reply of a password-set request, both as text; toString quotes each,
 * so a null one shows as 'null'.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingSetPasswordEvent {
    /**
     * code : 10000
     * msg : 修改用户密码成功！
     */

    public String code;
    public String msg;

    @Override
    public String toString() {
        return "LoadingSetPasswordEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
