/*
 * Holds an integer id, which stays 0 unless set, along with code and msg strings.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 * 电子用户健康信息 实体类
 */
public class ElectronUserHealthInfoEvent {
    public int id;
    public String code, msg;

    @Override
    public String toString() {
        return "ElectronUserHealthInfoEvent{" + "id=" + id + ", code='" + code + '\'' + ", msg='" + msg
                + '\'' + '}';
    }
}
