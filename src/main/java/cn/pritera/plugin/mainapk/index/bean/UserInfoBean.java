/*
 * Plain data holder for a login-style result: a code, a message, a token, a uid and a nested user
 * record with many profile fields. Every value except the retry counter is a String, so
 * numeric-looking fields such as age, money or login_count are kept as text and must be parsed by
 * the caller. Fields are public and unchecked, so any of them can be null.
 */
package cn.pritera.plugin.mainapk.index.bean;

public class UserInfoBean {

    public String code;
    public String msg;
    public String token;
    public String uid;
    /**
     * Null until set; the outer toString then prints "user=null" instead of calling User.toString.
     */
    public User user;
    /**
     * Starts at zero for each new object and is left out of toString, so printed output never
     * shows how many retries were counted.
     */
    public int retreTimes = 0;

    @Override
    public String toString() {
        return "UserInfoBean [code=" + code + ", msg=" + msg + ", token=" + token + ", uid=" + uid + ", user=" + user + "]";
    }


    /**
     * Not static, so each User needs an enclosing UserInfoBean instance, written outer.new User()
     * outside this class; moving it to static changes how it can be built.
     */
    public class User {

        public String id;
        public String username;
        public String realname;
        public String email;
        public String mobile;
        public String second_mobile;
        public String tel;
        public String fax;
        public String wangwang;
        public String qq;
        public String weixin;
        public String oldweixin;
        public String sex;
        public String age;
        public String dna;
        public String xingzuo;
        public String province;
        public String company_name;
        public String qianming;
        public String money;
        public String amount;
        public String shouquan;
        public String sfid;
        public String parent_id;
        public String groupid;
        public String haschildren;
        public String status;
        public String last_logintime;
        public String last_ip;
        public String reg_ip;
        public String password;
        public String code;
        public String createtime;
        public String updatetime;
        public String flag;
        public String web_url;
        public String address;
        public String weixin_name;
        public String taobao_name;
        public String move_status;
        public String auth_start_time;
        public String auth_end_time;
        public String parent_weixin;
        public String login_count;

        @Override
        public String toString() {
            // Lists all 44 User fields, but in an order unlike their declaration order, so keep
            // this in step by name when adding or removing a field; null fields print as "null".
            return "User [sex=" + sex + ", updatetime=" + updatetime + ", auth_end_time=" + auth_end_time + ", tel=" + tel + ", sfid=" + sfid
                    + ", password=" + password + ", amount=" + amount + ", id=" + id + ", createtime=" + createtime + ", wangwang=" + wangwang
                    + ", username=" + username + ", haschildren=" + haschildren + ", auth_start_time=" + auth_start_time + ", second_mobile="
                    + second_mobile + ", weixin=" + weixin + ", company_name=" + company_name + ", dna=" + dna + ", age=" + age + ", shouquan="
                    + shouquan + ", xingzuo=" + xingzuo + ", money=" + money + ", province=" + province + ", last_logintime=" + last_logintime
                    + ", groupid=" + groupid + ", oldweixin=" + oldweixin + ", qq=" + qq + ", parent_id=" + parent_id + ", fax=" + fax
                    + ", last_ip=" + last_ip + ", move_status=" + move_status + ", status=" + status + ", web_url=" + web_url + ", taobao_name="
                    + taobao_name + ", code=" + code + ", reg_ip=" + reg_ip + ", weixin_name=" + weixin_name + ", flag=" + flag + ", email="
                    + email + ", address=" + address + ", parent_weixin=" + parent_weixin + ", realname=" + realname + ", qianming=" + qianming
                    + ", login_count=" + login_count + ", mobile=" + mobile + "]";
        }

    }


}
