/*
 * Holds a notice detail payload: a status string plus a Data object that bundles Share info, a
 * list of Relate entries and an HTML string. Every type here is a Serializable set of public
 * fields whose only method is toString. Each toString nests its children's output, e.g.
 * data=Data{share=Share [...], relate=[Relate{...}], html='...'}.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalNoticeDetailEvent implements Serializable{	
	public String status;
	public Data data;
	@Override
	public String toString() {
		return "OfficalNoticeDetailEvent [status=" + status + ", data=" + data
				+ "]";
	}
	
	public static class Relate implements Serializable{
		public String id;
		public String notice_id;
		public String title;
		public String public_time;;
		@Override
		public String toString() {
			return "Relate{" +
					"id='" + id + '\'' +
					", notice_id='" + notice_id + '\'' +
					", title='" + title + '\'' +
					", public_time='" + public_time + '\'' +
					'}';
		}
	}
	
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
	 * Data holds Share and a list of Relate, so both must stay Serializable; a field of a
	 * non-Serializable type here would make Java serialization of the whole event throw
	 * NotSerializableException.
	 */
	public static class Data implements Serializable{
		public Share share;
		public List<Relate> relate;
		public String html;
		@Override
		public String toString() {
			return "Data{" +
					"share=" + share +
					", relate=" + relate +
					", html='" + html + '\'' +
					'}';
		}
	}
}
