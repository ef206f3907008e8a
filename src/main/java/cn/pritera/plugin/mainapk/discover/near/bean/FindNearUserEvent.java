/*
 * Holds one page of a list reply: the msg and code text, the count and pageNo numbers, and a list
 * of NearUserListEntity records with coordinates, distance and profile text. Every field is public
 * with no accessors, so code reads and writes them directly. toString prints the list by calling
 * each entry's own toString.
 */
package cn.pritera.plugin.mainapk.discover.near.bean;

import java.util.List;


public class FindNearUserEvent {
    public String msg;
    public String code;
    public int count;
    public int pageNo;
    /**
     * May be null when unset; toString still works then, because string concatenation prints a
     * null reference as the text null.
     */
    public List<NearUserListEntity> nearUserList;

    @Override
    public String toString() {
        return "FindNearUserEvent{" +
                "msg='" + msg + '\'' +
                ", nearUserList=" + nearUserList +
                ", code='" + code + '\'' +
                ", count=" + count +
                ", pageNo=" + pageNo +
                '}';
    }

    /**
     * One list entry. latitude and longitude are doubles while distance is an int. isagency is
     * held as text, not as a boolean.
     */
    public static class NearUserListEntity {

        public String lastgeo_updatetime;
        public int distance;
        public String introduce;
        public double latitude;
        public String icon;
        public String nickname;
        public int user_center_id;
        public String location;
        public String company;
        public String job;
        public double longitude;
        public String isagency;

        @Override
        public String toString() {
            return "NearUserListEntity{" +
                    "lastgeo_updatetime='" + lastgeo_updatetime + '\'' +
                    ", distance=" + distance +
                    ", introduce='" + introduce + '\'' +
                    ", latitude=" + latitude +
                    ", icon='" + icon + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", user_center_id=" + user_center_id +
                    ", location='" + location + '\'' +
                    ", company='" + company + '\'' +
                    ", job='" + job + '\'' +
                    ", longitude=" + longitude +
                    ", isagency='" + isagency + '\'' +
                    '}';
        }
    }
}
