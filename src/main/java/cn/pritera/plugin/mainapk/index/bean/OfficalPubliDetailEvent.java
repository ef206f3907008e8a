/*
 * Holds a publication detail payload: a status, a message and Data with ids, like state, type,
 * comment, Share info, a list of related Relate items and HTML. Each nested type is Serializable,
 * so the whole event serializes together. toString chains through the children's output, and msg
 * on the outer class is not printed.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalPubliDetailEvent implements Serializable{
	
	public String status;
	public Data data;
	public String msg;
	
	@Override
	public String toString() {
		return "OfficalPubliDetailEvent [status=" + status + ", data=" + data
				+ "]";
	}

	/**
	 * Relate carries two cover strings, cover_small and cover_big, and neither is checked or given
	 * a default.
	 */
	public static class Relate implements Serializable{
		public String id;
		public String about_id;
		public String title;
		public String type_desc;
		public String cover_small;
		public String cover_big;
		public String comment;
		@Override
		public String toString() {
			return "Relate{" +
					"id='" + id + '\'' +
					", about_id='" + about_id + '\'' +
					", title='" + title + '\'' +
					", type_desc='" + type_desc + '\'' +
					", cover_small='" + cover_small + '\'' +
					", cover_big='" + cover_big + '\'' +
					", comment='" + comment + '\'' +
					'}';
		}
	}
	
	/**
	 * toString labels this output with a lowercase share, which is how it appears inside Data's
	 * printed text.
	 */
	public static class Share implements Serializable{
		public String title;
		public String content;
		public String cover;
		public String url;
		
		@Override
		public String toString() {
			return "share [title=" + title + ", content=" + content
					+ ", cover=" + cover + ", url=" + url + "]";
		}
	}
	
	public static class Data implements Serializable{
		public String id;
		public String about_id;
		/**
		 * is_like and like are both Strings; any yes/no or count meaning has to be parsed by the
		 * caller.
		 */
		public String is_like;
		public String like;
		public String type;
		public String comment;
		public Share share;
		public List<Relate> relate;
		public String html;
		@Override
		public String toString() {
			return "Data{" +
					"id='" + id + '\'' +
					", about_id='" + about_id + '\'' +
					", is_like='" + is_like + '\'' +
					", like='" + like + '\'' +
					", type='" + type + '\'' +
					", comment='" + comment + '\'' +
					", share=" + share +
					", relate=" + relate +
					", html='" + html + '\'' +
					'}';
		}
	}
}
