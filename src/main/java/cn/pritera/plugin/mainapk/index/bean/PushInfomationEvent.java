/*
 * Holds a push information list: status plus Data rows with id, cid, type, url, type description,
 * title and time strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class PushInfomationEvent implements Serializable{
	public String status;
	public List<Data> data;
	@Override
	public String toString() {
		// The printed key is datas even though the field is named data.
		return "PushInfomationEvent [status=" + status + ", datas=" + data
				+ "]";
	}
	/**
	 * The field set matches PushInformationEvent.Data, but the two are distinct types and cannot
	 * be assigned to each other.
	 */
	public static class Data implements Serializable{
		public String id;
		public String cid;
		public String type;
		public String url;
		public String type_desc;
		public String title;
		public String time;
		@Override
		public String toString() {
			return "Data [id=" + id + ", cid=" + cid + ", type=" + type
					+ ", url=" + url + ", type_desc=" + type_desc + ", title="
					+ title + ", time=" + time + "]";
		}
	}
}
