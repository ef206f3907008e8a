/*
 * Holds a notice detail response: a status and a Data with a Share block and an html body.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class NoticeDetailsEvent implements Serializable{
	public String status;
	public Data data;

	/**
	 * Has only share and html, with no id, like or comment fields like the other detail beans.
	 */
	public static class Data implements Serializable {
		public Share share;
		public String html;
		@Override
		public String toString() {
			return "Data [share=" + share + ", html=" + html + "]";
		}
		

	}

	public static class Share implements Serializable {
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

	@Override
	public String toString() {
		return "Nshow [status=" + status + ", data=" + data + "]";
	}
	
	
}
