/*
 * Holds an official home response: status, msg and a Data holding two lists, viwepager with
 * Viwepager slides and hot with Hot items. Each Viwepager can carry a Share block, and each Hot
 * can carry a list of Pictures. All classes are Serializable, and printing the outer object walks
 * down through Data, the lists and their nested objects.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 官方首页
 */
public class OfficalHottestListEvent implements Serializable {

    public String status;
    public String msg;
    public Data data;

    @Override
    public String toString() {
        // msg is left out of the printed form.
        return "OfficalHottestListEvent [status=" + status + ", data=" + data + "]";
    }

    /**
     * Either list is null when never assigned and then prints as null rather than [].
     */
    public static class Data implements Serializable {
        public List<Viwepager> viwepager;
        public List<Hot> hot;

        @Override
        public String toString() {
            return "Data [viwepager=" + viwepager + ", hot=" + hot + "]";
        }

    }

    public static class Share implements Serializable {
        public String title;
        public String content;
        public String cover;
        public String url;

        @Override
        public String toString() {
            return "Share [title=" + title + ", content=" + content + ", cover=" + cover + ", url=" + url + "]";
        }

    }

    /**
     * One hot item; count, status and picture_id are strings, and status here belongs to the item,
     * apart from the response status.
     */
    public static class Hot implements Serializable {
        public String comment;
        public String title;
        public String count;
        public String status;
        public String picture_id;
        public String cover_big;
        public String type_desc;
        public String id;
        public String cover_small;
        /**
         * Nested images for this item, each printed through Pictures.toString.
         */
        public List<Pictures> pictures;

        @Override
        public String toString() {
            // Prints fields in a different order from their declarations, with strings in single
            // quotes and the pictures list without quotes.
            return "Hot{" + "title='" + title + '\'' + ", id='" + id + '\'' + ", picture_id='" + picture_id + '\'' + ", comment='" + comment + '\''
                    + ", count='" + count + '\'' + ", status='" + status + '\'' + ", type_desc='" + type_desc + '\'' + ", pictures=" + pictures
                    + ", cover_small='" + cover_small + '\'' + ", cover_big='" + cover_big + '\'' + '}';
        }
        

    }

    /**
     * width and height are strings, so an unset value prints as 'null' and numeric layout needs
     * parsing first.
     */
    public static class Pictures implements Serializable {
        public String id;
        public String pic;
        public String width;
        public String height;

        @Override
        public String toString() {
            return "Pictures{" + "id='" + id + '\'' + ", pic='" + pic + '\'' + ", width='" + width + '\'' + ", height='" + height + '\'' + '}';
        }


    }

    public static class Viwepager implements Serializable{
        public String img;
        public String url;
        public String type;
        public String id;
        /**
         * Slide share data; null when never set, printed as share=null.
         */
        public Share share;
        public String type_desc;
        public String title;

        @Override
        public String toString() {
            return "Viwepager{" + "img='" + img + '\'' + ", url='" + url + '\'' + ", type='" + type + '\'' + ", id='" + id + '\'' + ", type_desc='"
                    + type_desc + '\'' + ", title='" + title + '\'' + ", share=" + share + '}';
        }
    }
}
