/*
 * Holds a video list response: a status, a message and Data rows with ids, title, duration, small
 * and big covers, comment, count and size strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalVideoListEvent implements Serializable{
	public String status;
	public List<Data> data;
	/**
	 * msg is left out of toString.
	 */
	public String msg;
	@Override
	public String toString() {
		return "OfficalVideoListEvent [status=" + status + ", data=" + data
				+ "]";
	}
	
	/**
	 * The row fields are those of OfficalVideoDetailEvent.Relate plus width and height; all are
	 * Strings and print as, e.g., count='null' when unset.
	 */
	public static class Data implements Serializable{
		public String id;
		public String video_id;
		public String title;
		public String duration;
		public String cover_small;
		public String cover_big;
		public String comment;
		public String count;
		public String width;
		public String height;
		@Override
		public String toString() {
			return "Data{" +
					"id='" + id + '\'' +
					", video_id='" + video_id + '\'' +
					", title='" + title + '\'' +
					", duration='" + duration + '\'' +
					", cover_small='" + cover_small + '\'' +
					", cover_big='" + cover_big + '\'' +
					", comment='" + comment + '\'' +
					", count='" + count + '\'' +
					", width='" + width + '\'' +
					", height='" + height + '\'' +
					'}';
		}
	}
}
