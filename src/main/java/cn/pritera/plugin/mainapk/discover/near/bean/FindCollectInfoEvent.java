/*
 * Event carrying a reply's msg and code text, with toString quoting both for logs.
 */
package cn.pritera.plugin.mainapk.discover.near.bean;


public class FindCollectInfoEvent {
    public String msg;
    public String code;
    @Override
    public String toString() {
        return "FindCollectInfoEvent{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
