/*
 * Holds a project list page: a status, a message and one Data object that pairs a banner string
 * with a list of Lists rows. Unlike the other list beans here, data is a single object rather than
 * a list.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalProjectHomeListEvent implements Serializable{
	
	public String status;
	public Data data;
	public String msg;
	
	@Override
	public String toString() {
		return "OfficalProjectHomeListEvent [status=" + status + ", data="
				+ data + "]";
	}

	/**
	 * Each Lists row keeps width and height as Strings, as the other picture-style rows do.
	 */
	public static class Lists implements Serializable{
		public String id;
		public String special_id;
		public String title;
		public String picture;
		public String comment;
		public String width;
		public String height;

		@Override
		public String toString() {
			return "Lists{" +
					"id='" + id + '\'' +
					", special_id='" + special_id + '\'' +
					", title='" + title + '\'' +
					", picture='" + picture + '\'' +
					", comment='" + comment + '\'' +
					", width='" + width + '\'' +
					", height='" + height + '\'' +
					'}';
		}
	}
	
	public static class Data implements Serializable{
		public List<Lists> list;
		public String banner;
		@Override
		public String toString() {
			// Prints banner before list although list is declared first, e.g. Data [banner=null,
			// list=[]] for an empty list.
			return "Data [banner=" + banner + ", list=" + list + "]";
		}
		
	}
}
