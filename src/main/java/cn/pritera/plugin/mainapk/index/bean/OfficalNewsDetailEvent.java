/*
 * Holds a news detail response: status, msg and a Data with id, news_id, like state, like value,
 * type, comment value, a Share block, a list of Relate items and an html body. Relate entries are
 * short records of other news, with id, news_id, title, type_desc, covers, like and comment.
 * Printing the outer object prints Share and every Relate.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新闻动态详情
 */
public class OfficalNewsDetailEvent implements Serializable {
    public String status;
    public String msg;
    public Data data;

    @Override
    public String toString() {
        // msg is left out of the printed form.
        return "OfficalNewsDetailEvent [status=" + status + ", data=" + data + "]";
    }

    public static class Data implements Serializable {
        public String id;
        /**
         * news_id is stored apart from id, and both print in toString.
         */
        public String news_id;
        public String is_like;
        public String like;
        public String type;
        public String comment;
        public Share share;
        /**
         * Related items; null when never assigned, and printed through each Relate's toString.
         */
        public List<Relate> relate;
        public String html;

        @Override
        public String toString() {
            return "Data{" + "id='" + id + '\'' + ", news_id='" + news_id + '\'' + ", is_like='" + is_like + '\'' + ", like='" + like + '\'' + ", type='"
                    + type + '\'' + ", comment='" + comment + '\'' + ", share=" + share + ", relate=" + relate + ", html='" + html + '\'' + '}';
        }

    }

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

    /**
     * All fields are strings and print inside single quotes, so a null title shows as
     * title='null'.
     */
    public static class Relate implements Serializable {
        public String id;
        public String news_id;
        public String title;
        public String type_desc;
        public String cover_small;
        public String cover_big;
        public String like;
        public String comment;

        @Override
        public String toString() {
            return "Relate{" + "id='" + id + '\'' + ", news_id='" + news_id + '\'' + ", title='" + title + '\'' + ", type_desc='" + type_desc + '\''
                    + ", cover_small='" + cover_small + '\'' + ", cover_big='" + cover_big + '\'' + ", like='" + like + '\'' + ", comment='" + comment + '\''
                    + '}';
        }
    }
}
