/*
 * Holds a result code and message as strings, and prints both in toString.
 */
package cn.pritera.plugin.mainapk.tobasket.bean;

public class MallDeleteGoodsEvent {

    public String code;
    public String msg;

    @Override
    public String toString() {
        return "MallAddOrModifyGoodsEvent{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
