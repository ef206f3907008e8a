/*
 * Holds a founder story detail response: status plus a Data that carries the story's id, like
 * state, like value, type, comment value and a Share block. Unlike the article detail beans, Data
 * has no html field, and Share carries only a title and a url.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 创始人的故事详情
 */
public class EntrStoryDetailEvent implements Serializable{
    public String status;
    public Data data;

    /**
     * Share here has just title and url, with no content or cover field.
     */
    public static class Share implements Serializable {
        public String title;
        public String url;

        @Override
        public String toString() {
            return "Share [title=" + title + ", url=" + url + "]";
        }

    }

    public static class Data implements Serializable {
        public String id;
        public String is_like;
        public String like;
        public String type;
        public String comment;
        public Share share;

        @Override
        public String toString() {
            return "Data [id=" + id + ", is_like=" + is_like + ", like=" + like
                    + ", type=" + type + ", comment=" + comment + ", share="
                    + share + "]";
        }

    }

    @Override
    public String toString() {
        return "EntrStoryDetailEvent [status=" + status + ", data=" + data
                + "]";
    }

}
