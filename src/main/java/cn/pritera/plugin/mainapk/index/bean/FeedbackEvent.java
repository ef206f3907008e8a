/*
 * Holds a feedback response as two plain strings, status and data, with no nested objects.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 反馈
 */
public class FeedbackEvent implements Serializable {


    public String status;
    public String data;

    @Override
    public String toString() {
        return "Feedback [status=" + status + ", data=" + data + "]";
    }

}
