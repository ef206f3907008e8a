/*
 * Holds a code and message reply for saving authorization details; both fields are public strings
 * with no defaults, so they start as null.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingSettingAuthorizationInfoEvent {
    /**
     * code : 10000
     * msg : 修改授权信息成功
     */

    public String code;
    public String msg;


    @Override
    public String toString() {
        return "LoadingSettingAuthorizationInfoEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
