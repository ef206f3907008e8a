/*
 * Collects the key names under which values such as token, user id, login details, invite codes,
 * dealer audit lists and motion settings are stored and read. Each constant's value is the stored
 * key itself, so changing a value makes anything saved under the old key unreadable.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 * 存储键值名字
 * 
 * 
 */

public class ConfigKeyName {

	/**
	 * Most values equal the constant name in lowercase, but not all: PHONEAUTHCODE is "phonecode"
	 * and USERINFO is "userinformation". Use the value, not the name, when matching stored data.
	 */
	public static final String PID = "pid";
	public final static String UUID = "uuid";
	// TOKEN
	public final static String TOKEN = "token";
	// 标识是否首次进入
	public final static String FIRSTIN = "firstin";
	/**
	 * These three keys have no comment. Their values are the constant names in lowercase.
	 */
	public final static String PHOTOUSERNAME = "photousername";
	public final static String PHOTOADDRESS = "photoaddress";
	public final static String TOSERVERSUCCESSTIME = "toserversuccesstime";
	// 授权的手机号码
	public final static String PHONENUMBER = "phonenumber";
	// 授权的验证码
	public final static String PHONEAUTHCODE = "phonecode";
	// 邀请码
	public final static String INVITECODE = "invitecode";
	// 用户登入密码
	public final static String PASSWORD = "password";
	// 用户名字
	public final static String USERNAME = "username";
	// 用户微信帐号
	public final static String USERWEIXIN = "userweixin";
	// 用户ID
	public final static String UID = "uid";
	// 标记状态
	public final static String USERSTATUS = "userstatus";
	// 邀请码列表
	public final static String INVITECODELIST = "invitecodelist";
	// 审核通过个数
	public final static String AUDITDEALERLIST = "auditdealerlist";
	// 等待审核个数
	public final static String WAITAUDITLIST = "waitauditlist";
	// 未通过审核列表
	public final static String NOPASSAUDITLIST = "nopassauditlist";
	// 注册审核列表集合
	public final static String REGISTERAUDITLIST = "registerauditlist";
	// 手机号码
	public final static String MOBILE = "mobile";
	// 冻结经销商数量
	public final static String FREEZEDEALERLIST = "freezedealerlist";
	//用户微信号
	public final static  String WEIXINNUM="weixinnum";
	//组id
	public final static  String GROUPID="groupid";
	//其他经销商数量
	public final static String SUSPENDDEALERLIST = "suspenddealerlist";

	//用户信息
	public final static String USERINFO="userinformation";

	//未完成用户信息编号
	public final static String UNFINISHEDUSERINFO = "unfinisheduserinfo";

	//暂停时position
	public final static String PAUSE_POSITION = "pauseposition";

	//审核状态的position
	public final static String AUDIT_POSITION = "auditposition";


	/**
	 * 运动 设置 is_show
	 */
	public final static String MOTION_ISSHOW="motion_isshow";


	/**
	 * 运动 设置 password
	 */
	public final static String MOTION_PASSWORD="motion_password";
	/**
	 * 运动 设置 error_count
	 */
	public final static String MOTION_ERROR_COUNT="motion_error_count";
	/**
	 * 运动 设置 motion_set
	 */
	public final static String MOTION_SET="motion_set";
}
