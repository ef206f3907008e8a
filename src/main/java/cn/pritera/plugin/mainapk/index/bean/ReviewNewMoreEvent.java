/*
 * Plain data holder for a status string and a list of comment entries, where each entry can carry
 * its own list of replies. Every field is a public String or list and is read and written
 * directly, with no checks. The toString methods nest, so printing the outer object prints each
 * entry and, through each entry, each reply.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.util.ArrayList;
import java.util.List;

public class ReviewNewMoreEvent {

    public String status;
    public List<Data> data;

    /**
     * Static nested class, so entries can be created without an outer instance; reply may be null
     * or empty.
     */
    public static class Data{

        public String id;
        public String content;
        public String pid;
        public String username;
        public String avatar;
        public String time;
        public String like;
        public String area;
        public String is_like;
        public String is_report;
        public String address;
        public ArrayList<Reply> reply;

        @Override
        public String toString() {
            // The label printed is "nlist", not the class name, and the outer one prints
            // "CommentnewClist", so search logs for those texts.
            return "nlist [id=" + id + ",pid=" + pid + ", content=" + content + ", username=" + username + ", avatar=" + avatar
                    + ", time=" + time + ", like=" + like + ", area=" + area + ", is_like=" + is_like + ", is_report=" + is_report
                    + ", address=" + address + ", reply=" + reply + "]";
        }
    }

    public static class Reply{

        public String id;
        public String pid;
        public String content;
        public String username;
        public String floor;

        @Override
        public String toString() {
            return "Reply [id=" + id + ", pid=" + pid + ", content=" + content + ", username=" + username + ", floor=" + floor
                    + "]";
        }
    }

    @Override
    public String toString() {
        return "CommentnewClist [status=" + status + ", data=" + data + "]";
    }

}
