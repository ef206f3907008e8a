/*
 * Holds a pull-down response: status plus Data with its own status, a URL, a type, an id and Share
 * info.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class PulldownEvent implements Serializable{
	public String status;
	public Data data;
	@Override
	public String toString() {
		// The output is labelled Pulldown, e.g. Pulldown [status=1, data=null].
		return "Pulldown [status=" + status + ", data=" + data + "]";
	}
	/**
	 * Data.status is separate from the outer status; both are Strings and either may be null.
	 */
	public static class Data implements Serializable{
		public String status;
		public String url;
		public String type;
		public String id;
		public Share share;
		@Override
		public String toString() {
			return "Data [status=" + status + ", url=" + url + ", type="
					+ type + ", id=" + id + ", share=" + share + "]";
		}
	}
	public static class Share implements Serializable{
		public String title;
		public String content;
		public String cover;
		public String url;
		@Override
		public String toString() {
			return "Share [title=" + title + ", content=" + content
					+ ", cover=" + cover + ", url=" + url + "]";
		}
	}
}
