/*
 * Holds an intro response whose only payload is a single url inside Data, next to the status
 * string; both classes are Serializable and print their fields.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 发现领域介绍
 */
public class DiscoverIntroEvent implements Serializable {
    public String status;
    public Data data;

    @Override
    public String toString() {
        return "DiscoverIntroEvent{" + "status='" + status + '\'' + ", data=" + data + '}';
    }

    public static class Data implements Serializable {
        public String url;

        @Override
        public String toString() {
            return "Data{" + "url='" + url + '\'' + '}';
        }

    }
}
