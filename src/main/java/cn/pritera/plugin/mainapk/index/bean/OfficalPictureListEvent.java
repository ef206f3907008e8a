/*
 * Holds a picture list response: a status, a message and Data rows carrying ids, title, count,
 * comment, cover and size strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalPictureListEvent implements Serializable{
	public String status;
	public List<Data> data;
	/**
	 * msg is not part of the toString output.
	 */
	public String msg;
	@Override
	public String toString() {
		return "OfficalPictureListEvent [status=" + status + ", data=" + data
				+ "]";
	}
	
	/**
	 * width and height are Strings; code that needs an aspect ratio must parse them, e.g. "600"
	 * and "400" give 1.5.
	 */
	public static class Data implements Serializable{
		public String id;
		public String picid;
		public String title;
		public String count;
		public String comment;
		public String cover;
		public String width;
		public String height;
		@Override
		public String toString() {
			return "Data [id=" + id + ", picid=" + picid + ", title=" + title
					+ ", count=" + count + ", comment=" + comment + ", cover="
					+ cover + ", width=" + width + ", height=" + height + "]";
		}
	}
}
