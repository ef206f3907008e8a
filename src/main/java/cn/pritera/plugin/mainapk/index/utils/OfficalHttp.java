/*
 * Turns each public call into one asynchronous request on the shared client and delivers the
 * answer only through EventBus, never as a return value. Most calls build their form fields with
 * params and go through get, which prefixes base and sends a GET. discoverBrandList, the two
 * comment posts and mallOrderListBuy call request directly with a full address. In request's
 * handler, the body is parsed into the caller's event class, an optional OnParsed hook edits it,
 * and postSticky publishes it, so a subscriber that registers later still receives the latest
 * event of that class.
 */
package cn.pritera.plugin.mainapk.index.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.pritera.plugin.mainapk.index.bean.CommentnewClistEvent;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBeautyDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBeautyListEvent;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBrandHomeEvent;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBrandListEvent;
import cn.pritera.plugin.mainapk.index.bean.DiscoverIntroEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalAddConmentEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalHottestListEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalNewsDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalNewsListEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalNoticeDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalNoticeListEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalPubliDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalPublicCareerListEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalReplyCommentEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalReportEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalVideoDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalVideoListEvent;
import cn.pritera.plugin.mainapk.index.bean.OperateEvent;
import cn.pritera.plugin.mainapk.index.bean.OrderListEvent;
import cn.pritera.plugin.mainapk.index.bean.PushInfomationEvent;
import cn.pritera.plugin.mainapk.index.bean.ReviewNewMoreEvent;
import cn.pritera.plugin.mainapk.index.utils.cache.ACache;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import core.dl.utils.DL;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.apache.http.client.protocol.RequestProxyAuthentication;
import org.apache.http.impl.client.AbstractHttpClient;

import java.io.Serializable;

/**
 * Requests of the official content site (news, videos, notices, charity, beauty, brands, comments,
 * pushes) and the order counts. Every answer is parsed into its index.bean event and posted
 * sticky; a failed request or an unreadable answer posts an empty event. A first page (lastId 0)
 * answered "ok" is also kept in ACache under the key its list screen reads.
 */
public class OfficalHttp {
    /**
     * Prefix for the log lines written on parse and request failures.
     */
    private static final String TAG = "OfficalHttp";

    /**
     * base must stay declared above the jump_ fields, because static fields are initialised in
     * source order and the jump_ fields concatenate it.
     */
    private static String base = ServerUrl.of("http://api.vendor.example/gwapi/");
    private static String orderUrl = ServerUrl.of("http://api.vendor.example/morder/order/list");

    // 详情页面的网址, 以内容的id格式化; ToolClass.getCommentId 从中读回id
    public static String jump_news = base + "news/page?id=%s";
    /**
     * Each jump_ address is a format string with one %s for the content id.
     */
    public static String jump_video = base + "video/page?id=%s";
    public static String jump_welfare = base + "about/page?id=%s";
    public static String jump_beauty = base + "beauty/page?id=%s";
    public static String jump_notice = base + "notice/page?id=%s";

    /**
     * One client is shared by every request of this class and is set up once by the static block
     * below.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        // The screens send requests side by side, and they share the client's one HttpContext: this
        // interceptor reads the connection of whichever request stored it last, maybe released already.
        ((AbstractHttpClient) client.getHttpClient()).removeRequestInterceptorByClass(RequestProxyAuthentication.class);
    }
    /**
     * The one lazily created object. It holds no fields, so sharing it across screens carries no
     * per-request state.
     */
    private static OfficalHttp instance;

    private OfficalHttp() {
    }

    /**
     * synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized OfficalHttp newInstance() {
        if (instance == null) {
            instance = new OfficalHttp();
        }
        return instance;
    }

    /**
     * A missing ConnectivityManager or no active network both give false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // 公告列表
    public void officalNoticeList(int lastId, Context context) {
        get("notice/list", params("lastId", lastId), OfficalNoticeListEvent.class, first(lastId, "ANNOUNCE_KEY"), context);
    }

    // 公告详情(分享数据)
    public void officalNoticeDetail(int id, Context context) {
        get("notice/detail", params("id", id), OfficalNoticeDetailEvent.class, null, context);
    }

    // 新闻列表
    public void officalNewsList(int lastId, Context context) {
        get("news/list", params("lastId", lastId), OfficalNewsListEvent.class, first(lastId, "NEWS_KEY"), context);
    }

    // 公益列表
    public void officalPublicCareerList(int lastId, Context context) {
        get("about/list", params("lastId", lastId), OfficalPublicCareerListEvent.class, first(lastId, "WELFARE_KEY"), context);
    }

    // 最新: 轮播和热门列表
    public void officalHottestList(String device, int lastId, Context context) {
        get("index/hottest", params("device", device, "lastId", lastId), OfficalHottestListEvent.class,
                first(lastId, "LATEST_KEY"), context);
    }

    // 视频列表
    public void officalVideoList(int lastId, Context context) {
        get("video/list", params("lastId", lastId), OfficalVideoListEvent.class, first(lastId, "VIDEO_KEY"), context);
    }

    /**
     * A null uid is left out of the query by params, so the detail is fetched without it.
     */
    public void officalNewsDetail(String id, String uid, Context context) {
        get("news/detail", params("id", id, "uid", uid), OfficalNewsDetailEvent.class, null, context);
    }

    public void officalVideoDetail(String id, String uid, Context context) {
        get("video/detail", params("id", id, "uid", uid), OfficalVideoDetailEvent.class, null, context);
    }

    public void officalPubliDetail(String id, String uid, Context context) {
        get("about/detail", params("id", id, "uid", uid), OfficalPubliDetailEvent.class, null, context);
    }

    public void discoverBeautyDetail(String id, String uid, Context context) {
        get("beauty/detail", params("id", id, "uid", uid), DiscoverBeautyDetailEvent.class, null, context);
    }

    // 美妆列表
    public void discoverBeautyList(int lastId, Context context) {
        get("beauty/list", params("lastId", lastId), DiscoverBeautyListEvent.class, first(lastId, "BEAUTYLIST_KEY"), context);
    }

    // 品牌首页, 每项的url是该品牌列表的完整地址
    public void discoverBrandHome(Context context) {
        get("brand/home", new RequestParams(), DiscoverBrandHomeEvent.class, null, context);
    }

    /**
     * url is used as given, without base, because the brand home answer supplies each brand list's
     * complete address.
     */
    public void discoverBrandList(String url, Context context) {
        request(false, url, new RequestParams(), DiscoverBrandListEvent.class, null, null, context);
    }

    // 简介页面地址
    public void discoverIntro(Context context) {
        get("index/intro", new RequestParams(), DiscoverIntroEvent.class, null, context);
    }

    // 热门和最新评论
    public void commentnewClist(String contentId, String type, String uid, Context context) {
        get("comment/clist", params("id", contentId, "type", type, "uid", uid), CommentnewClistEvent.class, null, context);
    }

    // 更多评论: lastId之前的一页
    public void reviewNewMore(String contentId, String type, String uid, String lastId, Context context) {
        get("comment/more", params("id", contentId, "type", type, "uid", uid, "lastId", lastId),
                ReviewNewMoreEvent.class, null, context);
    }

    /**
     * cid is the comment's id and type its content kind, as in the other comment calls.
     */
    public void officalReport(String commentId, String type, String uid, Context context) {
        get("comment/report", params("cid", commentId, "type", type, "uid", uid), OfficalReportEvent.class, null, context);
    }

    // 点赞(operate "1")或取消(operate "0")
    public void operate(String commentId, String type, String uid, String operate, Context context) {
        get("comment/operate", params("cid", commentId, "type", type, "uid", uid, "operate", operate),
                OperateEvent.class, null, context);
    }

    /**
     * POSTs the comment form. lng and lat may be null, and params then omits them; otherwise
     * String.valueOf writes them as decimal text, for example 116.4 becomes "116.4".
     */
    public void officalAddConment(String contentId, String type, String content, String uid, String userid,
                                  String username, Double lng, Double lat, Context context) {
        request(true, base + "comment/add", params("id", contentId, "type", type, "content", content, "uid", uid,
                "userid", userid, "username", username, "lng", lng, "lat", lat), OfficalAddConmentEvent.class, null, null, context);
    }

    public void officalReplyComment(String commentId, String content, String uid, String pid, String userid,
                                    String username, Double lng, Double lat, Context context) {
        request(true, base + "comment/reply", params("cid", commentId, "content", content, "uid", uid, "pid", pid,
                "userid", userid, "username", username, "lng", lng, "lat", lat), OfficalReplyCommentEvent.class, null, null, context);
    }

    // 推送消息列表, id为空时取第一页
    public void pushInfomationlist(String id, Context context) {
        get("push/plist", params("id", id), PushInfomationEvent.class, null, context);
    }

    /**
     * Orders of one status (the "code" convention). The event's flag carries that status, so the
     * receiver knows which count it got.
     */
    public void mallOrderListBuy(String token, String uid, final String status, int type, String pageno, Context context) {
        // status must be an integer string; otherwise parseInt throws before any request is sent.
        final int flag = Integer.parseInt(status);
        // type is an int and is sent as its decimal text through params.
        request(false, orderUrl, params("token", token, "uid", uid, "status", status, "type", type, "pageno", pageno),
                OrderListEvent.class, null, new OnParsed<OrderListEvent>() {
                    @Override
                    public void onParsed(OrderListEvent event) {
                        // The flag is set even on the empty event posted after a failure, so the
                        // receiver can still tell which status came back empty.
                        event.flag = flag;
                    }
                }, context);
    }

    /**
     * Lets a caller edit the event after parsing and before it is posted.
     */
    private interface OnParsed<T> {
        void onParsed(T event);
    }

    /**
     * Only the first page gets a cache key. For example, lastId 0 with "NEWS_KEY" gives
     * "NEWS_KEY", while lastId 20 gives null, so later pages never overwrite the cached first
     * page.
     */
    private static String first(int lastId, String cacheKey) {
        return lastId == 0 ? cacheKey : null;
    }

    /**
     * Pairs of name and value; a null value leaves its name out.
     */
    private static RequestParams params(Object... pairs) {
        // Walks the arguments two at a time. For example, params("id", "5", "uid", null) sends
        // only id=5, and an unpaired last name is ignored.
        RequestParams params = new RequestParams();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                // Names must be Strings, or the cast throws; values of any type are sent as their
                // String.valueOf text.
                params.put((String) pairs[i], String.valueOf(pairs[i + 1]));
            }
        }
        return params;
    }

    private <T> void get(String path, RequestParams params, Class<T> cls, String cacheKey, Context context) {
        // Adds base to path and sends a GET with no hook.
        request(false, base + path, params, cls, cacheKey, null, context);
    }

    private <T> void request(boolean post, final String url, RequestParams params, final Class<T> cls,
                             final String cacheKey, final OnParsed<T> onParsed, final Context context) {
        // The callbacks run once per request; every path ends in exactly one post, either the
        // parsed event or an empty one.
        TextHttpResponseHandler handler = new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String s) {
                T event;
                try {
                    // Parse errors are caught so that an unreadable body still produces an event.
                    // A body that parses to null falls through to the empty case below.
                    event = JSON.parseObject(s, cls);
                } catch (Exception e) {
                    DL.e(TAG, url + " 解析失败: " + e);
                    event = null;
                }
                if (event == null) {
                    // Subscribers receive a default-constructed event instead of nothing, so they
                    // can leave a loading state.
                    post(empty(), onParsed);
                    return;
                }
                // Cached only when there is a cache key, the event is Serializable and the body's
                // own "status" field is "ok". The body is parsed a second time to read that field.
                if (cacheKey != null && event instanceof Serializable && "ok".equals(JSON.parseObject(s).getString("status"))) {
                    // The cached copy is what the list screens read back under the same key.
                    ACache.get(context).put(cacheKey, (Serializable) event);
                }
                post(event, onParsed);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                // Logs the status code and cause, then posts an empty event as in the
                // unreadable-body case.
                DL.e(TAG, url + " 请求失败: " + statusCode + " " + throwable);
                post(empty(), onParsed);
            }

            // Requires the event class to have an accessible no-argument constructor; otherwise
            // the callback throws a RuntimeException.
            private T empty() {
                try {
                    return cls.newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // The hook runs before postSticky, so the subscriber sees its changes. Posting sticky
            // replaces the previously kept event of the same class.
            private void post(T event, OnParsed<T> onParsed) {
                if (onParsed != null) {
                    onParsed.onParsed(event);
                }
                EventBus.getDefault().postSticky(event);
            }
        };
        // Only the comment add and reply calls pass post as true.
        if (post) {
            client.post(context, url, params, handler);
        } else {
            client.get(context, url, params, handler);
        }
    }
}
