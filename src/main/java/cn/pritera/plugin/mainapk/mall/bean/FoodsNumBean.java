/*
 * Posted by MallFragment after a successful add: status true, num 1.
 */
package cn.pritera.plugin.mainapk.mall.bean;

public class FoodsNumBean {
    public int flag = 0;
    public boolean status = false;
    public int num = 0;
}
