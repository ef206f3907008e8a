/*
 * Holds one article detail response: status, msg and a Data carrying the article's id, like state,
 * like value, type, comment value, a Share block and the article body as an html string. Share
 * groups the title, content, cover and url together. All classes are Serializable.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 发现美文
 */
public class DiscoverBeautyDetailEvent implements Serializable {
    public String status;
    public String msg;
    public Data data;

    @Override
    public String toString() {
        // msg is left out of the printed form, so log output shows only status and data.
        return "DiscoverBeautyDetailEvent{" + "status='" + status + '\'' + ", data=" + data + '}';
    }

    public static class Data implements Serializable {
        public String id;
        public String is_like;
        public String like;
        public String type;
        public String comment;
        public Share share;
        public String html;

        @Override
        public String toString() {
            // String fields print inside single quotes, so a null id shows as id='null' and an
            // empty one as id=''.
            return "Data{" + "id='" + id + '\'' + ", is_like='" + is_like + '\'' + ", like='" + like + '\'' + ", type='" + type + '\'' + ", comment='"
                    + comment + '\'' + ", share=" + share + ", html='" + html + '\'' + '}';
        }

    }

    public static class Share implements Serializable {
        public String title;
        public String content;
        public String cover;
        public String url;

        @Override
        public String toString() {
            return "Share{" + "title='" + title + '\'' + ", content='" + content + '\'' + ", cover='" + cover + '\'' + ", url='" + url + '\'' + '}';
        }

    }

}
