/*
 * Holds a status and one data string for a video play response; toString prints both, e.g.
 * OfficalNumberVideoPlayEvent [status=1, data=null].
 */
package cn.pritera.plugin.mainapk.index.bean;

import java.io.Serializable;

public class OfficalNumberVideoPlayEvent implements Serializable{
	public String status;
	public String data;
	@Override
	public String toString() {
		return "OfficalNumberVideoPlayEvent [status=" + status + ", data="
				+ data + "]";
	}
}
