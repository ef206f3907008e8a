/*
 * Models a comment response that carries two comment lists in one payload: status sits beside a
 * Data object whose hlist and nlist fields hold Hlist and Nlist entries. Hlist and Nlist declare
 * the same twelve fields, and each entry carries its own list of Reply objects, so the tree runs
 * response, Data, comment, reply. Each toString passes down to the level below, so printing the
 * outer object prints every comment and every reply.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.util.ArrayList;
import java.util.List;

public class CommentnewClistEvent {
    public String status;
    public Data data;

    /**
     * Either list stays null when never assigned, and toString then shows hlist=null or nlist=null
     * rather than an empty list.
     */
    public static class Data {
        public List<Hlist> hlist;
        public List<Nlist> nlist;

        @Override
        public String toString() {
            return "Data{" +
                    "hlist=" + hlist +
                    ", nlist=" + nlist +
                    '}';
        }
    }

    public static class Hlist {
        public String id;
        public String pid;
        public String content;
        public String username;
        public String avatar;
        public String time;
        public String like;
        public String area;
        public String is_like;
        public String is_report;
        public String address;
        /**
         * Replies nested under this comment; null until assigned, and printed through
         * ArrayList.toString, which calls Reply.toString on each element.
         */
        public ArrayList<Reply> reply;

        @Override
        public String toString() {
            return "Hlist [id=" + id + ", pid=" + pid + ", content=" + content
                    + ", username=" + username + ", avatar=" + avatar
                    + ", time=" + time + ", like=" + like + ", area=" + area
                    + ", is_like=" + is_like + ", is_report=" + is_report
                    + ", address=" + address + ", reply=" + reply + "]";
        }

    }

    public static class Nlist {
        public String id;
        public String pid;
        public String content;
        public String username;
        public String avatar;
        public String time;
        public String like;
        public String area;
        public String is_like;
        public String is_report;
        public String address;
        /**
         * Same shape and printing as Hlist.reply, so code that walks replies can treat both
         * comment kinds alike.
         */
        public ArrayList<Reply> reply;

        @Override
        public String toString() {
            return "Nlist [id=" + id + ", pid=" + pid + ", content=" + content
                    + ", username=" + username + ", avatar=" + avatar
                    + ", time=" + time + ", like=" + like + ", area=" + area
                    + ", is_like=" + is_like + ", is_report=" + is_report
                    + ", address=" + address + ", reply=" + reply + "]";
        }


    }

    /**
     * One reply under a comment; floor is held as text like every other field here, so any numeric
     * use of it needs parsing first.
     */
    public static class Reply {
        public String id;
        public String pid;
        public String content;
        public String username;
        public String floor;

        @Override
        public String toString() {
            return "Reply [id=" + id + ", pid=" + pid + ", content=" + content
                    + ", username=" + username + ", floor=" + floor + "]";
        }

    }

    @Override
    public String toString() {
        return "CommentnewClist [status=" + status + ", data=" + data + "]";
    }

}
