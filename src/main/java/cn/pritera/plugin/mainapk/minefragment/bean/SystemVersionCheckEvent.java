/*
 * Models a version check reply: a code and message plus a nested Version that holds a version code
 * and a download address. Both are strings, so comparing against the installed version needs
 * integer parsing.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class SystemVersionCheckEvent {
    /**
     * version : {"versioncode":"2","url":"http://xxxxx.apk"}
     * code : 10000
     * msg : 成功
     */

    public Version version;
    public String code;
    public String msg;

    @Override
    public String toString() {
        return "SystemVersionCheckEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", version=" + version +
                '}';
    }

    public static class Version {
        /**
         * versioncode : 2
         * url : http://xxxxx.apk
         */
        //安卓App版本号
        public String versioncode;
        //最新版本地址
        public String url;

        @Override
        public String toString() {
            return "Version{" +
                    "versioncode='" + versioncode + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
