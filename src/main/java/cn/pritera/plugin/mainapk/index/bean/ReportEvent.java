/*
 * Holds a report response: status plus a Serializable Data that carries one msg string.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class ReportEvent implements Serializable{
	public String status;
	public Data data;
	@Override
	public String toString() {
		// The output is labelled Report, e.g. Report [status=1, data=Data [msg=null]].
		return "Report [status=" + status + ", data=" + data + "]";
	}
	
	public static class Data implements Serializable{
		public String msg;

		@Override
		public String toString() {
			return "Data [msg=" + msg + "]";
		}
	}
}
