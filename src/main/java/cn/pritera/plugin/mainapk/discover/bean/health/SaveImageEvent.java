/*
 * Carries one image path, empty rather than null by default, with a toString that prints it.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

/**
 * <br>
 * 类描述:保存图片<br>
 * <br>
 */
public class SaveImageEvent {
	public String path = "";

	@Override
	public String toString() {
		return "SaveImageEvent [path=" + path + "]";
	}
	
}
