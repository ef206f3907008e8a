/*
 * Holds an operation response: status plus Data with a num string and an is_like string.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class OperateEvent implements Serializable{
	public String status;
	public Data data;
	@Override
	public String toString() {
		// The output is labelled Operate, e.g. Operate [status=1, data=null].
		return "Operate [status=" + status + ", data=" + data + "]";
	}

	public static class Data implements Serializable{
		public String num;
		public String is_like;
		@Override
		public String toString() {
			return "Data [num=" + num + ", is_like=" + is_like + "]";
		}
	}

}
