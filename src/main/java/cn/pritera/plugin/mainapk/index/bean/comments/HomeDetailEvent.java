/*
 * Plain data holder for one item: a status and a single data record with like, type, comment and
 * html fields plus a nested share block. The outer class and both static nested classes implement
 * Serializable, so the whole tree can be serialized together.
 */
package cn.pritera.plugin.mainapk.index.bean.comments;

import java.io.Serializable;

/**
 * 官方社区的事件加载
 */
public class HomeDetailEvent implements Serializable {

    public String status;
    public Data data;

    @Override
    public String toString() {
        return "HomeDetailEvent [status=" + status + ", data=" + data + "]";
    }


    public static class Data implements Serializable {

        public String id;
        public String is_like;
        public String like;
        public String type;
        public String comment;
        /**
         * Share must stay Serializable, or serializing a Data that holds one fails.
         */
        public Share share;
        public String html;

        @Override
        public String toString() {
            return "Data [id=" + id + ", is_like=" + is_like + ", like=" + like + ", type=" + type + ", comment=" + comment + ", share=" + share
                    + ", html=" + html + "]";
        }

    }

    /**
     * Static and Serializable; any field may be null and prints as "null".
     */
    public static class Share implements Serializable {

        public String title;
        public String content;
        public String cover;
        public String url;

        @Override
        public String toString() {
            return "Share [title=" + title + ", content=" + content + ", cover=" + cover + ", url=" + url + "]";
        }

    }



}
