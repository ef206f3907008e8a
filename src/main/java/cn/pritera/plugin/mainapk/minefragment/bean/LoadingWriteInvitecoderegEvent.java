/*
 * Carries the reply to saving an invite code: an inviteCode value, a result code, a message and an
 * updateuserinfo flag, all strings. The updateuserinfo field also appears in
 * LoadingCheckExistsEvent, so both replies can be checked the same way.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingWriteInvitecoderegEvent {
    /**
     * inviteCode : fffffffffff
     * code : 10000
     * msg : 保存成功！
     * updateuserinfo : 0
     */

    public String inviteCode;
    public String code;
    public String msg;
    public String updateuserinfo;

    @Override
    public String toString() {
        return "LoadingWriteInvitecoderegEvent{" +
                "inviteCode='" + inviteCode + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", updateuserinfo='" + updateuserinfo + '\'' +
                '}';
    }
}
