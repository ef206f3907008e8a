/*
 * Holds the code and msg strings of a modify-user reply, and toString prints both quoted.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 * 修改用户 实体类
 */
public class ModifyUserEvent {

    public String code, msg;

    @Override
    public String toString() {
        return "ModifyUserEvent{" + "code='" + code + '\'' + ", msg='" + msg
                + '\'' + '}';
    }
}
