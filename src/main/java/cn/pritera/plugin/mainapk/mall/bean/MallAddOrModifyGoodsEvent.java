/*
 * Result of an add-to-order request; MallFragment handles it only when Type is "MALLFRAGMENT",
 * treating code "0" as success and "1" as login needed.
 */
package cn.pritera.plugin.mainapk.mall.bean;

/**
 * 添加到进货单的返回结果bean类
 */

public class MallAddOrModifyGoodsEvent {
    public String code;
    public String msg;
    public String Type;


    @Override
    public String toString() {
        return "MallAddOrModifyGoodsEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
