/*
 * Models a reply holding one Superior contact record plus code and msg strings.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 * 上级信息 实体类
 *
 *
 */
public class MySubordinatesEvent {


    /**
     * Null if the reply lacks it, in which case toString prints null.
     */
    public Superior superior;
    public String code, msg;

    @Override
    public String toString() {
        return "MySubordinatesEvent [superior=" + superior + ", code=" + code
                + ", msg=" + msg + "]";
    }

    /**
     * Keeps eleven contact strings: uid, realname, company_name, mobile, email and web_url, plus
     * account names such as weixin, qq, wangwang and taobao_name. Each is null when absent.
     */
    public static class Superior {
        @Override
        public String toString() {
            return "Superior [weixin_name=" + weixin_name + ", uid=" + uid
                    + ", wangwang=" + wangwang + ", weixin=" + weixin
                    + ", email=" + email + ", company_name=" + company_name
                    + ", web_url=" + web_url + ", taobao_name=" + taobao_name
                    + ", realname=" + realname + ", qq=" + qq + ", mobile="
                    + mobile + "]";
        }

        public String weixin_name, uid, wangwang, weixin, email, company_name,
                web_url, taobao_name, realname, qq, mobile;

    }

}
