/*
 * Holds an honor detail response: a status and a Data with an id and the detail body as an html
 * string.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 荣誉详情接口返回的数据
 */
public class HonorDetailEvent implements Serializable{

	public String status;
	public Data data;

	public static class Data implements Serializable {
		public String id;
		public String html;

		@Override
		public String toString() {
			return "Data [id=" + id + ", html=" + html + "]";
		}

	}

	@Override
	public String toString() {
		// Printed under the label Hshow.
		return "Hshow [status=" + status + ", data=" + data + "]";
	}

}
