/*
 * Holds the code, id and msg strings of an add-user reply; toString prints id first.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 * 添加用户信息 实体类
 *
 *
 */
public class AddUserEvent {

    public String code;
    public String id;
    public String msg;

    @Override
    public String toString() {
        return "AddUserEvent [id=" + id + ", code=" + code + ", msg=" + msg
                + "]";
    }
}
