/*
 * Holds the returnUrl, success and top strings of an anti-counterfeit reply, and prints all three
 * quoted.
 */
package cn.pritera.plugin.mainapk.discover.bean.antifake;

/**  
 * 防伪 ，防伪  实体类
 * 
 */
public class AntifakeEvent {

	public String returnUrl;
	public String success;
	public String top;

	@Override
	public String toString() {
		return "AntifakeEvent{" + "returnUrl='" + returnUrl + '\'' + ", success='" + success + '\''
				+ ", top='" + top + '\'' + '}';
	}
}
