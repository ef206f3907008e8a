/*
 * Holds the code, healthUserId and msg strings of a reply, printed under the label AddUserEvent.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

public class AddUserHealthInfoEvent {
    public String code;
    public String healthUserId;
    public String msg;

    @Override
    public String toString() {
        return "AddUserEvent [healthUserId=" + healthUserId + ", code=" + code
                + ", msg=" + msg + "]";
    }
}
