/*
 * Holds one carousel slide response: a status and a Data with image, link url, type, id and a
 * Share block of title, content, cover and url. Each toString prints its nested objects through
 * their own toString.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 首页的轮播图
 */
public class HomePullDouwEvent implements Serializable{
	public String status;
	public Data data;

	public static class Data implements Serializable {
		public String img;
		public String url;
		/**
		 * type and id are strings; how they pick a target is left to the code that reads this
		 * bean.
		 */
		public String type;
		public String id;
		public Share share;

		@Override
		public String toString() {
			return "Data [img=" + img + ", url=" + url + ", type=" + type
					+ ", id=" + id + ", share=" + share + "]";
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
		return "HomePullDouwEvent [status=" + status + ", data=" + data + "]";
	}

}
