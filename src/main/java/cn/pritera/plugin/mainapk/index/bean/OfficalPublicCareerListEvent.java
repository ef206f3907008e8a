/*
 * Holds a career list response: a status, a message and Data rows with ids, title, type
 * description, small and big cover strings, comment and size strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalPublicCareerListEvent implements Serializable{
	
	public String status;
	public List<Data> data;
	/**
	 * msg is not included in toString.
	 */
	public String msg;
	@Override
	public String toString() {
		return "OfficalPublicCareerListEvent [status=" + status + ", data="
				+ data + "]";
	}
	
	/**
	 * Every field, width and height included, is a String and stays null until assigned; toString
	 * then prints it quoted, e.g. width='null'.
	 */
	public static class Data implements Serializable{
		public String id;
		public String about_id;
		public String title;
		public String type_desc;
		public String cover_small;
		public String cover_big;
		public String comment;
		public String width;
		public String height;
		@Override
		public String toString() {
			return "Data{" +
					"id='" + id + '\'' +
					", about_id='" + about_id + '\'' +
					", title='" + title + '\'' +
					", type_desc='" + type_desc + '\'' +
					", cover_small='" + cover_small + '\'' +
					", cover_big='" + cover_big + '\'' +
					", comment='" + comment + '\'' +
					", width='" + width + '\'' +
					", height='" + height + '\'' +
					'}';
		}
	}
}
