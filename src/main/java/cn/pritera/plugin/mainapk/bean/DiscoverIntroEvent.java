/*
 * Serializable holder for a status string and a nested Data object that carries a url. Both
 * toString methods quote their string fields, and a null data prints as data=null.
 */
package cn.pritera.plugin.mainapk.bean;

import java.io.Serializable;

public class DiscoverIntroEvent implements Serializable {
    public String status;
    public Data data;

    @Override
    public String toString() {
        return "DiscoverIntroEvent{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Data{
        public String url;

        @Override
        public String toString() {
            return "Data{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }
}
