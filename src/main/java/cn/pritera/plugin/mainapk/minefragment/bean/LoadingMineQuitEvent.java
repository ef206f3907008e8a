/*
 * Holds the code and message of a quit reply; callers read the fields directly, since the class
 * has no accessors.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingMineQuitEvent {
    /**
     * code : 10000
     * msg : 退出成功!
     */

    public String code;
    public String msg;

    @Override
    public String toString() {
        return "LoadingMineQuitEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
