/*
 * Holds a comment list response: a status string and a list of Data entries, each a flat record of
 * one comment's id, text, author name, avatar, time, like state, like value and report state, all
 * kept as strings. Both classes implement Serializable.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 评论旧的列表数据
 */
   public class CommentOldClistEvent implements Serializable {

    public String status;
    public List<Data> data;

    @Override
    public String toString() {
        // Logs under the label Clist, so search output for that; a null list prints as data=null,
        // and a set list prints each entry through Data.toString.
        return "Clist [status=" + status + ", data=" + data + "]";
    }





    public static class Data implements Serializable {
        public String id;
        public String content;
        public String username;
        public String avatar;
        public String time;
        public String is_like;
        public String like;
        public String is_report;

        @Override
        public String toString() {
            return "Data [id=" + id + ", content=" + content + ", username="
                    + username + ", avatar=" + avatar + ", time=" + time
                    + ", is_like=" + is_like + ", like=" + like + ", is_report=" + is_report + "]";
        }

    }

}
