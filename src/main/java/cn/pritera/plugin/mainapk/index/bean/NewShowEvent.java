/*
 * Holds a show detail response: a status and a Data with id, like state, like value, type, comment
 * value, a Share block and an html body. Share carries title, content, cover and url, and both
 * print through their own toString.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 最新看秀
 */
public class NewShowEvent implements Serializable {

	public String status;
	public Data data;

	public static class Data implements Serializable {
		public String id;
		public String is_like;
		public String like;
		public String type;
		public String comment;
		/**
		 * share may be null when never set; toString then prints share=null.
		 */
		public Share share;
		public String html;

		@Override
		public String toString() {
			return "Data [id=" + id + ", is_like=" + is_like + ", like=" + like
					+ ", type=" + type + ", comment=" + comment + ", share="
					+ share + ", html=" + html + "]";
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
		return "NewShow [status=" + status + ", data=" + data + "]";
	}

}
