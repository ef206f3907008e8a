/*
 * Holds a feedback submission status and its data. Because it implements Serializable, it can be
 * written with Java object serialization.
 */
package cn.pritera.plugin.mainapk.minefragment.bean;

import java.io.Serializable;

public class SystemFeedbackEvent implements Serializable {
    /**
     * status:提交反馈状态（1为已提交，0为未提交）
     * data: 反馈信息
     */
    public String status;
    public String data;

    @Override
    public String toString() {
        return "SystemFeedbackEvent [status=" + status + ", data=" + data + "]";
    }
}
