/*
 * Posts the four query fields as a form to the address that ServerUrl.of builds from
 * HttpUrls.MIAN_SB. The answer arrives asynchronously in the caller's JsonHttpResponseHandler.
 */
package cn.pritera.plugin.mainapk.discover.activity.auth;

import android.content.Context;

import cn.pritera.plugin.mainapk.utils.ServerUrl;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import core.dl.utils.DL;

/**
 * Sends the authorization query to HttpUrls.MIAN_SB.
 */
public class HttpRestClient {
    /**
     * One client is shared by every call.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void postHttp(Context context, String content, String type, String clientName, String sign, JsonHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("content", content);
        params.put("type", type);
        params.put("client", clientName);
        params.put("sign", sign);
        String url = ServerUrl.of(HttpUrls.MIAN_SB);
        // Logs the full address with the query fields, sign included.
        DL.e("查授权url=" + url + "?" + params);
        client.post(context, url, params, handler);
    }
}
