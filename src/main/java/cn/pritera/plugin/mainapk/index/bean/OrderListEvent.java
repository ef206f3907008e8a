/*
 * Holds an order list page: paging counts and page number as Strings, a code and message, and a
 * list of Data orders. Each order carries buyer, payment, logistics and seller strings, a
 * GoodsList of GoodsListEvent items and a LogisticsInfo list whose entries hold infoEvent time and
 * text pairs. The two int fields and the per-order boolean get their values from initializers or
 * Java defaults rather than from any logic here, and none of them appear in toString. All nested
 * types are static and Serializable, so they can be created without an outer instance.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListEvent implements Serializable {
    /**
     * pageCount, totalCount and pageNo are Strings; paging arithmetic needs parsing, e.g.
     * Integer.parseInt("3"), and a null or non-numeric value makes that call throw
     * NumberFormatException.
     */
    public String pageCount;
    public String totalCount;
    public String pageNo;
    public List<Data> data;
    public String code;
    public String msg;
    /**
     * flag starts at -1, not the int default of 0, so an instance that is never assigned still
     * reads -1.
     */
    public int flag = -1;

    /**
     * fragementType has no initializer and so is 0 until assigned; like flag, it is not printed by
     * toString.
     */
    public int fragementType;
    @Override
    public String toString() {
        // The printed label is MallOrderListBuyEvent, and the data list prints through each
        // Data.toString.
        return "MallOrderListBuyEvent [pageCount=" + pageCount + ", totalCount="
                + totalCount + ", pageNo=" + pageNo + ", data=" + data + ", code="
                + code + ", msg=" + msg + "]";
    }

    /**
     * Each order keeps every value, money and times included, as a String; amounts must be parsed
     * before summing, e.g. new BigDecimal("12.50").add(new BigDecimal("8.00")) gives 20.50.
     */
    public static class Data implements Serializable {
        public String id;
        public String out_code;
        public String order_time;
        public String order_canceled_time;
        public String remark;
        public String mark_content;
        public String uid;
        public String nickname;
        /**
         * status, order_status, orderStatus, pay_status and sell_status are independent fields,
         * and no code here keeps them consistent with each other.
         */
        public String status;
        public String pay_time;
        public String pay_type;
        public String trade_no;
        public String logistics_status;
        public String consignee;
        public String mobile;
        public String money;
        public String express_cost;
        public String address;
        public String logistics_num;
        public String deliverytime;
        public String completetime;
        public String flag_type;
        public String fixed_tel;
        public String detached_bynum;
        public String detach_count;
        public String printed_num;
        public String note;
        public String code;
        public String icon;
        public String order_status;
        public String logistics_type;
        public String order_status_str;
        public String pay_status;
        public String sell_status;
        public String source;
        public String auto_completetime;
        public String consignor;
        public String logistics_name;
        public String seller_id;
        public String consignor_mobile;
        public String total_express_num;
        public String order_user_type;

        /**
         * toString prints orderStatus and orderStatusStr but not order_status or order_status_str,
         * so logs show only the camelCase pair.
         */
        public String orderStatus;
        public String orderStatusStr;
        /**
         * GoodsList and LogisticsInfo begin with a capital letter unlike the other fields; default
         * Java serialization records field names, so renaming them changes the serialized form.
         */
        public List<GoodsListEvent> GoodsList;
        public List<LogisticsInfoEvent> LogisticsInfo;
        /**
         * isChecked starts false, is the only boolean on an order, and is not printed by toString.
         */
        public boolean isChecked = false;

        /**
         * Fields print in a different order from their declarations, starting with uid, and the
         * two lists expand through their elements' toString methods.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "uid='" + uid + '\'' +
                    ", logistics_type='" + logistics_type + '\'' +
                    ", detach_count='" + detach_count + '\'' +
                    ", mark_content='" + mark_content + '\'' +
                    ", remark='" + remark + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", logistics_num='" + logistics_num + '\'' +
                    ", auto_completetime='" + auto_completetime + '\'' +
                    ", flag_type='" + flag_type + '\'' +
                    ", completetime='" + completetime + '\'' +
                    ", pay_status='" + pay_status + '\'' +
                    ", id='" + id + '\'' +
                    ", consignor='" + consignor + '\'' +
                    ", pay_type='" + pay_type + '\'' +
                    ", order_time='" + order_time + '\'' +
                    ", printed_num='" + printed_num + '\'' +
                    ", money='" + money + '\'' +
                    ", consignor_mobile='" + consignor_mobile + '\'' +
                    ", sell_status='" + sell_status + '\'' +
                    ", out_code='" + out_code + '\'' +
                    ", note='" + note + '\'' +
                    ", express_cost='" + express_cost + '\'' +
                    ", logistics_name='" + logistics_name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", trade_no='" + trade_no + '\'' +
                    ", order_canceled_time='" + order_canceled_time + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", status='" + status + '\'' +
                    ", deliverytime='" + deliverytime + '\'' +
                    ", order_user_type='" + order_user_type + '\'' +
                    ", pay_time='" + pay_time + '\'' +
                    ", fixed_tel='" + fixed_tel + '\'' +
                    ", code='" + code + '\'' +
                    ", LogisticsInfo=" + LogisticsInfo +
                    ", total_express_num='" + total_express_num + '\'' +
                    ", source='" + source + '\'' +
                    ", address='" + address + '\'' +
                    ", GoodsList=" + GoodsList +
                    ", seller_id='" + seller_id + '\'' +
                    ", detached_bynum='" + detached_bynum + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", logistics_status='" + logistics_status + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", orderStatusStr='" + orderStatusStr + '\'' +
                    '}';
        }
    }


    /**
     * LogisticsInfoEvent does not override toString, so inside Data.toString each entry prints as
     * Object's default class-name@hash text rather than its fields.
     */
    public static class LogisticsInfoEvent implements Serializable {
        public String express_company;
        public String num;
        public String expressid;
        public String express_icon;
        /**
         * info is a list of infoEvent time and text pairs, the list nested one level below each
         * logistics entry.
         */
        public List<infoEvent> info;

    }

    /**
     * infoEvent starts with a lowercase letter but is a static nested class like the others, and
     * prints as infoEvent [time=..., info=...].
     */
    public static class infoEvent implements Serializable {
        public String time;
        public String info;

        @Override
        public String toString() {
            return "infoEvent [time=" + time + ", info=" + info + "]";
        }

    }

    /**
     * Each goods line keeps price, num and money as Strings; a line total must be parsed, e.g.
     * price "2.50" times num "4" gives 10.00, and no code here checks that money matches.
     */
    public static class GoodsListEvent implements Serializable {
        public String id;
        public String order_id;
        public String goods_id;
        public String stocks;
        public String money;
        public String price;
        public String num;
        public String stocks_status;
        public String unit_desc;
        public String goods_name;
        public String goods_img;
        public String unit;
        @Override
        public String toString() {
            // Prints unit_desc first and covers every declared field of the goods line, in a
            // shuffled order.
            return "GoodsListEvent [unit_desc=" + unit_desc + ", goods_name="
                    + goods_name + ", order_id=" + order_id + ", stocks="
                    + stocks + ", goods_img=" + goods_img + ", id=" + id
                    + ", unit=" + unit + ", num=" + num + ", stocks_status="
                    + stocks_status + ", price=" + price + ", goods_id="
                    + goods_id + ", money=" + money + "]";
        }
    }
}
