/*
 * Holds a home banner response: a status and a Data that holds one Banner, with title, sign, top,
 * url and cover, plus two string fields hnum and lnum. All classes are Serializable.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

/**
 * 首页轮播图
 */
public class HomeSiBuEvent implements Serializable{

	public String status;
	public Data data;

	public static class Data implements Serializable {
		public Banner banner;
		/**
		 * hnum and lnum are text, so numeric use needs parsing first.
		 */
		public String hnum;
		public String lnum;

		@Override
		public String toString() {
			return "Data [banner=" + banner + ", hnum=" + hnum + ", lnum="
					+ lnum + "]";
		}

	}

	public static class Banner implements Serializable {
		public String title;
		public String sign;
		public String top;
		public String url;
		public String cover;

		@Override
		public String toString() {
			return "Banner [title=" + title + ", sign=" + sign + ", top=" + top
					+ ", url=" + url + ", cover=" + cover + "]";
		}

	}

	@Override
	public String toString() {
		// Printed under the label Homesibu.
		return "Homesibu [status=" + status + ", data=" + data + "]";
	}

}
