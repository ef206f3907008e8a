/*
 * Holds one cart response: a status code and message, a size, an unchecked-goods value, a
 * BigDecimal total and the row list that the cart adapter shows and edits. The counts and money
 * stay strings as received, so any arithmetic on them needs parsing first.
 */
package cn.pritera.plugin.mainapk.tobasket.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MallPurchasMaterialListEvent implements Serializable {

    public String cartsize;
    public String code;
    public String msg;
    public BigDecimal Sumprice;
    public String unCheckGoods;
    public List<Cartlist> cartlist;

    @Override
    public String toString() {
        return "MallPurchasMaterialListEvent{" +
                "cartsize='" + cartsize + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", Sumprice=" + Sumprice +
                ", unCheckGoods='" + unCheckGoods + '\'' +
                ", cartlist=" + cartlist +
                '}';
    }

    /**
     * One cart row; the adapter writes num and isCheck back into this object, so changes live here
     * rather than in the views. Only the exact string "true" in isCheck counts as selected.
     */
    public static class Cartlist implements Serializable {
        public String id;
        public String img;
        public String money;
        public String name;
        public String num;
        public String unit;
        public String unit_desc;
        /**
         * 购物车checkbox选中状态
         */
        public String isCheck="true";
        public boolean isedit=false;


        /**
         * Prints every field of the row, including the local isCheck and isedit flags.
         */
        @Override
        public String toString() {
            return "Cartlist{" +
                    "id='" + id + '\'' +
                    ", unit='" + unit + '\'' +
                    ", num='" + num + '\'' +
                    ", unit_desc='" + unit_desc + '\'' +
                    ", name='" + name + '\'' +
                    ", money='" + money + '\'' +
                    ", img='" + img + '\'' +
                    ", isCheck='" + isCheck + '\'' +
                    ", isedit=" + isedit +
                    '}';
        }
    }
}
