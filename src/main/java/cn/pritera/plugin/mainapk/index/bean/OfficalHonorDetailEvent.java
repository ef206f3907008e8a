/*
 * Holds an honor detail response: a status and a Data with id, like state, like value, type,
 * comment value, a Share block and an html body. Share carries title, content, cover and url.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 历史详情中的荣誉
 */
public class OfficalHonorDetailEvent implements Serializable {
    public String status;
    public Data data;

    @Override
    public String toString() {
        return "OfficalHonorDetailEvent{" + "status='" + status + '\'' + ", data=" + data + '}';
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
            // Prints share first, before id, unlike the field order; string fields print inside
            // single quotes, so a null html shows as html='null'.
            return "Data{" + "share=" + share + ", id='" + id + '\'' + ", is_like='" + is_like + '\'' + ", like='" + like + '\'' + ", type='" + type
                    + '\'' + ", comment='" + comment + '\'' + ", html='" + html + '\'' + '}';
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
