/*
 * Holds a brand item list response: status, msg and a list of Data entries carrying image id and
 * url, title, price, id, link url and description, all as strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌列表
 */
public class DiscoverBrandListEvent implements Serializable{
    public String status;
    public String msg;
    public List<Data> data;

    @Override
    public String toString() {
        // msg does not appear in the printed form.
        return "DiscoverBrandListEvent{" + "status='" + status + '\'' + ", data=" + data + '}';
    }

    public static class Data implements Serializable{
        public String img_id;
        public String imgUrl;
        public String title;
        /**
         * price is kept as a string, so any arithmetic on it needs parsing first.
         */
        public String price;
        public String id;
        public String url;
        public String desc;

        @Override
        public String toString() {
            return "Data{" + "img_id='" + img_id + '\'' + ", imgUrl='" + imgUrl + '\'' + ", title='" + title + '\'' + ", price='" + price + '\'' + ", id='"
                    + id + '\'' + ", url='" + url + '\'' + ", desc='" + desc + '\'' + '}';
        }

    }
}
