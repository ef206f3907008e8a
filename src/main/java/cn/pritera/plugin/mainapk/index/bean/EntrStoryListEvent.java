/*
 * Holds a founder story list response: a status and a list of Data entries with id, title, publish
 * time and small and big cover images, all as strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 创始人列表
 */
public class EntrStoryListEvent implements Serializable{
    public String status;
    public List<Data> data;

    public static class Data implements Serializable {
        public String id;
        public String title;
        public String public_time;
        public String cover_small;
        public String cover_big;

        @Override
        public String toString() {
            return "Data [id=" + id + ", title=" + title + ", public_time="
                    + public_time + ", cover_small=" + cover_small
                    + ", cover_big=" + cover_big + "]";
        }

    }

    @Override
    public String toString() {
        // The list prints under the label datas, although the field is data.
        return "EntrStoryListEvent [status=" + status + ", datas=" + data
                + "]";
    }
}
