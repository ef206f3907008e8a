/*
 * Wraps a shop list response: a status plus a Data that holds a list of City entries, a map from
 * string keys to lists of City, and a map from string keys to MapAddress records. Every class here
 * is Serializable and prints its fields through toString, with lists and maps printed through
 * their own toString.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 完整的城市列表数据
 */
   public class CompleteShopListEvent implements Serializable{


    public String status;
    public Data data;

    @Override
    public String toString() {
        return "Shoplist [status=" + status + ", data=" + data + "]";
    }




    public static class Data implements Serializable {
        public List<City> city;
        /**
         * Map values reuse City, the same id and name record used by the city list, so one
         * renderer can handle both.
         */
        public Map<String, List<City>> shop;
        public Map<String, MapAddress> address;

        @Override
        public String toString() {
            return "Data [city=" + city + ", shop=" + shop + ", address="
                    + address + "]";
        }

    }

    public static class MapAddress implements Serializable {
        /**
         * The field name is spelled mapAssress, beside a separate address field; any code reading
         * it must use that exact name.
         */
        public String mapAssress;
        public String address;

        @Override
        public String toString() {
            return "MapAddress [mapAssress=" + mapAssress + ", address="
                    + address + "]";
        }


    }

    public static class City implements Serializable {
        public String id;
        public String name;

        @Override
        public String toString() {
            return "City [id=" + id + ", name=" + name + "]";
        }
    }

}
