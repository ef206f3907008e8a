/*
 * Holds a project detail payload: status plus Data, which bundles a comment string, Share info, a
 * list of Relate entries and HTML. Every type is a Serializable set of public fields with toString
 * as its only method.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalProjectHomeDetailEvent implements Serializable{
	public String status;
	public Data data;
	@Override
	public String toString() {
		return "OfficalProjectHomeDetailEvent [status=" + status + ", data="
				+ data + "]";
	}
	/**
	 * The comment field is declared after toString; Java resolves fields regardless of declaration
	 * order, so toString still reaches it and prints it last.
	 */
	public static class Relate implements Serializable{
		public String special_id;
		public String title;
		public String picture;
		@Override
		public String toString() {
			return "Relate{" +
					"special_id='" + special_id + '\'' +
					", title='" + title + '\'' +
					", picture='" + picture + '\'' +
					", comment='" + comment + '\'' +
					'}';
		}

		public String comment;
	}
	
	/**
	 * Here the link field is share_url rather than url as in the other Share classes, so code that
	 * reads one kind cannot read the other.
	 */
	public static class Share implements Serializable{
		public String cover;
		public String title;
		public String share_url;
		
		@Override
		public String toString() {
			return "Share{" +
					"cover='" + cover + '\'' +
					", title='" + title + '\'' +
					", share_url='" + share_url + '\'' +
					'}';
		}
	}
	
	public static class Data implements Serializable{
		public String comment;
		public Share share;
		public List<Relate> relate;
		public String html;
		@Override
		public String toString() {
			return "Data{" +
					"comment='" + comment + '\'' +
					", share=" + share +
					", relate=" + relate +
					", html='" + html + '\'' +
					'}';
		}
	}
}
