/*
 * Holds a project list response: a status, a message and Data rows with id, title, picture,
 * special_id, comment and special strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalProjectHomeEvent implements Serializable{

	public String status;
	public List<Data> data;
	public String msg;
	@Override
	public String toString() {
		return "OfficalProjectHomeEvent [status=" + status + ", data=" + data
				+ "]";
	}
	/**
	 * Fields declared below toString are still in scope for it, and all six are printed; msg on
	 * the outer class is not.
	 */
	public static class Data implements Serializable{
		public String id;
		public String title;
		@Override
		public String toString() {
			return "Data [id=" + id + ", title=" + title + ", picture="
					+ picture + ", special_id=" + special_id + ", comment="
					+ comment + ", special=" + special + "]";
		}
		public String picture;
		public String special_id;
		public String comment;
		public String special;
	}
}
