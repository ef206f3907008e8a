/*
 * Models the reply listing electronic users that can be operated: a userList of entries plus code,
 * msg and size strings.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

import java.util.List;

/**
 * 获取可操作电子用户 实体类
 * 
 * 
 */
public class GetElcetroticUserEvent {

	public List<UserList> userList;
	public String code;
	public String msg;
	/**
	 * size is a separate string and is not computed from userList.
	 */
	public String size;
	
	@Override
	public String toString() {
		return "GetElcetroticUserEvent [userList=" + userList + ", code=" + code + ", msg=" + msg + ", size=" + size
				+ "]";
	}

	/**
	 * Every field is a string, including the weights, height and birthday, so callers must parse
	 * them before comparing or calculating. toString prints all twelve fields.
	 */
	public static class UserList {
		
		@Override
		public String toString() {
			return "UserList [createtime=" + createtime + ", uid=" + uid + ", id=" + id + ", first_weight="
					+ first_weight + ", birthday=" + birthday + ", sex=" + sex + ", height=" + height + ", imei="
					+ imei + ", name=" + name + ", goal_weight=" + goal_weight + ", now_weight=" + now_weight + ", head="
					+ head + "]";
		}

		public String createtime;
		public String uid;
		public String id;
		public String first_weight;
		public String birthday;
		public String sex;
		public String height;
		public String imei;
		public String name,goal_weight,now_weight,head;

	}
}
