/*
 * Holds a group intro response: a status and a Data carrying one url. The outer class has no
 * toString of its own, so it prints as Object.toString does.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class GroupIntroEvent implements Serializable {

	public String status;
	public Data data;

	public static class Data implements Serializable {
		public String url;

		@Override
		public String toString() {
			return "Data [url=" + url + "]";
		}

	}
}
