/*
 * Sends GET requests for wallet, cart and agency endpoints and publishes each parsed reply as a
 * sticky EventBus event. Each URL is built by formatting an endpoint path with token and uid query
 * parameters. Those credentials live in static fields that only getInstance fills from
 * SharedPreferences, so it must be called before any URL is built. One static AsyncHttpClient is
 * shared by every request. If the reply cannot be parsed or the network call fails, an empty event
 * of the same type is posted instead.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

import android.content.Context;

import cn.pritera.plugin.mainapk.discover.utils.SharedPreferencesUitls;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import core.dl.utils.DL;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

/**
 * <br>
 * 类描述:钱包相关的模块网络请求操作<br>
 * <br>
 */
public class WalletHttpRequest {
	public static final String URL_INTERFACE = ServerUrl.of("http://shopapi.example/");
	private static String url = URL_INTERFACE;
	/**
	 * The trailing %s lets String.format append the path and query, e.g. protocol_service plus
	 * "?token=abc&uid=7" gives URL_INTERFACE followed by "morder/wallet/protocol?token=abc&uid=7".
	 */
	private static String httpUrl = url + "%s";
	private static AsyncHttpClient client = new AsyncHttpClient();
	private static WalletHttpRequest walletHttpRequest = null;
	/**
	 * These are shared by every instance and caller, and they stay empty strings until getInstance
	 * first runs.
	 */
	private static String token = "";
	private static String uid = "";
	
	private static String set_firstpwd = "morder/wallet/add"; // 设置钱包首次密码
	private static String check_purse = "morder/wallet/check"; // 检测是否设置钱包
	private static String editpwd_check = "morder/wallet/editpwd"; // 验证原钱包密码
	private static String editpwd_set = "morder/wallet/setpwd"; // 修改钱包密码
	private static String find_getquestion = "morder/user/getquestion"; // 获取问题
	private static String find_question = "morder/wallet/findpwd"; // 校验
	private static String find_answerq = "morder/wallet/answerq"; // 提交校验
	private static String set_question = "morder/user/setquestion"; // 设置问题答案
	private static String payhistory_user = "morder/wallet/payhistory"; // 入账流水
	private static String payonehistory_user = "morder/wallet/onepayhistory"; // 入账流水
	private static String historybyname = "morder/wallet/historybyname"; // 入账流水
	private static String search_adreess = "morder/address/serach"; // 搜索地址
	public static String protocol_service = "morder/wallet/protocol"; // 服务协议
	public static String getSuperior  = "agency/user"; // 获取我的上级部门
	public static String add_goods_cart = "morder/cart/setgoods"; // 加入购物车

	WalletHttpRequest() {
	}

	/**
	 * The credentials are reloaded on every call, even when the instance already exists, so later
	 * requests use whatever was last saved. The lock guards only the creation of the single
	 * instance. The default passed for a missing key is null.
	 */
	public static WalletHttpRequest getInstance(Context con) {
		token = SharedPreferencesUitls.getString(con, "token", null);
		uid = SharedPreferencesUitls.getString(con, "uid", null);
		DL.e("uid>>" + uid);
		synchronized (WalletHttpRequest.class) {
			if (walletHttpRequest == null) {
				walletHttpRequest = new WalletHttpRequest();
			}
		}
		return walletHttpRequest;
	}


	/**
	 * 我的上级部门
	 * 
	 * */
	public void mySubordinates(Context con) {
		// This request uses its own agency base URL instead of httpUrl, with an extra
		// at=getsuperior parameter placed ahead of token and uid.
		String uri = String.format(ServerUrl.of("http://agentapi.example/")+getSuperior+ "%s", "?at=" + "getsuperior" + "&token=" + token + "&uid=" + uid);
		DL.e("mySubordinates-uri"+getSuperior);
		checkClient(client);
		client.get(con, uri, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int arg0, Header[] arg1, String arg2) {
				try {
					DL.e(getClass().getName(), "mySubordinates-我的上级" + arg2);

					MySubordinatesEvent mySubordinatesEvent = JSON.parseObject(arg2.toString(), MySubordinatesEvent.class);
					// A sticky post keeps the last event, so a subscriber that registers after the
					// reply arrives still receives it.
					EventBus.getDefault().postSticky(mySubordinatesEvent);
					
				} catch (Exception e) {
					e.printStackTrace();
					DL.e("mySubordinates-发生异常");
					// Posting an empty event means subscribers are notified even when parsing
					// fails; they must treat empty fields as an error.
					EventBus.getDefault().postSticky(new MySubordinatesEvent());
					
				}
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
				DL.e("mySubordinates-联网失败" + arg2);
				EventBus.getDefault().postSticky(new MySubordinatesEvent());
				
			}

		});
	}
	/**
	 * This is static and sends nothing; it uses whatever token and uid were loaded last, or empty
	 * strings if getInstance has not been called.
	 */
	public static String getProtocolService(){
		String uri = String.format(httpUrl, protocol_service + "?token=" + token + "&uid=" + uid);
		return uri;
	}
	
	/**
	 * 加入购物车
	 * 
	 * */
	public void addGoosdsCart(String goodsid,Context con) {
		// The quantity is fixed at 1, so each call adds one unit of the given goods id.
		String uri = String.format(httpUrl, add_goods_cart + "?token=" + token + "&uid=" + uid+"&goodsid="+goodsid+"&num=1");
		checkClient(client);
		client.get(con, uri, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int arg0, Header[] arg1, String arg2) {
				try {
					AddGoodsCrartBean addGoodsCrartBean = JSON.parseObject(arg2.toString(), AddGoodsCrartBean.class);
					EventBus.getDefault().postSticky(addGoodsCrartBean);
					
				} catch (Exception e) {
					e.printStackTrace();
					DL.e("发生异常");
					EventBus.getDefault().postSticky(new AddGoodsCrartBean());
					
				}
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
				DL.e("联网失败" + arg2);
				EventBus.getDefault().postSticky(new AddGoodsCrartBean());
				
			}

		});
	}
	
	public void checkClient(AsyncHttpClient client) {
		if (null == client) {
			client = new AsyncHttpClient();
		}
	}

	public void out(String url2, String arg0) {
		System.out.println(url2 + ":  " + arg0);
	}

}
