/*
 * Holds a picture detail payload: status plus Data, which carries a list of Lis entries, comment
 * and praise strings, Share info and an HTML string. Every value, including width and height, is
 * kept as a String, so callers must parse numbers themselves. toString nests each child's output,
 * and a list that was never assigned prints as list=null.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalPictureDetailEvent implements Serializable{
	public String status;
	public Data data;
	@Override
	public String toString() {
		return "OfficalPictureDetailEvent [status=" + status + ", data=" + data
				+ "]";
	}
	/**
	 * Each Lis item describes one picture; its width and height are text such as "640", not ints.
	 */
	public static class Lis implements Serializable{
		public String id;
		public String picid;
		public String content;
		public String pubdate;
		public String cover;
		public String width;
		public String height;
		@Override
		public String toString() {
			return "Lis [id=" + id + ", picid=" + picid + ", content="
					+ content + ", pubdate=" + pubdate + ", cover=" + cover
					+ ", width=" + width + ", height=" + height + "]";
		}
	}
	
	/**
	 * This Share has no content field, unlike the Share classes in the notice and video beans, so
	 * the two cannot stand in for each other.
	 */
	public static class Share implements Serializable{
		public String title;
		public String cover;
		public String url;
		@Override
		public String toString() {
			return "Share [title=" + title + ", cover=" + cover + ", url=" + url
					+ "]";
		}
	}
	
	public static class Data implements Serializable{
		public List<Lis> list;
		public String comment;
		public String praise;
		public Share share;
		public String html;
		@Override
		public String toString() {
			return "Data{" +
					"list=" + list +
					", comment='" + comment + '\'' +
					", praise='" + praise + '\'' +
					", share=" + share +
					", html='" + html + '\'' +
					'}';
		}
	}
}
