/*
 * Holds a post-comment response: a status and a Data describing the comment, with id, uid,
 * content, author name, avatar, time, like value, like state, area, address and a list of
 * OfficalReplyEvent replies.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发表评论
 */
public class OfficalAddConmentEvent implements Serializable {

    public String status;
    public Data data;

    @Override
    public String toString() {
        return "OfficalAddConmentEvent [status=" + status + ", data=" + data + "]";
    }

    public static class Data implements Serializable {
        public String id;

        public String uid;

        public String content;

        public String username;

        public String avatar;

        public String time;

        public String like;

        public String is_like;

        public String area;

        public String address;

        /**
         * Replies print through the list's toString, which calls each OfficalReplyEvent's
         * toString; null when never set.
         */
        public List<OfficalReplyEvent> reply;

        @Override
        public String toString() {
            return "Data [id=" + id + ", uid=" + uid + ", content=" + content + ", username=" + username + ", avatar=" + avatar + ", time=" + time
                    + ", like=" + like + ", is_like=" + is_like + ", area=" + area + ", address=" + address + ", reply=" + reply + "]";
        }

    }

}
