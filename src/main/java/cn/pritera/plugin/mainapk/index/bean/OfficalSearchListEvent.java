/*
 * Holds a search result list: status plus Data rows giving id, notice_id, title, type with its
 * description, and a publish time. Unlike most list beans here, the outer class has no msg field.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalSearchListEvent implements Serializable {
    public String status;
    public List<Data> data;

    @Override
    public String toString() {
        return "OfficalSearchListEvent{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * type and type_desc are separate Strings with no link kept between them; toString quotes each
     * value, e.g. type='null' when unset.
     */
    public static class Data implements Serializable {
        public String id;
        public String notice_id;
        public String title;
        public String type;
        public String type_desc;
        public String public_time;

        @Override
        public String toString() {
            return "Data{" +
                    "id='" + id + '\'' +
                    ", notice_id='" + notice_id + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", type_desc='" + type_desc + '\'' +
                    ", public_time='" + public_time + '\'' +
                    '}';
        }
    }
}
