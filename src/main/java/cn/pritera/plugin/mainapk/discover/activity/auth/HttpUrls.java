/*
 * Holds server endpoint strings passed through ServerUrl.of; MIAN_SB adds a path to the shared
 * base, and each instance keeps its own WEB_ROOT.
 */
package cn.pritera.plugin.mainapk.discover.activity.auth;

import cn.pritera.plugin.mainapk.utils.ServerUrl;

public class HttpUrls {
	static String urlConstion = ServerUrl.of("http://api.shop.example/gwapi/");
	public static String MIAN_SB_last = ServerUrl.of("http://api.shop-legacy.example/index/accredit");
	public static String MIAN_SB = urlConstion + "index/accredit3";
	public String  WEB_ROOT;
	public HttpUrls()
	{
		// Without an argument the root defaults to a fixed local network address.
		this(ServerUrl.of("http://192.168.1.252:6010"));
	}
	public HttpUrls(String WEB_ROOT) {
		this.WEB_ROOT = WEB_ROOT;
	}
}
