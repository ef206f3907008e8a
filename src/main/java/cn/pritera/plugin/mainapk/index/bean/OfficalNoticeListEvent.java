/*
 * Holds a notice list response: a status, a message and a list of Data rows, each with id,
 * notice_id, title and desc strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalNoticeListEvent implements Serializable{
	public String status;
	public List<Data> data;
	/**
	 * msg is left out of toString, so logged output shows only status and data.
	 */
	public String msg;
	
	@Override
	public String toString() {
		return "OfficalNoticeListEvent [status=" + status + ", data=" + data
				+ "]";
	}

	public static class Data implements Serializable{
		public String id;
		public String notice_id;
		public String title;
		public String desc;
		
		@Override
		public String toString() {
			return "Data [id=" + id + ", notice_id=" + notice_id + ", title="
					+ title + ", desc=" + desc + "]";
		}
	}
}
