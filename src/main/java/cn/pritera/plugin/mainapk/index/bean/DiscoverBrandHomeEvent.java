/*
 * Holds the brand home response: a status plus a list of Data entries, each pairing an image url
 * with a link url. Both classes are Serializable and print their fields for logging.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌首页
 */
public class DiscoverBrandHomeEvent implements Serializable{
    public String status;
    public List<Data> data;

    @Override
    public String toString() {
        return "DiscoverBrandHomeEvent{" + "status='" + status + '\'' + ", data=" + data + '}';
    }

    public static class Data implements Serializable{
        public String imgUrl;
        public String url;

        @Override
        public String toString() {
            return "Data{" + "imgUrl='" + imgUrl + '\'' + ", url='" + url + '\'' + '}';
        }

    }
}
