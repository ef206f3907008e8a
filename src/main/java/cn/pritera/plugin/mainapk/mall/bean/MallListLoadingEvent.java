/*
 * One page of the goods list. When code is "0", MallFragment appends data and parses pagesCount as
 * an int; when code is "1", it repeats the request as the logged-out list.
 */
package cn.pritera.plugin.mainapk.mall.bean;

import java.util.List;

/**
 * 微商城列表页的bean类
 */

public class MallListLoadingEvent {
    public String totalCount;
    public String pageNo;
    public List<Data> data;
    public String pagesCount;
    public String code;
    public String msg;


    @Override
    public String toString() {
        return "MallListUnloadingEvent{" +
                "totalCount='" + totalCount + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", data=" + data +
                ", pagesCount='" + pagesCount + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
