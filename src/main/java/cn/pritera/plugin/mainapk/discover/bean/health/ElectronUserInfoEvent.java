/*
 * Holds an integer healthUserId, 0 unless set, with code and msg strings, printed under the label
 * ElectronUserHealthInfoEvent.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 * 电子用户信息 实体类
 */
public class ElectronUserInfoEvent {
    public int healthUserId;
    public String code, msg;

    @Override
    public String toString() {
        return "ElectronUserHealthInfoEvent{" + "healthUserId=" + healthUserId + ", code='" + code + '\'' + ", msg='" + msg
                + '\'' + '}';
    }
}
