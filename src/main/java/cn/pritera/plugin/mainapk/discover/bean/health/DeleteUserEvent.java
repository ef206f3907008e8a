/*
 * Holds the code and msg strings of a delete-user reply, printed under the label ModifyUserEvent.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 * 删除用户 实体类
 * 
 * 
 */
public class DeleteUserEvent {

	public String code, msg;

	@Override
	public String toString() {
		return "ModifyUserEvent{" + "code='" + code + '\'' + ", msg='" + msg
				+ '\'' + '}';
	}
}
