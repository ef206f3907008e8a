package cn.pritera.plugin.mainapk.discover.activity.auth;

public class HttpUrls {
	static String urlConstion = "http://api.shop.example/gwapi/";
	public static String MIAN_SB_last = "http://api.shop-legacy.example/index/accredit";
	public static String MIAN_SB = urlConstion + "index/accredit3";
	public String  WEB_ROOT;
	public HttpUrls()
	{
		this("http://192.168.1.252:6010");
	}
	public HttpUrls(String WEB_ROOT) {
		this.WEB_ROOT = WEB_ROOT;
	}
}
