/*
 * Holds an article list response: status, msg and a list of DataEntity items, each with cover,
 * title, ids, tip, publish time and integer width and height.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发现美文列表
 */
public class DiscoverBeautyListEvent implements Serializable{
    public String status;
    public String msg;
    public List<DataEntity> data;

    @Override
    public String toString() {
        return "DiscoverBeautyListEvent{" + "data=" + data + ", status='" + status + '\'' + '}';
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing DiscoverBeautyListEvent
     * and cannot be created without one; serializing an entry also writes that enclosing object.
     */
    public class DataEntity implements Serializable{
        public String cover;
        /**
         * width and height are ints, unlike the string fields, so they default to 0 when never set
         * and print as 0 rather than null.
         */
        public int width;
        public String beauty_id;
        public String tip;
        public String id;
        public String title;
        public String public_time;
        public int height;

        @Override
        public String toString() {
            return "DataEntity{" + "cover='" + cover + '\'' + ", width=" + width + ", beauty_id='" + beauty_id + '\'' + ", tip='" + tip + '\'' + ", id='"
                    + id + '\'' + ", title='" + title + '\'' + ", public_time='" + public_time + '\'' + ", height=" + height + '}';
        }
    }
}
