/*
 * Models a login reply: a uid and token, a code and message, and a user profile that in turn holds
 * an AuthInfo record. The three classes are linked by fields, so reading outer.user.authInfo needs
 * a null check at each step. Every value is a string. Unlike most replies in this package,
 * toString uses the bracket style without quotes, so an empty string prints as a blank while a
 * missing value prints as null.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingUserLoadingEvent {
    /**
     * code : 10000
     * msg : 登录成功
     */

    public String uid;
    public String token;
    public String code;
    public String msg;
    /**
     * Holds the profile; it is null by default, so toString prints user=null when the profile is
     * absent.
     */
    public User user;

    @Override
    public String toString() {
        // Joins the fields without quotes; the nested user text comes from User.toString.
        return "LoadingUserLoadingEvent [uid=" + uid + ", token=" + token + ", code=" + code + ", msg=" + msg + ", user=" + user + "]";
    }

    /**
     * Profile record whose authInfo field points to the separate AuthInfo class rather than
     * holding those fields itself.
     */
    public static class User {
        public String createtime;
        public String id;
        /**
         * Reference to the AuthInfo record declared below; it is also null by default.
         */
        public AuthInfo authInfo;
        public String icon;
        public String location;
        public String nickname;
        public String email;
        public String introduce;
        public String appCode;
        public String job;
        public String mobile;

        @Override
        public String toString() {
            // Embeds authInfo through AuthInfo.toString, so one call prints all three levels.
            return "User [createtime=" + createtime + ", id=" + id + ", authInfo=" + authInfo + ", icon=" + icon
                    + ", location=" + location + ", nickname=" + nickname + ", email=" + email + ", introduce=" + introduce
                    + ", appCode=" + appCode + ", job=" + job + ", mobile=" + mobile + "]";
        }

    }

    /**
     * Declared beside User rather than inside it, so its name is LoadingUserLoadingEvent.AuthInfo.
     * Its fields match those of LoadingCheckWheaterCodeEvent.User in this package, name for name.
     */
    public static class AuthInfo {
        public String uid;
        public String sex;
        public String updatetime;
        public String auth_end_time;
        public String auth_type;
        public String tel;
        public String sfid;
        public String password;
        public String createtime;
        public String id;
        public String wangwang;
        public String username;
        public String auth_shop;
        public String auth_start_time;
        public String haschildren;
        public String weixin;
        public String dna;
        public String company_name;
        public String age;
        public String shouquan;
        public String groupid;
        public String last_logintime;
        public String oldweixin;
        public String qq;
        public String parent_id;
        public String last_ip;
        public String status;
        public String move_status;
        public String web_url;
        public String taobao_name;
        public String code;
        public String reg_ip;
        public String weixin_name;
        public String email;
        public String realname;
        public String qianming;
        public String login_count;
        public String mobile;

        @Override
        public String toString() {
            // Prints the fields in declaration order without quotes.
            return "AuthInfo [uid=" + uid + ", sex=" + sex + ", updatetime=" + updatetime + ", auth_end_time=" + auth_end_time
                    + ", auth_type=" + auth_type + ", tel=" + tel + ", sfid=" + sfid + ", password=" + password
                    + ", createtime=" + createtime + ", id=" + id + ", wangwang=" + wangwang + ", username=" + username
                    + ", auth_shop=" + auth_shop + ", auth_start_time=" + auth_start_time + ", haschildren=" + haschildren
                    + ", weixin=" + weixin + ", dna=" + dna + ", company_name=" + company_name + ", age=" + age
                    + ", shouquan=" + shouquan + ", groupid=" + groupid + ", last_logintime=" + last_logintime
                    + ", oldweixin=" + oldweixin + ", qq=" + qq + ", parent_id=" + parent_id + ", last_ip=" + last_ip
                    + ", status=" + status + ", move_status=" + move_status + ", web_url=" + web_url + ", taobao_name="
                    + taobao_name + ", code=" + code + ", reg_ip=" + reg_ip + ", weixin_name=" + weixin_name
                    + ", email=" + email + ", realname=" + realname + ", qianming=" + qianming + ", login_count="
                    + login_count + ", mobile=" + mobile + "]";
        }
    }
}
