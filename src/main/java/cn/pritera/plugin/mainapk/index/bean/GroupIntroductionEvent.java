/*
 * Holds a status and a data string. The field data is a plain string, apart from the nested class
 * of the same name, which is a non-static inner class holding a url.
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class GroupIntroductionEvent implements Serializable{
	public String status;
	public String data;


	public class data {
		public String url;

		@Override
		public String toString() {
			return "data [url=" + url + "]";
		}

	}

	@Override
	public String toString() {
		// Printed under the label UserInstructionsEvent.
		return "UserInstructionsEvent [status=" + status + ", data=" + data
				+ "]";
	}

}
