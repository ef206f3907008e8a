/*
 * Holds a video detail payload: a status, a message and Data describing one video with its ids,
 * title, play URL, type, like state, comment, duration, date, Share info and a list of Relate
 * videos. Each nested type is Serializable and has its own toString, so printing the event prints
 * the whole tree. msg is the one field the outer toString leaves out.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalVideoDetailEvent implements Serializable{
	public String status;
	public Data data;
	public String msg;
	
	@Override
	public String toString() {
		return "OfficalVideoDetailEvent [status=" + status + ", data=" + data
				+ "]";
	}

	/**
	 * Relate holds the same fields as a video list row minus width and height: ids, title,
	 * duration, two cover sizes, comment and count, all Strings.
	 */
	public static class Relate implements Serializable{
		public String id;
		public String video_id;
		public String title;
		public String duration;
		public String cover_small;
		public String cover_big;
		public String comment;
		public String count;
		@Override
		public String toString() {
			return "Relate{" +
					"id='" + id + '\'' +
					", video_id='" + video_id + '\'' +
					", title='" + title + '\'' +
					", duration='" + duration + '\'' +
					", cover_small='" + cover_small + '\'' +
					", cover_big='" + cover_big + '\'' +
					", comment='" + comment + '\'' +
					", count='" + count + '\'' +
					'}';
		}
	}
	
	/**
	 * This Share has title, content, cover and url, the same fields as the Share classes of the
	 * notice and publication beans, but it is a separate type.
	 */
	public static class Share implements Serializable{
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
	
	/**
	 * Data carries video_id and id as separate Strings, and toString prints video_id first;
	 * duration and date are raw text that callers must parse.
	 */
	public static class Data implements Serializable{
		public String video_id;
		public String id;
		public String title;
		public String video_url;
		public String type;
		public String like;
		public String is_like;
		public String comment;
		public String duration;
		public String date;
		public Share share;
		public List<Relate> relate;

		@Override
		public String toString() {
			return "Data{" +
					"video_id='" + video_id + '\'' +
					", id='" + id + '\'' +
					", title='" + title + '\'' +
					", video_url='" + video_url + '\'' +
					", type='" + type + '\'' +
					", like='" + like + '\'' +
					", is_like='" + is_like + '\'' +
					", comment='" + comment + '\'' +
					", duration='" + duration + '\'' +
					", date='" + date + '\'' +
					", share=" + share +
					", relate=" + relate +
					'}';
		}
	}
}
