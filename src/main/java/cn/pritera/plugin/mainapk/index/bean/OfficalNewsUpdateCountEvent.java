/*
 * Holds an update count response: a status and a Data whose num field holds the count as a string.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 官方最新动态与最新资讯的更新条数变化
 */
public class OfficalNewsUpdateCountEvent implements Serializable {
    public String status;
    public Data data;

    @Override
    public String toString() {
        return "OfficalNewsUpdateCountEvent [status=" + status + ", data=" + data + "]";
    }

    public static class Data implements Serializable {
        /**
         * num is text, so any comparison or display as a number needs parsing first; it prints as
         * num=null when unset.
         */
        public String num;

        @Override
        public String toString() {
            return "Data [num=" + num + "]";
        }

    }
}
