/*
 * Holds an update flag that starts at -1 and a status that starts as false.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

public class UpdateBean {
    // 更新状态标志，默认 -1
    public int flag = -1;

    // 默认 false
    public boolean status = false;
}
