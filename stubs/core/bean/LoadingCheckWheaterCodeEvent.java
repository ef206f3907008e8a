// Stand-in for the host SDK's signed-in user bean (core.bean.LoadingCheckWheaterCodeEvent), as the
// sign-in answer and LoginDataUtils hold it (fastjson, public fields).
package core.bean;

import java.io.Serializable;

public class LoadingCheckWheaterCodeEvent implements Serializable {

    public String uid;
    public String token;
    public User user;

    public static class User implements Serializable {
        public String id;
        public String nickname;
        public String icon;
        public String mobile;
        public String email;
        public String job;
        public String introduce;
        public String location;
        public AuthInfos AuthInfo;

        public static class AuthInfos implements Serializable {
            public String code;
            public String status;
            public String username;
            public String realname;
            public String company_name;
            public String createtime;
            public String email;
            public String mobile;
            public String weixin;
            public String weixin_name;
            public String oldweixin;
            public String qq;
            public String sfid;
            public String shouquan;
            public String taobao_name;
            public String wangwang;
            public String web_url;
        }
    }
}
