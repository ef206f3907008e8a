/*
 * Carries a reply's msg and code strings, and toString prints code first.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

public class AddGoodsCrartBean {
	public String msg;
	public String code;

	@Override
	public String toString() {
		return "AddGoodsCrartBean [code=" + code + ", msg=" + msg + "]";
	}
}
