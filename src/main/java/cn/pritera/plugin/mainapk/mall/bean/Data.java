/*
 * Holds one goods entry of the mall list, as carried in MallListLoadingEvent and serialized whole
 * to JSON by the adapter for the detail screen. The adapter reads id, price, unit_desc, images,
 * goods_name, stocks and is_buy_company_goods; toString prints every field for logging.
 */
package cn.pritera.plugin.mainapk.mall.bean;

import java.util.List;

/**
 * 微商城列表页的bean类
 */

public class Data {
    public String id;
    public String title;
    public String unit_desc;
    public String price;
    /**
     * Image URLs; may be null, and only the first is displayed.
     */
    public List<String> images;
    public String goods_name;
    public String goods_spec;
    public String goods_sales;
    public String stocks;
    public int goods_detail_type;
    public String num;

    public String is_buy_company_goods;//用来判断有无库存


    public String goodsinfo;


    @Override
    public String toString() {
        return "Data{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", unit_desc='" + unit_desc + '\'' +
                ", price='" + price + '\'' +
                ", images=" + images +
                ", goods_name='" + goods_name + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                ", goods_sales='" + goods_sales + '\'' +
                ", stocks='" + stocks + '\'' +
                ", goods_detail_type=" + goods_detail_type +
                ", num='" + num + '\'' +
                ", is_buy_company_goods='" + is_buy_company_goods + '\'' +
                ", goodsinfo='" + goodsinfo + '\'' +
                '}';
    }
}
