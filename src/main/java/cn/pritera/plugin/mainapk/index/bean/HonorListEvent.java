/*
 * Holds an honor list response: a status and a list of Data entries with id, title, publish time
 * and small and big cover images, all strings.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 荣誉列表
 */
public class HonorListEvent implements Serializable{

	public String status;
	public List<Data> data;

	public static class Data implements Serializable {
		public String id;
		public String title;
		public String public_time;
		public String cover_small;
		public String cover_big;

		@Override
		public String toString() {
			return "Data [id=" + id + ", title=" + title + ", public_time="
					+ public_time + ", cover_small=" + cover_small
					+ ", cover_big=" + cover_big + "]";
		}

	}

	@Override
	public String toString() {
		// Printed under the label Hlist, which is also the name of a class in
		// CommentnewClistEvent.
		return "Hlist [status=" + status + ", data=" + data + "]";
	}
}
