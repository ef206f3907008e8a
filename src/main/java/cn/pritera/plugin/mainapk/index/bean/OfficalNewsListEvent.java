/*
 * Holds a news list response: status, msg and a list of Data entries with ids, title, sign, type,
 * covers, like and comment values, size, a phone cover, content and publish time, all as strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 官方模块的最新动态
 */
public class OfficalNewsListEvent implements Serializable {

    public String status;
    public String msg;
    public List<Data> data;

    @Override
    public String toString() {
        // msg is left out of the printed form.
        return "OfficalNewsListEvent [status=" + status + ", data=" + data + "]";
    }

    // 官方的首页最新动态列表
    public static class Data implements Serializable {
        public String id;
        public String news_id;
        public String title;
        public String sign;
        public String type_desc;
        public String cover_small;
        public String cover_big;
        public String like;
        public String comment;
        /**
         * width and height are strings, so an unset value prints as 'null' and numeric use needs
         * parsing first.
         */
        public String width;
        public String height;
        /**
         * A separate cover field beside cover_small and cover_big; all three are printed.
         */
        public String iphone_cover;
        public String content;
        /**
         * Publish time is kept as text, so ordering or formatting needs parsing first.
         */
        public String public_time;

        @Override
        public String toString() {
            return "Data{" + "id='" + id + '\'' + ", news_id='" + news_id + '\'' + ", title='" + title + '\'' + ", sign='" + sign + '\'' + ", type_desc='"
                    + type_desc + '\'' + ", cover_small='" + cover_small + '\'' + ", cover_big='" + cover_big + '\'' + ", like='" + like + '\''
                    + ", comment='" + comment + '\'' + ", width='" + width + '\'' + ", height='" + height + '\'' + ", iphone_cover='" + iphone_cover + '\''
                    + ", content='" + content + '\'' + ", public_time='" + public_time + '\'' + '}';
        }
    }
}
