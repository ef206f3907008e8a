/*
 * The local API server's store (stands in for the app's servers' databases): data.json (read from the class
 * path, "{base}" replaced by the server's base URL), the content and goods generated from it, and the state
 * the calls change. Public so that tests can check what a call changed.
 */
package localapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    public static final int PAGE = 10;

    public final String base;
    /** data.json as read: users (with passwords, wallet and AuthInfo), goods, brands, orders, content... */
    public final JSONObject data;
    public final JSONArray users;
    /** Content by kind (news, video, notice, about, beauty, push), newest first; ids are n*10+kind. */
    public final Map<String, JSONArray> kinds = new LinkedHashMap<>();
    /** Mall goods, id 1..goodsCount. */
    public final JSONArray goods = new JSONArray();
    public final JSONArray orders = new JSONArray();
    /** Comments on content: {id, ctype, cid, content, username, avatar, time, likes[uid], reports[uid], reply[]}. */
    public final JSONArray comments = new JSONArray();
    /** Sign-in tokens: token -> uid. */
    public final JSONObject tokens = new JSONObject();
    /** Phone codes sent: "mobile/type" -> code; checked ones move to verified. */
    public final JSONObject codes = new JSONObject();
    public final JSONObject verified = new JSONObject();
    /** Carts: uid -> {goodsId: num}, in the order added. */
    public final JSONObject carts = new JSONObject();
    public final JSONArray feedback = new JSONArray();
    public final JSONObject uploadKeys = new JSONObject();
    public final Map<String, byte[]> files = new HashMap<>();
    public final JSONObject antifakeQueries = new JSONObject();
    private int nextId = 100000;

    Store(String base) {
        this.base = base;
        data = JSON.parseObject(read("data.json").replace("{base}", base));
        users = data.getJSONArray("users");
        for (Map.Entry<String, Object> e : data.getJSONObject("content").entrySet()) {
            kinds.put(e.getKey(), content(e.getKey(), (JSONObject) e.getValue()));
        }
        makeGoods();
        makeOrders();
        seedComments();
    }

    private static String read(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            return new String(b.toByteArray(), LocalApiServer.UTF8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("localapi/" + name + " not on the class path", e);
        }
    }

    int nextId() {
        return ++nextId;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static JSONObject fail(String code, String msg) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    static JSONObject ok(String msg) {
        return fail("0", msg);
    }

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    private JSONArray content(String kind, JSONObject cfg) {
        JSONArray list = new JSONArray();
        JSONArray titles = cfg.getJSONArray("titles");
        int count = cfg.getIntValue("count");
        for (int n = count; n >= 1; n--) {
            String id = String.valueOf(n * 10 + cfg.getIntValue("kind"));
            JSONObject o = new JSONObject(true);
            o.put("id", id);
            o.put("kind", kind);
            o.put("ctype", cfg.getString("ctype"));
            o.put("type_desc", cfg.getString("type_desc"));
            o.put("title", titles.getString((count - n) % titles.size()) + (count - n >= titles.size() ? "（" + n + "）" : ""));
            o.put("text", cfg.getString("text"));
            o.put("date", String.format("2024-%02d-%02d", 1 + n / 28 % 12, 1 + n % 28));
            o.put("cover", img(kind + id));
            o.put("like", String.valueOf(n * 3 % 17));
            o.put("count", String.valueOf(100 + n * 37 % 900));
            list.add(o);
        }
        return list;
    }

    private void makeGoods() {
        JSONArray t = data.getJSONArray("goods");
        String[] editions = {"", "（升级款）", "（家庭装）", "（旅行装）"};
        for (int i = 1; i <= data.getIntValue("goodsCount"); i++) {
            JSONObject g = t.getJSONObject((i - 1) % t.size());
            int round = (i - 1) / t.size();
            JSONObject o = new JSONObject(true);
            o.put("id", String.valueOf(i));
            o.put("name", g.getString("name") + editions[round % editions.length]);
            o.put("price", new java.math.BigDecimal(g.getString("price")).add(new java.math.BigDecimal(round * 10)).setScale(2).toString());
            o.put("unit", g.getString("unit"));
            o.put("spec", g.getString("spec"));
            o.put("stocks", String.valueOf(50 + i * 7 % 90));
            o.put("sales", String.valueOf(i * 13 % 200));
            o.put("img", img("goods" + i));
            o.put("on_sale", i % 7 == 0 ? "0" : "1");
            goods.add(o);
        }
    }

    private void makeOrders() {
        String[] states = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
        int n = 0;
        for (Object x : data.getJSONArray("orders")) {
            JSONObject src = (JSONObject) x;
            String id = String.valueOf(2024060100 + ++n);
            int status = src.getIntValue("status");
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            JSONArray list = new JSONArray();
            for (Object l : src.getJSONArray("goods")) {
                JSONArray line = (JSONArray) l;
                JSONObject g = goodsById(line.getString(0));
                JSONObject o = new JSONObject(true);
                o.put("id", id + list.size());
                o.put("order_id", id);
                o.put("goods_id", g.getString("id"));
                o.put("goods_name", g.getString("name"));
                o.put("goods_img", g.getString("img"));
                o.put("price", g.getString("price"));
                o.put("num", line.getString(1));
                o.put("money", new java.math.BigDecimal(g.getString("price")).multiply(new java.math.BigDecimal(line.getIntValue(1))).toString());
                o.put("unit", g.getString("spec"));
                o.put("unit_desc", g.getString("unit"));
                o.put("stocks", g.getString("stocks"));
                o.put("stocks_status", "1");
                sum = sum.add(new java.math.BigDecimal(o.getString("money")));
                list.add(o);
            }
            JSONObject u = user(src.getString("uid"));
            JSONObject o = new JSONObject(true);
            o.put("id", id);
            o.put("out_code", "SO" + id);
            o.put("uid", u.getString("id"));
            o.put("nickname", u.getString("nickname"));
            o.put("icon", u.getString("icon"));
            o.put("status", String.valueOf(status));
            o.put("order_status", String.valueOf(status));
            o.put("order_status_str", states[status]);
            o.put("orderStatus", String.valueOf(status));
            o.put("orderStatusStr", states[status]);
            o.put("pay_status", status >= 2 && status <= 4 ? "1" : "0");
            o.put("order_time", String.format("2024-06-%02d 10:00:00", n));
            o.put("consignee", src.getString("consignee"));
            o.put("address", src.getString("address"));
            o.put("mobile", u.getString("mobile"));
            o.put("money", sum.toString());
            o.put("express_cost", "0.00");
            o.put("GoodsList", list);
            JSONArray logistics = new JSONArray();
            if (status == 3 || status == 4) {
                JSONObject step = new JSONObject();
                step.put("time", String.format("2024-06-%02d 18:00:00", n + 1));
                step.put("info", status == 4 ? "已签收" : "运输中");
                JSONObject l = new JSONObject();
                l.put("express_company", "顺丰速运");
                l.put("num", "SF" + id);
                l.put("expressid", "sf");
                l.put("express_icon", img("sf"));
                l.put("info", new JSONArray(java.util.Collections.<Object>singletonList(step)));
                logistics.add(l);
            }
            o.put("LogisticsInfo", logistics);
            orders.add(o);
        }
    }

    private void seedComments() {
        JSONArray texts = data.getJSONObject("comments").getJSONArray("texts");
        JSONArray names = data.getJSONObject("comments").getJSONArray("users");
        for (JSONArray list : kinds.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                JSONObject item = list.getJSONObject(i);
                if (item.getString("ctype") == null || item.getString("ctype").equals("3")) continue;
                int n = i == 0 && item.getString("kind").equals("news") ? 14 : item.getIntValue("id") / 10 % 3;
                for (int k = 0; k < n; k++) {
                    JSONObject c = comment(item, texts.getString(k % texts.size()), names.getString(k % names.size()), null);
                    c.put("time", item.getString("date") + String.format(" %02d:%02d", 8 + k % 12, k * 7 % 60));
                    for (int l = 0; l < k * 5 % 7; l++) c.getJSONArray("likes").add("seed" + l);
                }
            }
        }
    }

    JSONObject comment(JSONObject item, String text, String username, JSONObject user) {
        JSONObject c = new JSONObject(true);
        c.put("id", String.valueOf(nextId()));
        c.put("ctype", item.getString("ctype"));
        c.put("cid", item.getString("id"));
        c.put("pid", "0");
        c.put("content", text);
        c.put("username", user != null ? user.getString("nickname") : username);
        c.put("avatar", user != null ? user.getString("icon") : img("avatar"));
        c.put("time", now());
        c.put("area", "");
        c.put("address", "");
        c.put("likes", new JSONArray());
        c.put("reports", new JSONArray());
        c.put("reply", new JSONArray());
        comments.add(c);
        return c;
    }

    JSONObject item(String kind, String id) {
        JSONArray list = kinds.get(kind);
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.getJSONObject(i).getString("id").equals(id)) return list.getJSONObject(i);
        }
        return null;
    }

    /** The content item a comment type and id name (comment types: 4 news, 2 video, 1 about, 6 beauty). */
    JSONObject itemByCtype(String ctype, String id) {
        for (JSONArray list : kinds.values()) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject o = list.getJSONObject(i);
                if (o.getString("id").equals(id) && (ctype == null || ctype.equals(o.getString("ctype")))) return o;
            }
        }
        return null;
    }

    /** Comments on one item, newest first. */
    List<JSONObject> commentsOn(String ctype, String cid) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JSONObject c = comments.getJSONObject(i);
            if (c.getString("cid").equals(cid) && c.getString("ctype").equals(ctype)) out.add(c);
        }
        return out;
    }

    JSONObject comment(String id) {
        for (int i = 0; i < comments.size(); i++) {
            if (comments.getJSONObject(i).getString("id").equals(id)) return comments.getJSONObject(i);
        }
        return null;
    }

    /** Items with a numeric id below lastId (all when lastId <= 0), at most one page. */
    static List<JSONObject> page(List<?> newestFirst, int lastId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : newestFirst) {
            JSONObject j = (JSONObject) o;
            if ((lastId <= 0 || j.getIntValue("id") < lastId) && out.size() < PAGE) out.add(j);
        }
        return out;
    }

    JSONObject user(String id) {
        for (int i = 0; id != null && i < users.size(); i++) {
            if (id.equals(users.getJSONObject(i).getString("id"))) return users.getJSONObject(i);
        }
        return null;
    }

    JSONObject userByMobile(String mobile) {
        for (int i = 0; mobile != null && i < users.size(); i++) {
            if (mobile.equals(users.getJSONObject(i).getString("mobile"))) return users.getJSONObject(i);
        }
        return null;
    }

    /** Another user whose AuthInfo has this value in field (uniqueness checks). */
    JSONObject authHolder(String field, String value, String exceptUid) {
        for (int i = 0; value != null && value.length() > 0 && i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            JSONObject a = u.getJSONObject("AuthInfo");
            if (a != null && value.equals(a.getString(field)) && !u.getString("id").equals(exceptUid)) return u;
        }
        return null;
    }

    JSONObject goodsById(String id) {
        for (int i = 0; id != null && i < goods.size(); i++) {
            if (id.equals(goods.getJSONObject(i).getString("id"))) return goods.getJSONObject(i);
        }
        return null;
    }

    /** The user as the app's beans see it: no password, no wallet. */
    static JSONObject publicUser(JSONObject u) {
        JSONObject o = (JSONObject) u.clone();
        o.remove("password");
        o.remove("wallet");
        return o;
    }

    /** The cart of a user: goods id -> quantity, in the order added. */
    JSONObject cart(String uid) {
        JSONObject c = carts.getJSONObject(uid);
        if (c == null) {
            c = new JSONObject(true);
            carts.put(uid, c);
        }
        return c;
    }
}
