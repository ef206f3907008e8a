/*
 * The local API server's account, mall and device calls (stand in for shop-api, agent-api, shop-api-beta,
 * mall-api, api.example, shopapi, resources and the sign-in and SMS services): "code"
 * convention, "0" = success, "1" = token invalid.
 */
package localapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class UserCalls {
    private static final String[][] UNIQUE = {
            // type (checkexists), AuthInfo field, request field (editinfo / setbasicinfo), code when taken
            {"1", "weixin", "weixin", "40130", "微信号已存在"},
            {"2", "username", "userName", "40125", "用户名已存在"},
            {"3", "qq", "qq", "40126", "QQ号已存在"},
            {"4", "email", "email", "40127", "邮箱已存在"},
            {"5", "sfid", "identityCard", "40128", "身份证号已存在"},
            {"6", "wangwang", "wangwang", "40129", "旺旺号已存在"}};
    private final Store s;
    private final Random random = new Random();

    UserCalls(Store s) {
        this.s = s;
    }

    private static JSONObject expired() {
        return Store.fail("1", "登录已过期，请重新登录");
    }

    /** The signed-in user a request's token (and uid, when sent) names, or null. */
    private JSONObject signedIn(LocalApiServer.Req r) {
        String uid = s.tokens.getString(r.get("token", ""));
        if (uid == null || (r.get("uid") != null && !uid.equals(r.get("uid")))) return null;
        return s.user(uid);
    }

    JSONObject login(LocalApiServer.Req r) {
        JSONObject u = s.userByMobile(r.get("mobile"));
        if (u == null || !u.getString("password").equals(r.get("password"))) {
            return Store.fail("40003", "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u.getString("id"));
        JSONObject o = Store.ok("登录成功");
        o.put("uid", u.getString("id"));
        o.put("token", token);
        o.put("user", Store.publicUser(u));
        return o;
    }

    JSONObject sendCode(LocalApiServer.Req r) {
        String mobile = r.get("mobile", "");
        if (!mobile.matches("1\\d{10}")) return Store.fail("40100", "手机号格式不正确");
        if ("3".equals(r.get("type")) && s.userByMobile(mobile) != null) return Store.fail("40002", "该手机号已被注册");
        String code = String.format("%06d", random.nextInt(1000000));
        s.codes.put(mobile + "/" + r.get("type", ""), code);
        // The code is only printed to the server's standard output and never reaches the phone,
        // whereas a real SMS service would deliver it to the number as a text message.
        System.out.println("[localapi] SMS to " + mobile + " (type " + r.get("type", "") + "): 验证码 " + code);
        return Store.ok("验证码已发送");
    }

    JSONObject checkCode(LocalApiServer.Req r) {
        String key = r.get("mobile", "") + "/" + r.get("type", "");
        String code = s.codes.getString(key);
        if (code == null || !code.equals(r.get("code"))) return Store.fail("40101", "验证码错误");
        s.codes.remove(key);
        s.verified.put(key, Store.now());
        return Store.ok("验证成功");
    }

    JSONObject getUserInfo(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        JSONObject o = Store.ok("");
        o.put("user", Store.publicUser(u));
        return o;
    }

    JSONObject setUserInfo(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        String[] fields = {null, "icon", "nickname", "introduce", "job", "location"};
        int type = r.num("type", 0);
        if (type < 1 || type >= fields.length) return Store.fail("40100", "参数不合法");
        if (type <= 2 && r.get("value", "").length() == 0) return Store.fail("40100", "内容不能为空");
        u.put(fields[type], r.get("value", ""));
        return Store.ok("修改成功");
    }

    JSONObject editPwd(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        if (!u.getString("password").equals(r.get("nowPwd"))) return Store.fail("40008", "原密码错误");
        if (r.get("newPwd", "").length() < 6) return Store.fail("40100", "新密码不能少于6位");
        u.put("password", r.get("newPwd"));
        return Store.ok("修改成功");
    }

    JSONObject editMobile(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        if (!u.getString("password").equals(r.get("nowPwd"))) return Store.fail("40008", "密码错误");
        return Store.ok("验证成功");
    }

    JSONObject setMobile(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        String mobile = r.get("newmobile", "");
        if (!mobile.matches("1\\d{10}")) return Store.fail("40100", "手机号格式不正确");
        if (s.userByMobile(mobile) != null) return Store.fail("40002", "该手机号已被注册");
        if (s.verified.remove(mobile + "/3") == null) return Store.fail("40101", "请先验证新手机号");
        u.put("mobile", mobile);
        if (u.getJSONObject("AuthInfo") != null) u.getJSONObject("AuthInfo").put("mobile", mobile);
        return Store.ok("修改成功");
    }

    /** The first uniqueness rule the request's values break, or null. */
    private JSONObject taken(LocalApiServer.Req r, String uid) {
        for (String[] f : UNIQUE) {
            if (s.authHolder(f[1], r.get(f[2]), uid) != null) return Store.fail(f[3], f[4]);
        }
        return null;
    }

    JSONObject checkExists(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        for (String[] f : UNIQUE) {
            if (f[0].equals(r.get("type"))) {
                JSONObject o = s.authHolder(f[1], r.get("value"), u.getString("id")) == null ? Store.ok("可以使用") : Store.fail(f[3], f[4]);
                o.put("updateuserinfo", "0");
                return o;
            }
        }
        return Store.fail("40100", "参数不合法");
    }

    /** The authorized dealer an invite code belongs to, or null. */
    private JSONObject inviter(String code) {
        for (int i = 0; code != null && i < s.users.size(); i++) {
            JSONObject a = s.users.getJSONObject(i).getJSONObject("AuthInfo");
            if (a != null && code.equalsIgnoreCase(a.getString("code")) && "1".equals(a.getString("status"))) return s.users.getJSONObject(i);
        }
        return null;
    }

    JSONObject inviteCodeReg(LocalApiServer.Req r) {
        if (signedIn(r) == null) return expired();
        if (inviter(r.get("inviteCode")) == null) return Store.fail("40001", "邀请码无效");
        JSONObject o = Store.ok("");
        o.put("inviteCode", r.get("inviteCode"));
        o.put("updateuserinfo", "0");
        return o;
    }

    JSONObject setBasicInfo(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        JSONObject parent = inviter(r.get("inviteCode"));
        if (parent == null) return Store.fail("40001", "邀请码无效");
        if (r.get("trueName", "").length() == 0 || r.get("weixin", "").length() == 0) return Store.fail("40100", "请填写姓名和微信号");
        JSONObject bad = taken(r, u.getString("id"));
        if (bad != null) return bad;
        JSONObject a = u.getJSONObject("AuthInfo") != null ? u.getJSONObject("AuthInfo") : new JSONObject(true);
        a.put("status", "1");
        a.put("code", a.getString("code") != null ? a.getString("code") : "SB" + s.nextId());
        a.put("shouquan", "特约经销商");
        a.put("createtime", Store.now().substring(0, 10));
        a.put("mobile", u.getString("mobile"));
        a.put("username", r.get("userName", u.getString("nickname")));
        a.put("realname", r.get("trueName"));
        a.put("sfid", r.get("identityCard", ""));
        a.put("weixin", r.get("weixin"));
        a.put("weixin_name", r.get("weixinName", ""));
        a.put("qq", r.get("qq", ""));
        a.put("email", r.get("email", ""));
        a.put("brand", parent.getJSONObject("AuthInfo").getString("brand"));
        u.put("AuthInfo", a);
        u.put("parent_id", parent.getString("id"));
        return Store.ok("提交成功");
    }

    JSONObject authInfo(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        JSONObject a = u.getJSONObject("AuthInfo");
        if (a == null) return Store.fail("40102", "请先填写基本信息");
        if (s.authHolder("wangwang", r.get("wangwang"), u.getString("id")) != null) return Store.fail("40129", "旺旺号已存在");
        a.put("wangwang", r.get("wangwang", ""));
        a.put("taobao_name", r.get("taobaoName", ""));
        a.put("web_url", r.get("taobaoUrl", ""));
        return Store.ok("提交成功");
    }

    /** agency/user?at=editinfo. */
    JSONObject agency(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        if (r.get("at", "").equals("editinfo")) return editInfo(u, r);
        return Store.fail("40100", "参数不合法");
    }

    private JSONObject editInfo(JSONObject u, LocalApiServer.Req r) {
        JSONObject a = u.getJSONObject("AuthInfo");
        if (a == null) return Store.fail("40147", "非授权用户不能修改授权信息");
        String email = r.get("email", ""), sfid = r.get("identityCard", "");
        if (email.length() > 0 && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return value("邮箱");
        if (sfid.length() > 0 && !sfid.matches("\\d{15}|\\d{17}[\\dXx]")) return value("身份证号");
        JSONObject bad = taken(r, u.getString("id"));
        if (bad != null) return bad;
        String weixin = r.get("weixin", a.getString("weixin"));
        if (!weixin.equals(a.getString("weixin"))) a.put("oldweixin", a.getString("weixin"));
        a.put("weixin", weixin);
        String[][] map = {{"trueName", "realname"}, {"identityCard", "sfid"}, {"weixinName", "weixin_name"}, {"qq", "qq"},
                {"email", "email"}, {"company", "company_name"}, {"wangwang", "wangwang"}, {"taobaoName", "taobao_name"}, {"taobaoUrl", "web_url"}};
        for (String[] m : map) {
            if (r.get(m[0]) != null) a.put(m[1], r.get(m[0]));
        }
        JSONObject o = Store.ok("保存成功");
        o.put("status", a.getString("status"));
        return o;
    }

    private static JSONObject value(String name) {
        JSONObject o = Store.fail("40100", name + "不合法");
        o.put("value", name);
        return o;
    }

    private static void geo(JSONObject u, LocalApiServer.Req r) {
        try {
            u.put("longitude", Double.parseDouble(r.get("longitude")));
            u.put("latitude", Double.parseDouble(r.get("latitude")));
            u.put("lastgeo_updatetime", Store.now() + ":00");
        } catch (NullPointerException | NumberFormatException e) {
            // no position sent: the stored one stays
        }
    }

    JSONObject nearUser(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        geo(u, r);
        List<JSONObject> near = new ArrayList<>();
        for (int i = 0; i < s.users.size(); i++) {
            JSONObject o = s.users.getJSONObject(i);
            if (o == u || o.get("latitude") == null || u.get("latitude") == null) continue;
            JSONObject a = o.getJSONObject("AuthInfo");
            JSONObject e = new JSONObject(true);
            e.put("user_center_id", o.getIntValue("id"));
            e.put("nickname", o.getString("nickname"));
            e.put("icon", o.getString("icon"));
            e.put("introduce", o.getString("introduce"));
            e.put("location", o.getString("location"));
            e.put("company", o.getString("company"));
            e.put("job", o.getString("job"));
            e.put("longitude", o.getDoubleValue("longitude"));
            e.put("latitude", o.getDoubleValue("latitude"));
            e.put("lastgeo_updatetime", o.getString("lastgeo_updatetime"));
            e.put("isagency", a != null && "1".equals(a.getString("status")) ? "1" : "0");
            e.put("distance", distance(u, o));
            near.add(e);
        }
        near.sort((x, y) -> x.getIntValue("distance") - y.getIntValue("distance"));
        int from = Math.max(0, r.num("limit", 1) - 1) * Store.PAGE;
        JSONObject o = Store.ok("");
        o.put("count", near.size());
        o.put("nearUserList", near.subList(Math.min(from, near.size()), Math.min(from + Store.PAGE, near.size())));
        return o;
    }

    /** Metres between two users' positions (haversine). */
    private static int distance(JSONObject a, JSONObject b) {
        double la1 = Math.toRadians(a.getDoubleValue("latitude")), la2 = Math.toRadians(b.getDoubleValue("latitude"));
        double dla = la2 - la1, dlo = Math.toRadians(b.getDoubleValue("longitude") - a.getDoubleValue("longitude"));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    JSONObject walletCheck(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        JSONObject w = u.getJSONObject("wallet");
        if (w == null) return Store.fail("40100", "钱包未开通");
        JSONObject o = Store.ok("");
        o.putAll(w);
        return o;
    }

    JSONObject mallList(LocalApiServer.Req r, boolean signed) {
        JSONObject u = signedIn(r);
        if (signed && u == null) return expired();
        JSONObject cart = u == null ? new JSONObject() : s.cart(u.getString("id"));
        int pageNo = Math.max(1, r.num("pageno", 1)), total = s.goods.size();
        JSONArray data = new JSONArray();
        for (int i = (pageNo - 1) * Store.PAGE; i < Math.min(total, pageNo * Store.PAGE); i++) {
            JSONObject g = s.goods.getJSONObject(i);
            JSONObject e = new JSONObject(true);
            e.put("id", g.getString("id"));
            e.put("title", g.getString("name"));
            e.put("goods_name", g.getString("name"));
            e.put("price", g.getString("price"));
            e.put("unit_desc", g.getString("unit"));
            e.put("goods_spec", g.getString("spec"));
            e.put("goodsinfo", g.getString("name") + " " + g.getString("spec"));
            e.put("images", new JSONArray(java.util.Collections.<Object>singletonList(g.getString("img"))));
            e.put("goods_sales", g.getString("sales"));
            e.put("stocks", g.getString("stocks"));
            e.put("goods_detail_type", 1);
            e.put("num", cart.getString(g.getString("id")) != null ? cart.getString(g.getString("id")) : "0");
            e.put("is_buy_company_goods", g.getString("on_sale"));
            data.add(e);
        }
        JSONObject o = Store.ok("");
        o.put("totalCount", String.valueOf(total));
        o.put("pageNo", String.valueOf(pageNo));
        o.put("pagesCount", String.valueOf((total + Store.PAGE - 1) / Store.PAGE));
        o.put("data", data);
        return o;
    }

    /** goodsjson {"list":[{id,num}]} with type 0 = add, 1 = set. */
    JSONObject cartSet(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        JSONArray list;
        boolean set = "1".equals(r.get("type"));
        try {
            list = JSON.parseObject(r.get("goodsjson")).getJSONArray("list");
        } catch (RuntimeException e) {
            return Store.fail("40100", "参数不合法");
        }
        JSONObject cart = s.cart(u.getString("id"));
        for (int i = 0; list != null && i < list.size(); i++) {
            String id = list.getJSONObject(i).getString("id");
            int num = list.getJSONObject(i).getIntValue("num");
            if (s.goodsById(id) == null) return Store.fail("40100", "商品不存在");
            if (num < 0 || (!set && num == 0)) return Store.fail("40100", "数量不合法");
            int now = (set ? 0 : cart.getIntValue(id)) + num;
            if (now == 0) cart.remove(id);
            else cart.put(id, now);
        }
        return Store.ok(set ? "修改成功" : "加入进货单成功");
    }

    JSONObject cartList(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        JSONArray list = new JSONArray();
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (Map.Entry<String, Object> e : s.cart(u.getString("id")).entrySet()) {
            JSONObject g = s.goodsById(e.getKey());
            JSONObject c = new JSONObject(true);
            c.put("id", e.getKey());
            c.put("img", g.getString("img"));
            c.put("name", g.getString("name"));
            c.put("money", g.getString("price"));
            c.put("num", String.valueOf(e.getValue()));
            c.put("unit", g.getString("spec"));
            c.put("unit_desc", g.getString("unit"));
            c.put("isCheck", "true");
            c.put("isedit", false);
            sum = sum.add(new BigDecimal(g.getString("price")).multiply(new BigDecimal(String.valueOf(e.getValue()))));
            list.add(c);
        }
        JSONObject o = Store.ok("");
        o.put("cartsize", String.valueOf(list.size()));
        o.put("Sumprice", sum);
        o.put("unCheckGoods", "");
        o.put("cartlist", list);
        return o;
    }

    JSONObject cartRemove(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        JSONObject cart = s.cart(u.getString("id"));
        int removed = 0;
        for (String id : r.get("goodsidStr", "").split(",")) {
            if (cart.remove(id.trim()) != null) removed++;
        }
        return removed > 0 ? Store.ok("删除成功") : Store.fail("40100", "商品不在进货单中");
    }

    JSONObject orderList(LocalApiServer.Req r) {
        JSONObject u = signedIn(r);
        if (u == null) return expired();
        List<JSONObject> mine = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            JSONObject o = s.orders.getJSONObject(i);
            if (o.getString("uid").equals(u.getString("id")) && (r.get("status") == null || o.getString("status").equals(r.get("status")))) mine.add(o);
        }
        int pageNo = Math.max(1, r.num("pageno", 1));
        JSONObject o = Store.ok("");
        o.put("pageNo", String.valueOf(pageNo));
        o.put("totalCount", String.valueOf(mine.size()));
        o.put("pageCount", String.valueOf((mine.size() + Store.PAGE - 1) / Store.PAGE));
        o.put("data", mine.subList(Math.min(mine.size(), (pageNo - 1) * Store.PAGE), Math.min(mine.size(), pageNo * Store.PAGE)));
        return o;
    }

    JSONObject version(LocalApiServer.Req r) {
        JSONObject v = new JSONObject(true);
        v.put("versioncode", s.data.getJSONObject("version").getString("versioncode"));
        v.put("url", s.base + "/download/SuperSibu.apk");
        JSONObject o = Store.ok(s.data.getJSONObject("version").getString("desc"));
        o.put("version", v);
        return o;
    }

    JSONObject feedback(LocalApiServer.Req r) {
        JSONObject o = new JSONObject();
        if (r.get("content", "").trim().length() == 0) {
            o.put("status", "error");
            o.put("msg", "反馈内容不能为空");
            return o;
        }
        JSONObject f = new JSONObject(r.p.size() + 1);
        f.putAll(r.p);
        f.put("time", Store.now());
        s.feedback.add(f);
        o.put("status", "ok");
        o.put("data", "感谢您的反馈");
        return o;
    }

    /** GET /auth: a one-time key for the next upload. */
    JSONObject uploadKey(LocalApiServer.Req r) {
        String key = UUID.randomUUID().toString();
        s.uploadKeys.put(key, Store.now());
        JSONObject o = new JSONObject();
        o.put("code", 0);
        o.put("success", true);
        o.put("key", key);
        return o;
    }

    /** POST multipart key, uploadFileName, uploadFile: saves the file; its path serves it. */
    JSONObject uploadSave(LocalApiServer.Req r) {
        byte[] file = r.files.get("uploadFile");
        JSONObject o = new JSONObject();
        if (s.uploadKeys.remove(r.get("key", "")) == null || file == null) {
            o.put("code", 1);
            o.put("success", false);
            return o;
        }
        String title = r.get("uploadFileName", r.get("uploadFile", "file.jpg"));
        String name = s.nextId() + "_" + title.replaceAll("[^A-Za-z0-9._-]", "_");
        s.files.put(name, file);
        JSONObject d = new JSONObject(true);
        d.put("title", title);
        d.put("type", 1);
        d.put("url", s.base + "/upload/files/" + name);
        d.put("path", s.base + "/upload/files/" + name);
        d.put("size", file.length);
        o.put("code", 0);
        o.put("success", true);
        o.put("data", new JSONArray(java.util.Collections.<Object>singletonList(d)));
        return o;
    }
}
