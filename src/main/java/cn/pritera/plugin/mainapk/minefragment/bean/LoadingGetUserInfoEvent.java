/*
 * Carries a code, a message and a user record. The record is typed as the User nested in
 * core.bean.LoadingCheckWheaterCodeEvent, not the one in this package.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingGetUserInfoEvent {
    /**
     * code : 10000
     * msg : ok
     */

    public String code;
    public String msg;
    public core.bean.LoadingCheckWheaterCodeEvent.User user;

    @Override
    public String toString() {
        return "LoadingGetUserInfoEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", user=" + user +
                '}';
    }
}
