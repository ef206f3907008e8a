/*
 * Holds a code and message reply as plain strings, with a toString that quotes both for logs.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingMineInfoEvent {
    /**
     * code : 10000
     * msg : 成功
     */
    public String code;
    public String msg;

    @Override
    public String toString() {
        return "LoadingMineInfoEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
