/*
 * Carries a reply with a code, a message and an updateuserinfo flag, each read as text, so a check
 * such as the flag being 0 compares strings.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingCheckExistsEvent {
    /**
     * code : 10000
     * msg : 用户合法
     * updateuserinfo : 0
     */

    public String code;
    public String msg;
    public String updateuserinfo;

    @Override
    public String toString() {
        return "LoadingCheckExistsEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", updateuserinfo='" + updateuserinfo + '\'' +
                '}';
    }
}
