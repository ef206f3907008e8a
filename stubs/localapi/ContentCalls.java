/*
 * The local API server's content calls (stand in for the gwapi content server, the anti-fake service and the
 * authorization query) and the pages the app's WebViews load: "status" convention, "ok" / "error" + msg.
 */
package localapi;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.List;

class ContentCalls {
    private final Store s;

    ContentCalls(Store s) {
        this.s = s;
    }

    private static JSONObject status(String status, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg);
        return o;
    }

    private String pageUrl(JSONObject item) {
        return s.base + "/gwapi/" + item.getString("kind") + "/page?id=" + item.getString("id");
    }

    private int comments(JSONObject item) {
        return s.commentsOn(item.getString("ctype"), item.getString("id")).size();
    }

    /** One list row, with the id field each kind's bean names (news_id, video_id...). */
    private JSONObject row(JSONObject item) {
        String kind = item.getString("kind");
        JSONObject o = new JSONObject(true);
        o.put("id", item.getString("id"));
        o.put(kind.equals("about") ? "about_id" : kind + "_id", item.getString("id"));
        o.put("title", item.getString("title"));
        o.put("type_desc", item.getString("type_desc"));
        o.put("cover_small", item.getString("cover"));
        o.put("cover_big", item.getString("cover"));
        o.put("cover", item.getString("cover"));
        o.put("comment", String.valueOf(comments(item)));
        o.put("like", item.getString("like"));
        o.put("count", item.getString("count"));
        o.put("public_time", item.getString("date"));
        o.put("desc", item.getString("text"));
        o.put("tip", item.getString("text"));
        o.put("content", item.getString("text"));
        o.put("duration", String.format("00:%02d:%02d", item.getIntValue("id") % 13, item.getIntValue("id") % 60));
        if (kind.equals("beauty")) {
            o.put("width", 640);
            o.put("height", 400);
        } else {
            o.put("width", "640");
            o.put("height", "320");
        }
        return o;
    }

    /** gwapi/KIND/list?lastId=: a page of 10 below lastId, newest first; past the end data is null. */
    JSONObject list(String kind, LocalApiServer.Req r) {
        int lastId = r.num("lastId", 0);
        JSONArray data = new JSONArray();
        for (JSONObject item : Store.page(s.kinds.get(kind), lastId)) data.add(row(item));
        JSONObject o = status("ok", "");
        o.put("data", data.isEmpty() && lastId > 0 ? null : data);
        return o;
    }

    private JSONObject share(JSONObject item) {
        JSONObject o = new JSONObject(true);
        o.put("title", item.getString("title"));
        o.put("content", item.getString("text"));
        o.put("cover", item.getString("cover"));
        o.put("url", pageUrl(item));
        return o;
    }

    /** gwapi/KIND/detail?id=&uid=: the item with its share, comment count and related items. */
    JSONObject detail(String kind, LocalApiServer.Req r) {
        JSONObject item = s.item(kind, r.get("id", ""));
        if (item == null) return status("error", "内容不存在或已删除");
        JSONObject d = row(item);
        d.put("type", item.getString("ctype"));
        d.put("is_like", "0");
        d.put("share", share(item));
        d.put("html", html(item));
        d.put("video_url", pageUrl(item));
        d.put("date", item.getString("date"));
        JSONArray relate = new JSONArray();
        for (Object o : s.kinds.get(kind)) {
            if (o != item && relate.size() < 3) relate.add(row((JSONObject) o));
        }
        d.put("relate", relate);
        JSONObject o = status("ok", "");
        o.put("data", d);
        return o;
    }

    private String html(JSONObject item) {
        return "<h3>" + item.getString("title") + "</h3><p>" + item.getString("date") + "</p><p><img src=\"" + item.getString("cover")
                + "\" width=\"100%\"/></p><p>" + item.getString("text") + "</p>";
    }

    /** gwapi/KIND/page?id=: the detail page the WebViews load. */
    String page(String kind, LocalApiServer.Req r) {
        JSONObject item = s.item(kind, r.get("id", ""));
        return item == null ? page("内容不存在", "<p>该内容不存在或已删除</p>") : page(item.getString("title"), html(item));
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body>" + body + "</body></html>";
    }

    /** gwapi/index/hottest?device=&lastId=: the banner (first page only) and the hot mix of news, videos, notices, public career. */
    JSONObject hottest(LocalApiServer.Req r) {
        int lastId = r.num("lastId", 0);
        List<JSONObject> all = new java.util.ArrayList<>();
        for (String kind : new String[]{"news", "video", "notice", "about"}) {
            for (Object o : s.kinds.get(kind)) all.add((JSONObject) o);
        }
        all.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        JSONArray hot = new JSONArray();
        for (JSONObject item : Store.page(all, lastId)) {
            JSONObject h = row(item);
            h.put("status", item.getIntValue("id") / 10 % 3 == 0 ? "热门" : "推荐");
            h.put("picture_id", "");
            JSONObject pic = new JSONObject(true);
            pic.put("id", item.getString("id"));
            pic.put("pic", item.getString("cover"));
            pic.put("width", "640");
            pic.put("height", "320");
            h.put("pictures", new JSONArray(java.util.Collections.<Object>singletonList(pic)));
            hot.add(h);
        }
        JSONObject data = new JSONObject(true);
        if (lastId <= 0) {
            JSONArray banner = new JSONArray();
            String[][] kinds = {{"news", "news"}, {"video", "video"}, {"notice", "notice"}, {"about", "charity"}};
            for (String[] k : kinds) {
                JSONObject item = s.kinds.get(k[0]).getJSONObject(0);
                JSONObject b = new JSONObject(true);
                b.put("id", item.getString("id"));
                b.put("type", k[1]);
                b.put("type_desc", item.getString("type_desc"));
                b.put("title", item.getString("title"));
                b.put("img", item.getString("cover"));
                b.put("url", pageUrl(item));
                b.put("share", share(item));
                banner.add(b);
            }
            JSONObject b = new JSONObject(true);
            b.put("id", "0");
            b.put("type", "url");
            b.put("title", "品牌介绍");
            b.put("img", s.img("intro"));
            b.put("url", s.base + "/gwapi/index/intropage");
            banner.add(b);
            data.put("viwepager", banner);
        }
        data.put("hot", hot.isEmpty() && lastId > 0 ? null : hot);
        JSONObject o = status("ok", "");
        o.put("data", data);
        return o;
    }

    JSONObject intro(LocalApiServer.Req r) {
        JSONObject d = new JSONObject();
        d.put("url", s.base + "/gwapi/index/intropage");
        JSONObject o = status("ok", "");
        o.put("data", d);
        return o;
    }

    JSONObject brandHome(LocalApiServer.Req r) {
        JSONArray data = new JSONArray();
        JSONArray brands = s.data.getJSONArray("brands");
        for (int i = 1; i <= brands.size(); i++) {
            JSONObject b = new JSONObject(true);
            b.put("imgUrl", s.img("brand" + i));
            b.put("url", s.base + "/gwapi/brand/list?brand=" + i);
            b.put("title", brands.getJSONObject(i - 1).getString("name"));
            data.add(b);
        }
        JSONObject o = status("ok", "");
        o.put("data", data);
        return o;
    }

    JSONObject brandList(LocalApiServer.Req r) {
        int n = r.num("brand", 0);
        JSONArray brands = s.data.getJSONArray("brands");
        if (n < 1 || n > brands.size()) return status("error", "品牌不存在");
        JSONObject brand = brands.getJSONObject(n - 1);
        JSONArray data = new JSONArray();
        JSONArray ids = brand.getJSONArray("goods");
        for (int i = 0; i < ids.size(); i++) {
            JSONObject g = s.goodsById(ids.getString(i));
            JSONObject e = new JSONObject(true);
            e.put("id", g.getString("id"));
            e.put("img_id", String.valueOf(n * 100 + i));
            e.put("imgUrl", g.getString("img"));
            e.put("title", g.getString("name"));
            e.put("price", g.getString("price"));
            e.put("desc", brand.getString("name") + " · " + g.getString("spec"));
            e.put("url", s.base + "/gwapi/brand/detail?id=" + (n * 100 + i));
            data.add(e);
        }
        JSONObject o = status("ok", "");
        o.put("data", data);
        return o;
    }

    /** gwapi/push/plist?id=: push news below id ("" = first page); past the end status "error". */
    JSONObject pushList(LocalApiServer.Req r) {
        List<JSONObject> items = Store.page(s.kinds.get("push"), r.num("id", 0));
        if (items.isEmpty()) return status("error", "没有更多数据了");
        JSONArray news = s.kinds.get("news");
        JSONArray data = new JSONArray();
        for (JSONObject item : items) {
            JSONObject target = news.getJSONObject(item.getIntValue("id") / 10 % news.size());
            JSONObject e = new JSONObject(true);
            e.put("id", item.getString("id"));
            e.put("cid", target.getString("id"));
            e.put("type", "news");
            e.put("type_desc", item.getString("type_desc"));
            e.put("title", item.getString("title"));
            e.put("url", pageUrl(target));
            e.put("time", item.getString("date"));
            data.add(e);
        }
        JSONObject o = status("ok", "");
        o.put("data", data);
        return o;
    }

    /** A comment as the beans see it, for the device uid asking. */
    private JSONObject view(JSONObject c, String uid) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "pid", "content", "username", "avatar", "time", "area", "address"}) o.put(k, c.getString(k));
        o.put("uid", c.getString("uid"));
        o.put("like", String.valueOf(c.getJSONArray("likes").size()));
        o.put("is_like", c.getJSONArray("likes").contains(uid) ? "1" : "0");
        o.put("is_report", c.getJSONArray("reports").contains(uid) ? "1" : "0");
        o.put("reply", c.getJSONArray("reply"));
        return o;
    }

    /** gwapi/comment/clist?id=&type=&uid=: hlist = up to 3 most liked (3 likes or more), nlist = newest 10. */
    JSONObject commentList(LocalApiServer.Req r) {
        List<JSONObject> all = s.commentsOn(r.get("type", ""), r.get("id", ""));
        List<JSONObject> liked = new java.util.ArrayList<>(all);
        liked.sort((a, b) -> b.getJSONArray("likes").size() - a.getJSONArray("likes").size());
        JSONArray hlist = new JSONArray(), nlist = new JSONArray();
        for (JSONObject c : liked) {
            if (hlist.size() < 3 && c.getJSONArray("likes").size() >= 3) hlist.add(view(c, r.get("uid")));
        }
        for (JSONObject c : Store.page(all, 0)) nlist.add(view(c, r.get("uid")));
        JSONObject d = new JSONObject(true);
        d.put("hlist", hlist);
        d.put("nlist", nlist);
        JSONObject o = status("ok", "");
        o.put("data", d);
        return o;
    }

    /** gwapi/comment/more?id=&type=&uid=&lastId=: the next 10 below lastId; an empty list at the end. */
    JSONObject commentMore(LocalApiServer.Req r) {
        JSONArray data = new JSONArray();
        for (JSONObject c : Store.page(s.commentsOn(r.get("type", ""), r.get("id", "")), Math.max(1, r.num("lastId", 1)))) {
            data.add(view(c, r.get("uid")));
        }
        JSONObject o = status("ok", "");
        o.put("data", data);
        return o;
    }

    JSONObject report(LocalApiServer.Req r) {
        JSONObject c = s.comment(r.get("cid", ""));
        if (c == null) return status("error", "评论不存在");
        if (c.getJSONArray("reports").contains(r.get("uid", ""))) return status("error", "您已经举报过该评论");
        c.getJSONArray("reports").add(r.get("uid", ""));
        JSONObject d = new JSONObject();
        d.put("msg", "举报成功，我们会尽快处理");
        JSONObject o = status("ok", "");
        o.put("data", d);
        return o;
    }

    /** gwapi/comment/operate?cid=&type=&uid=&operate=: operate "1" likes, "0" takes the like back. */
    JSONObject operate(LocalApiServer.Req r) {
        JSONObject c = s.comment(r.get("cid", ""));
        String uid = r.get("uid", "");
        if (c == null || uid.length() == 0 || !("1".equals(r.get("operate")) || "0".equals(r.get("operate")))) return status("error", "操作失败");
        JSONArray likes = c.getJSONArray("likes");
        likes.remove(uid);
        if ("1".equals(r.get("operate"))) likes.add(uid);
        JSONObject d = new JSONObject();
        d.put("num", String.valueOf(likes.size()));
        d.put("is_like", r.get("operate"));
        JSONObject o = status("ok", "");
        o.put("data", d);
        return o;
    }

    private static String address(LocalApiServer.Req r) {
        return r.get("lng") == null || r.get("lat") == null ? "" : r.get("lng") + "," + r.get("lat");
    }

    /** POST gwapi/comment/add: id, type, content, uid, userid, username, lng, lat. data is never null. */
    JSONObject addComment(LocalApiServer.Req r) {
        JSONObject item = s.itemByCtype(r.get("type"), r.get("id", ""));
        JSONObject o;
        if (item == null || item.getString("ctype").equals("3")) {
            o = status("error", "内容不存在或不能评论");
        } else if (r.get("content", "").trim().length() == 0) {
            o = status("error", "评论内容不能为空");
        } else {
            JSONObject c = s.comment(item, r.get("content"), r.get("username", "游客"), s.user(r.get("userid")));
            c.put("uid", r.get("uid", ""));
            c.put("address", address(r));
            o = status("ok", "评论成功");
            o.put("data", view(c, r.get("uid")));
            return o;
        }
        o.put("data", new JSONObject());
        return o;
    }

    /** POST gwapi/comment/reply: cid, content, uid, pid, userid, username, lng, lat. */
    JSONObject reply(LocalApiServer.Req r) {
        JSONObject c = s.comment(r.get("cid", ""));
        JSONObject d = new JSONObject(true);
        String error = c == null ? "评论不存在" : r.get("content", "").trim().length() == 0 ? "回复内容不能为空" : null;
        if (error != null) {
            d.put("msg", error);
            JSONObject o = status("error", error);
            o.put("data", d);
            return o;
        }
        JSONObject user = s.user(r.get("userid"));
        JSONArray replies = c.getJSONArray("reply");
        JSONObject rep = new JSONObject(true);
        rep.put("id", String.valueOf(s.nextId()));
        rep.put("pid", r.get("pid", "0"));
        rep.put("content", r.get("content"));
        rep.put("original", c.getString("content"));
        rep.put("username", user != null ? user.getString("nickname") : r.get("username", "游客"));
        rep.put("floor", String.valueOf(replies.size() + 1));
        rep.put("created", Store.now());
        rep.put("address", address(r));
        replies.add(rep);
        d.putAll(rep);
        d.put("cid", c.getString("id"));
        d.put("uid", r.get("uid", ""));
        d.put("avatar", user != null ? user.getString("icon") : s.img("avatar"));
        d.put("time", rep.getString("created"));
        d.put("like", "0");
        d.put("is_like", "0");
        d.put("area", "");
        d.put("msg", "回复成功");
        d.put("reply", replies);
        JSONObject o = status("ok", "回复成功");
        o.put("data", d);
        return o;
    }

    private JSONObject antifakeCode(String code) {
        for (Object o : s.data.getJSONArray("antifake")) {
            if (((JSONObject) o).getString("code").equals(code)) return (JSONObject) o;
        }
        return null;
    }

    /** POST app2.php refer=code: counts the query; the result page says genuine or not. */
    JSONObject antifake(LocalApiServer.Req r) {
        String code = r.get("refer", "").trim();
        JSONObject o = new JSONObject(true);
        if (code.length() == 0) {
            o.put("success", "0");
            o.put("returnUrl", "");
            return o;
        }
        JSONObject known = antifakeCode(code);
        if (known != null) s.antifakeQueries.put(code, s.antifakeQueries.getIntValue(code) + 1);
        o.put("success", known != null ? "1" : "0");
        o.put("top", "防伪查询结果");
        o.put("returnUrl", s.base + "/antifake/result?code=" + enc(code));
        return o;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(LocalApiServer.UTF8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST gwapi/index/accredit3 content, type (weixin/wangwang/mobile/sqcode), client, sign. */
    JSONObject accredit(LocalApiServer.Req r) {
        String content = r.get("content", "").trim(), type = r.get("type", "");
        if (!md5(r.get("content", "") + "s4i5b6u[]" + type).substring(0, 12).equals(r.get("sign"))) return status("error", "签名错误");
        for (Object x : s.data.getJSONArray("blacklist")) {
            JSONObject b = (JSONObject) x;
            if (type.equals("weixin") && b.getString("wxh").equals(content)) {
                JSONObject d = (JSONObject) b.clone();
                d.put("type", "black");
                JSONObject o = status("ok", "");
                o.put("data", d);
                return o;
            }
        }
        JSONObject u = null;
        for (int i = 0; i < s.users.size() && u == null; i++) {
            JSONObject c = s.users.getJSONObject(i), a = c.getJSONObject("AuthInfo");
            String v = a == null ? null : type.equals("mobile") ? c.getString("mobile") : type.equals("sqcode") ? a.getString("code") : a.getString(type);
            if (v != null && v.length() > 0 && v.equalsIgnoreCase(content)) u = c;
        }
        if (u == null) return status("error", "该账号没有被授权");
        JSONObject a = u.getJSONObject("AuthInfo");
        JSONObject d = new JSONObject(true);
        if (!"1".equals(a.getString("status"))) {
            d.put("type", "stop");
            d.put("wxh", a.getString("weixin"));
            d.put("wxm", a.getString("weixin_name"));
            d.put("name", a.getString("realname"));
        } else {
            String cert = s.base + "/gwapi/index/certificate?sn=" + enc(a.getString("code"));
            d.put("type", "auth");
            d.put("accredit", a.getString("shouquan"));
            d.put("realname", a.getString("realname"));
            d.put("serialnum", a.getString("code"));
            d.put("company", a.getString("company_name"));
            d.put("watermark", "仅供授权查询");
            d.put("brandname", a.getString("brand"));
            String[] start = a.getString("date_start").split("-"), end = a.getString("date_end").split("-");
            for (int i = 0; i < 3; i++) {
                d.put("date_start_" + "ymd".charAt(i), start[i]);
                d.put("date_end_" + "ymd".charAt(i), end[i]);
            }
            d.put("is_wsh", "0");
            d.put("wsh_url", "");
            d.put("top", "授权查询");
            d.put("cl", "1");
            d.put("result", cert);
            JSONObject share = new JSONObject(true);
            share.put("title", a.getString("realname") + "的授权证书");
            share.put("content", a.getString("brand") + a.getString("shouquan"));
            share.put("cover", s.img("cert"));
            share.put("url", cert);
            d.put("share", share);
        }
        JSONObject o = status("ok", "");
        o.put("data", d);
        return o;
    }

    /** The fixed pages the WebViews load; null when the path is none of them. */
    Object staticPage(String path, LocalApiServer.Req r) {
        switch (path) {
            case "/":
                return page("快购", "<h3>快购</h3><p><img src=\"" + s.img("kuaigou") + "\"/></p>" + goodsLinks());
            case "/mobile":
                return page("周边", "<h3>周边商城</h3><p><img src=\"" + s.img("around") + "\"/></p>" + goodsLinks());
            case "/gwapi/index/intropage":
                return page("品牌介绍", "<h3>品牌介绍</h3><p><img src=\"" + s.img("intro") + "\" width=\"100%\"/></p><p>我们专注于护肤与健康产品，服务全国经销商与顾客。</p>");
            case "/public/user/userinvitecode":
                return page("邀请码", "<h3>如何获取邀请码</h3><p><img src=\"" + s.img("invite") + "\"/></p><p>请向您的上级授权经销商索取邀请码，填写后即可申请加入授权。</p>");
            case "/gwapi/brand/detail": {
                int id = r.num("id", 0);
                JSONArray brands = s.data.getJSONArray("brands");
                JSONObject b = id / 100 >= 1 && id / 100 <= brands.size() ? brands.getJSONObject(id / 100 - 1) : null;
                JSONObject g = b == null || id % 100 >= b.getJSONArray("goods").size() ? null : s.goodsById(b.getJSONArray("goods").getString(id % 100));
                return g == null ? page("商品不存在", "<p>商品不存在</p>") : page(g.getString("name"), "<h3>" + g.getString("name") + "</h3><p><img src=\""
                        + g.getString("img") + "\"/></p><p>" + b.getString("name") + " · " + g.getString("spec") + " · ￥" + g.getString("price") + "</p>");
            }
            case "/antifake/result": {
                JSONObject c = antifakeCode(r.get("code", ""));
                return c == null ? page("防伪查询", "<h3>查询结果</h3><p><img src=\"" + s.img("fake") + "\"/></p><p>未查询到防伪码 " + r.get("code", "") + "，谨防假冒！</p>")
                        : page("防伪查询", "<h3>正品</h3><p><img src=\"" + s.img("genuine") + "\"/></p><p>" + c.getString("product") + "（批次 " + c.getString("batch")
                        + "）</p><p>该防伪码已被查询 " + s.antifakeQueries.getIntValue(c.getString("code")) + " 次</p>");
            }
            case "/gwapi/index/certificate": {
                for (int i = 0; i < s.users.size(); i++) {
                    JSONObject a = s.users.getJSONObject(i).getJSONObject("AuthInfo");
                    if (a != null && a.getString("code").equals(r.get("sn"))) {
                        return page("授权证书", "<h3>授权证书</h3><p><img src=\"" + s.img("cert") + "\"/></p><p>兹授权 " + a.getString("realname") + " 为 "
                                + a.getString("brand") + a.getString("shouquan") + "，编号 " + a.getString("code") + "，有效期 " + a.getString("date_start")
                                + " 至 " + a.getString("date_end") + "</p>");
                    }
                }
                return page("授权证书", "<p>证书不存在</p>");
            }
            default:
                return null;
        }
    }

    private String goodsLinks() {
        StringBuilder b = new StringBuilder("<ul>");
        for (int i = 0; i < 5; i++) {
            JSONObject g = s.goods.getJSONObject(i);
            b.append("<li><img src=\"").append(g.getString("img")).append("\" width=\"48\"/> ").append(g.getString("name"))
                    .append(" ￥").append(g.getString("price")).append("</li>");
        }
        return b.append("</ul>").toString();
    }
}
