/*
 * Models a reply that carries a uid and token pair, a result code and message, a mobile number and
 * a nested user record. Every value, including numbers and times, is a string, so callers compare
 * and parse them as text. The outer toString calls the nested User's toString, so one log line
 * shows the whole record, and a missing user prints as null.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class LoadingCheckWheaterCodeEvent {
    /**
     * code : 10000
     * msg : 成功
     */

    public String uid;
    /**
     * Stored exactly as given; the class does no checking or formatting of it.
     */
    public String token;
    public String code;
    public String msg;
    public String mobile;
    /**
     * Defaults to null, so check it before reading any of its fields.
     */
    public User user;

    @Override
    public String toString() {
        // Quotes each string field but not user, whose own toString output, or null, is inserted
        // as is.
        return "LoadingCheckWheaterCodeEvent{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", mobile='" + mobile + '\'' +
                ", user=" + user +
                '}';
    }

    /**
     * Static nested, so it can be built without an outer instance. Every field is a string,
     * including counts, ages and times such as login_count, age and createtime, so any numeric or
     * date use needs parsing first.
     */
    public static class User {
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
        /**
         * Belongs to the user record and is separate from the outer reply's code field.
         */
        public String code;
        public String reg_ip;
        public String weixin_name;
        public String email;
        public String realname;
        public String qianming;
        public String login_count;
        /**
         * Separate from the outer mobile field, so the two can hold different values.
         */
        public String mobile;

        @Override
        public String toString() {
            // Lists the fields in declaration order, each quoted, so a null one prints as 'null'.
            return "User{" +
                    "uid='" + uid + '\'' +
                    ", sex='" + sex + '\'' +
                    ", updatetime='" + updatetime + '\'' +
                    ", auth_end_time='" + auth_end_time + '\'' +
                    ", auth_type='" + auth_type + '\'' +
                    ", tel='" + tel + '\'' +
                    ", sfid='" + sfid + '\'' +
                    ", password='" + password + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", id='" + id + '\'' +
                    ", wangwang='" + wangwang + '\'' +
                    ", username='" + username + '\'' +
                    ", auth_shop='" + auth_shop + '\'' +
                    ", auth_start_time='" + auth_start_time + '\'' +
                    ", haschildren='" + haschildren + '\'' +
                    ", weixin='" + weixin + '\'' +
                    ", dna='" + dna + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", age='" + age + '\'' +
                    ", shouquan='" + shouquan + '\'' +
                    ", groupid='" + groupid + '\'' +
                    ", last_logintime='" + last_logintime + '\'' +
                    ", oldweixin='" + oldweixin + '\'' +
                    ", qq='" + qq + '\'' +
                    ", parent_id='" + parent_id + '\'' +
                    ", last_ip='" + last_ip + '\'' +
                    ", status='" + status + '\'' +
                    ", move_status='" + move_status + '\'' +
                    ", web_url='" + web_url + '\'' +
                    ", taobao_name='" + taobao_name + '\'' +
                    ", code='" + code + '\'' +
                    ", reg_ip='" + reg_ip + '\'' +
                    ", weixin_name='" + weixin_name + '\'' +
                    ", email='" + email + '\'' +
                    ", realname='" + realname + '\'' +
                    ", qianming='" + qianming + '\'' +
                    ", login_count='" + login_count + '\'' +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }
}
