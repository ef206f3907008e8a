/*
 * Holds a live stream list response: a status and a list of Data entries with title, description,
 * url, cover, like state, like value, hot flag, a per-item status and top flag, all as strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 直播
 */
public class LiveEvent implements Serializable{
    public String status;
    public List<Data> data;

    @Override
    public String toString() {
        return "Live [status=" + status + ", data=" + data + "]";
    }

    public static class Data implements Serializable {
        public String title;
        public String desc;
        public String url;
        public String cover;
        public String is_like;
        public String like;
        public String is_hot;
        /**
         * Each item's own status, apart from the response-level status field of the outer class.
         */
        public String status;
        public String top;

        @Override
        public String toString() {
            return "Data [title=" + title + ", desc=" + desc + ", url=" + url + ", cover=" + cover + ", is_like=" + is_like + ", like=" + like
                    + ", is_hot=" + is_hot + ", status=" + status + ", top=" + top + "]";
        }

    }
}
