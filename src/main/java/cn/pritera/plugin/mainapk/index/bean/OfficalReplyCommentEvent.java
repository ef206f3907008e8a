/*
 * Holds a comment reply response: status plus one Data record for a comment, with its author,
 * time, like state, location strings, a message and a list of OfficalReplyEvent replies.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalReplyCommentEvent implements Serializable{
	public String status;
	public Data data;
	@Override
	public String toString() {
		return "OfficalReplyCommentEvent [status=" + status + ", data=" + data
				+ "]";
	}
	/**
	 * Because reply holds OfficalReplyEvent items, that class must remain Serializable for Data to
	 * serialize.
	 */
	public static class Data implements Serializable{
		public String id;
		public String cid;
		public String pid;
		public String uid;
		public String content;
		public String username;
		public String avatar;
		public String time;
		public String like;
		public String is_like;
		public String area;
		public String address;
		public String msg;
		public List<OfficalReplyEvent> reply;
		@Override
		public String toString() {
			// msg is printed first, ahead of id, and reply expands through
			// OfficalReplyEvent.toString for each element.
			return "Data [msg= "+msg+",id=" + id + ", cid=" + cid + ", pid=" + pid
					+ ", uid=" + uid + ", content=" + content + ", username="
					+ username + ", avatar=" + avatar + ", time=" + time
					+ ", like=" + like + ", is_like=" + is_like + ", area="
					+ area + ", address=" + address + ", reply=" + reply + "]";
		}
	}
}
