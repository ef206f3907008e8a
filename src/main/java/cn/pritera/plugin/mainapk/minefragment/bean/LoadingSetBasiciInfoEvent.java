/*
 * Holds a code and message reply as strings.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingSetBasiciInfoEvent {
    /**
     * code : 10000
     * msg : 恭喜您，数据保存成功
     */

    public String code;
    public String msg;

    @Override
    public String toString() {
        // Prints under the label SettingBasiciInfoEvent, which differs from the class name.
        return "SettingBasiciInfoEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
