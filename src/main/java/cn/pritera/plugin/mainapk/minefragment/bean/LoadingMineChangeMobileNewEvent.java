/*
 * Holds the code and message reply for the new-mobile step; both stay null until set and print as
 * 'null' in toString.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingMineChangeMobileNewEvent {
    /**
     * code : 10000
     * msg : 修改新手机号码成功！
     */

    public String code;
    public String msg;

    @Override
    public String toString() {
        return "LoadingMineChangeMobileNewEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
