// API stand-in for the app's backend: the endpoints of ApiService and ApiPayService, computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.Store.Ad;
import stubserver.Store.Area;
import stubserver.Store.Item;
import stubserver.Store.Order;
import stubserver.Store.Product;
import stubserver.Store.Record;
import stubserver.Store.Recommend;
import stubserver.Store.Shop;
import stubserver.Store.User;
import stubserver.Store.Version;

class Handler {

  /** A request: query and body parameters (snake_case or camelCase keys), the token and the public root. */
  static class Req {
    final String method, path, token, root, ip;
    final Map<String, String> params;
    final JsonObject json;

    Req(String method, String path, Map<String, String> params, JsonObject json, String token, String root, String ip) {
      this.method = method; this.path = path; this.params = params; this.json = json;
      this.token = token; this.root = root; this.ip = ip;
    }

    String p(String name) {
      String v = params.get(name);
      if (v == null) v = params.get(camel(name));
      return v == null ? "" : v.trim();
    }
    int i(String name, int def) {
      String v = p(name);
      return v.isEmpty() ? def : (int) Double.parseDouble(v);
    }
    long l(String name, long def) {
      String v = p(name);
      return v.isEmpty() ? def : (long) Double.parseDouble(v);
    }
    JsonElement j(String name) {
      if (json == null) return null;
      JsonElement e = json.get(name);
      return e != null ? e : json.get(camel(name));
    }
    static String camel(String s) {
      StringBuilder b = new StringBuilder();
      for (int k = 0; k < s.length(); k++) {
        char c = s.charAt(k);
        if (c == '_' && k + 1 < s.length()) b.append(Character.toUpperCase(s.charAt(++k)));
        else b.append(c);
      }
      return b.toString();
    }
  }

  /** A business error: HTTP 200 with this code. */
  static class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final String code;
    final List<Object> data;
    Fail(String code, String msg, Object... data) {
      super(msg, null, false, false);
      this.code = code;
      this.data = new ArrayList<>(Arrays.asList(data));
    }
  }

  private final Store store;

  Handler(Store store) {
    this.store = store;
  }

  /** Runs one API call (path relative to /api/, "@pay" for the pay call); null means no such endpoint. */
  List<Object> handle(Req r) {
    String[] seg = r.path.split("/");
    if (seg.length > 2) return null;
    String key = r.method + " " + seg[0] + (seg.length > 1 ? "/" + (seg[0].equals("pwd") ? seg[1] : "*") : "");
    String arg = seg.length > 1 ? seg[seg.length - 1] : "";
    switch (key) {
      case "GET version": return version(r);
      case "POST sms": return sendSms(r);
      case "PUT sms/*": return verifySms(r, arg);
      case "POST register": return register(r);
      case "POST check_user": return checkUser(r);
      case "POST login": return login(r);
      case "POST mobile_login": return mobileLogin(r);
      case "POST logout": auth(r); store.tokens.remove(r.token); return list();
      case "GET user": return list(user(auth(r)));
      case "GET ftx_list": return config(r);
      case "GET ad": return ads(r);
      case "GET industry": return industries(store.shops);
      case "GET recommend": return recommend(r);
      case "GET category": return categories(r);
      case "GET shop/*": return list(shopOut(r, shopOr10(Integer.parseInt(arg))));
      case "GET near": return near(r);
      case "GET hot_suggestion": return hotWords();
      case "GET search_suggestion": return suggestions(r);
      case "GET offline_products": return products(r);
      case "POST order": return createOrder(r);
      case "PUT order/*": return confirmOrder(r, Long.parseLong(arg));
      case "GET record": return ledger(r);
      case "POST pwd/change_login_pwd": return changeLoginPwd(r);
      case "POST pwd/mobile_change_pwd": return resetPwd(r);
      case "POST pwd/change_pay_pwd": return changePayPwd(r);
      case "POST pwd/check_pay_pwd": return checkPayPwd(r);
      case "GET salt": return salt(r);
      case "GET my_orders": return myOrders(r);
      case "GET my_orders/*": return list(orderOut(r, owned(r, Long.parseLong(arg))));
      case "POST my_orders": return cancelOrder(r);
      case "DELETE my_orders/*": return deleteOrder(r, Long.parseLong(arg));
      case "POST @pay": return pay(r);
      default: return null;
    }
  }

  // ---- accounts ----
  private List<Object> version(Req r) {
    int type = r.i("type", 1);
    Version best = null;
    for (Version v : store.versions) if (v.type == type && (best == null || v.versionCode > best.versionCode)) best = v;
    if (best == null) return list();
    return list(m("remark", best.remark, "type", best.type, "url", url(r, best.url), "version_code", best.versionCode,
        "version_name", best.versionName, "enforce", best.enforce, "created_at", best.createdAt));
  }

  private List<Object> sendSms(Req r) {
    String mobile = r.p("mobile"), type = r.p("type"), pv = null;
    if (!mobile.matches("1\\d{10}")) throw new Fail("0005", "bad mobile");
    User u = store.user(mobile);
    switch (type) {
      case "reg": if (u != null) throw new Fail("0003", "already registered"); break;
      case "login": case "forget_password": if (u == null) throw new Fail("0001", "no such user"); break;
      case "order_pv_pay":
        if (auth(r) != u) throw new Fail("0005", "not your mobile");
        JsonElement d = r.j("data");
        if (d != null && d.isJsonObject() && d.getAsJsonObject().has("pv")) pv = d.getAsJsonObject().get("pv").getAsString();
        break;
      case "ac": break;
      default: throw new Fail("0005", "bad type");
    }
    return ok(store.sendCode(mobile, type, pv));
  }

  private List<Object> verifySms(Req r, String mobile) {
    return ok(store.checkCode(mobile, r.p("type"), r.p("code"), false));
  }

  private List<Object> register(Req r) {
    String mobile = r.p("mobile");
    if (!mobile.matches("1\\d{10}")) throw new Fail("0005", "bad mobile");
    if (store.user(mobile) != null) throw new Fail("0003", "already registered");
    int shopId = r.i("shop_id", 0);
    if (shopId != 0) shopOr10(shopId);
    ok(store.checkCode(mobile, "reg", r.p("code"), true));
    User u = new User();
    for (User x : store.users) u.id = Math.max(u.id, x.id);
    u.id++;
    u.mobile = mobile;
    u.shopId = shopId == 0 ? null : shopId;
    if (!r.p("password").isEmpty()) {
      u.salt = r.p("salt").isEmpty() ? Store.randomSalt() : r.p("salt");
      u.pwdHash = Store.hash(u.salt, r.p("password"));
    }
    if (!r.p("pay_password").isEmpty()) {
      u.paySalt = r.p("pay_salt").isEmpty() ? Store.randomSalt() : r.p("pay_salt");
      u.payHash = Store.hash(u.paySalt, r.p("pay_password"));
    }
    store.users.add(u);
    return list(authOut(r, u));
  }

  private List<Object> checkUser(Req r) {
    if (store.user(r.p("account")) == null) throw new Fail("0001", "no such user");
    return list();
  }

  private List<Object> login(Req r) {
    User u = store.user(r.p("account"));
    if (u == null) throw new Fail("0001", "no such user");
    long now = System.currentTimeMillis();
    if (u.loginLockUntil > now) throw new Fail("0004", "locked");
    if (u.pwdHash.isEmpty() || !u.pwdHash.equals(Store.hash(u.salt, r.p("password")))) {
      if (++u.loginFails >= 5) {
        u.loginFails = 0;
        u.loginLockUntil = now + 30 * Store.MINUTE;
        throw new Fail("0004", "locked");
      }
      throw new Fail("0002", "wrong password");
    }
    u.loginFails = 0;
    return list(authOut(r, u));
  }

  private List<Object> mobileLogin(Req r) {
    User u = store.user(r.p("mobile"));
    if (u == null) throw new Fail("0001", "no such user");
    ok(store.checkCode(u.mobile, "login", r.p("code"), true));
    return list(authOut(r, u));
  }

  private Map<String, Object> authOut(Req r, User u) {
    return m("uid", u.id, "token", store.issueToken(u), "mobile", u.mobile, "login_time", Store.now(),
        "login_ip", r.ip, "platform", r.i("platform", 4), "type", r.i("type", 0));
  }

  private Map<String, Object> user(User u) {
    return m("id", u.id, "mobile", u.mobile, "email", u.email, "username", u.username,
        "user_account", m("uid", u.id, "pv", f2(u.pv), "money_pay", f2(u.moneyPay), "pv_total", f2(u.pvTotal),
            "forkin", f2(u.forkin), "bean", f2(u.bean), "pv_num", u.pvNum, "cents", f2(u.cents)),
        "user_info", m("avatar", photo(u.avatar),
            "background", u.background.stream().map(this::photo).collect(Collectors.toList())));
  }

  private List<Object> changeLoginPwd(Req r) {
    User u = auth(r);
    String pwd = r.p("new_pwd");
    if (pwd.isEmpty()) throw new Fail("0005", "empty password");
    if (r.i("first", 0) == 1) {
      if (!u.pwdHash.isEmpty()) throw new Fail("0005", "password already set");
    } else if (u.pwdHash.isEmpty() || !u.pwdHash.equals(Store.hash(u.salt, r.p("old_pwd")))) {
      throw new Fail("0002", "wrong password");
    }
    u.salt = r.p("new_salt").isEmpty() ? Store.randomSalt() : r.p("new_salt");
    u.pwdHash = Store.hash(u.salt, pwd);
    store.revokeAll(u);
    return list();
  }

  private List<Object> resetPwd(Req r) {
    User u = store.user(r.p("mobile"));
    if (u == null) throw new Fail("0001", "no such user");
    if (r.p("pwd").isEmpty()) throw new Fail("0005", "empty password");
    ok(store.checkCode(u.mobile, "forget_password", r.p("code"), true));
    u.salt = r.p("salt").isEmpty() ? Store.randomSalt() : r.p("salt");
    u.pwdHash = Store.hash(u.salt, r.p("pwd"));
    u.loginFails = 0;
    u.loginLockUntil = 0;
    return list();
  }

  private List<Object> changePayPwd(Req r) {
    User u = auth(r);
    if (!u.payHash.isEmpty()) throw new Fail("0005", "pay password already set");
    if (r.p("new_pwd").isEmpty()) throw new Fail("0005", "empty password");
    u.paySalt = r.p("new_salt").isEmpty() ? Store.randomSalt() : r.p("new_salt");
    u.payHash = Store.hash(u.paySalt, r.p("new_pwd"));
    return list();
  }

  private List<Object> checkPayPwd(Req r) {
    User u = auth(r);
    long now = System.currentTimeMillis();
    if (u.payLockUntil > now) throw new Fail("0004", "locked");
    if (u.payHash.isEmpty()) throw new Fail("0005", "no pay password");
    if (!u.payHash.equals(Store.hash(u.paySalt, r.p("pwd")))) {
      int left = Math.max(0, 5 - ++u.payFails);
      if (left == 0) {
        u.payFails = 0;
        u.payLockUntil = now + 30 * Store.MINUTE;
      }
      throw new Fail("A0003", "wrong pay password", m("num", left));
    }
    u.payFails = 0;
    u.payVerifiedUntil = now + 5 * Store.MINUTE;
    return list();
  }

  private List<Object> salt(Req r) {
    User u = store.user(r.p("account"));
    if (u == null) throw new Fail("0001", "no such user");
    return list(m("salt", u.pwdHash.isEmpty() ? "" : u.salt, "pay_salt", u.payHash.isEmpty() ? "" : u.paySalt,
        "pay_code", u.payCode, "is_old", 0));
  }

  // ---- content ----
  private List<Object> config(Req r) {
    return list(m("customer_service_phone", store.config.customerServicePhone, "pay_url", r.root + "pay/",
        "pic_url", r.root + "images/", "share_url", r.root + "web/", "agreement", r.root + "web/agreement.html",
        "user_agreement", r.root + "web/user_agreement.html"));
  }

  private List<Object> ads(Req r) {
    String loc = r.p("location");
    return store.ads.stream().filter(a -> a.location.equals(loc))
        .sorted(Comparator.comparingInt((Ad a) -> a.sort).thenComparingInt(a -> a.id))
        .map(a -> m("id", a.id, "url", a.type == 1 ? url(r, a.url) : a.url, "src", photo(a.src), "type", a.type))
        .collect(Collectors.toList());
  }

  private List<Object> categories(Req r) {
    return store.categories.stream().map(c -> m("id", c.id, "name", c.name, "icon", photo(c.icon)))
        .collect(Collectors.toList());
  }

  /** The industry tree, each node with its count among the given shops. */
  private List<Object> industries(List<Shop> counted) {
    List<Object> out = new ArrayList<>();
    for (Store.Industry top : store.industries) {
      if (top.parentId != 0) continue;
      List<Object> second = new ArrayList<>();
      for (Store.Industry c : store.industries) {
        if (c.parentId != top.id) continue;
        long n = counted.stream().filter(s -> s.industry == c.id).count();
        second.add(m("id", c.id, "parent_id", c.parentId, "name", c.name, "num", n, "img", photo(c.img), "second", list()));
      }
      long total = counted.stream().filter(s -> s.bigIndustry == top.id).count();
      out.add(m("id", top.id, "parent_id", 0, "name", top.name, "num", total, "img", photo(top.img), "second", second));
    }
    return out;
  }

  private List<Object> recommend(Req r) {
    String label = r.p("label");
    double[] at = latLng(r.p("lat"), r.p("lng"));
    List<Object[]> rows = new ArrayList<>();
    for (Recommend rec : store.recommends) {
      Shop s = store.shop(rec.shopId);
      if (s == null || (!label.isEmpty() && !label.equals(rec.label))) continue;
      rows.add(new Object[] {rec, s, at == null ? 0.0 : km(at, s)});
    }
    Comparator<Object[]> byWeight = Comparator.comparingInt((Object[] x) -> -((Recommend) x[0]).weight)
        .thenComparingInt(x -> ((Shop) x[1]).id);
    rows.sort(at == null ? byWeight : Comparator.comparingDouble((Object[] x) -> (Double) x[2]).thenComparing(byWeight));
    List<Object> out = new ArrayList<>();
    for (Object[] x : page(rows, r.i("page", 1), r.i("limit", 12))) {
      Recommend rec = (Recommend) x[0];
      Shop s = (Shop) x[1];
      List<String> labels = new ArrayList<>();
      labels.add(rec.label);
      labels.addAll(s.labels);
      out.add(m("id", s.id, "name", s.name, "address", s.address, "score", s.score, "pv_percent", f2(s.pvPercent),
          "pic", photo(s.pic), "labels", labels, "distance", x[2], "area_value", areaValue(s.area)));
    }
    return out;
  }

  private Map<String, Object> shopOut(Req r, Shop s) {
    List<String> ind = new ArrayList<>();
    for (int id : new int[] {s.bigIndustry, s.industry})
      for (Store.Industry i : store.industries) if (i.id == id) ind.add(i.name);
    return m("id", s.id, "uid", s.uid, "status", s.status, "status_value", s.status == 1 ? "营业中" : "休息中",
        "name", s.name, "description", s.description, "area", s.area, "address", s.address,
        "big_industry", s.bigIndustry, "industry", s.industry, "industry_value", ind, "score", s.score,
        "lng", s.lng, "lat", s.lat, "is_show_address", s.isShowAddress, "tel_user", s.telUser, "tel", s.tel,
        "is_show_tel", s.isShowTel, "qq", s.qq, "created_at", s.createdAt, "pv_percent", f2(s.pvPercent),
        "pic", photo(s.pic), "pics", s.pics.stream().map(this::photo).collect(Collectors.toList()),
        "labels", s.labels, "area_value", areaValue(s.area));
  }

  private List<Object> near(Req r) {
    String search = r.p("search").toLowerCase(Locale.ROOT);
    if (!search.isEmpty() && r.i("page", 1) <= 1) store.searches.merge(r.p("search"), 1, Integer::sum);
    String city1 = r.p("city1"), city2 = r.p("city2"), city3 = r.p("city3");
    int big = r.i("big_industry", 0), ind = r.i("industry", 0), maxDistance = r.i("max_distance", 0);
    Area city = store.areaNamed(city1.isEmpty() ? store.config.defaultCity : city1, 2);
    double[] at = latLng(r.p("lat"), r.p("lng"));
    if (at == null && city != null) at = new double[] {city.lat, city.lng};
    final double[] ref = at;
    List<Shop> base = new ArrayList<>();   // search + city1: the base of all facet counts
    for (Shop s : store.shops) {
      Area c = store.areaAt(s, 2);
      if (!city1.isEmpty() && (c == null || city == null || c.code != city.code)) continue;
      if (!search.isEmpty() && !matches(s, search)) continue;
      base.add(s);
    }
    List<Shop> inPlace = base.stream().filter(s -> named(store.areaAt(s, 3), city2) && named(store.areaAt(s, 4), city3)
        && (maxDistance <= 0 || ref == null || km(ref, s) * 1000 <= maxDistance)).collect(Collectors.toList());
    List<Shop> byIndustry = base.stream().filter(s -> (big == 0 || s.bigIndustry == big) && (ind == 0 || s.industry == ind))
        .collect(Collectors.toList());
    List<Shop> hits = inPlace.stream().filter(byIndustry::contains).collect(Collectors.toList());
    if ("created_at".equals(r.p("sort_type"))) {
      hits.sort(Comparator.comparing((Shop s) -> s.createdAt).reversed().thenComparingInt(s -> s.id));
    } else if (ref != null) {
      hits.sort(Comparator.comparingDouble((Shop s) -> km(ref, s)).thenComparingInt(s -> s.id));
    } else {
      hits.sort(Comparator.comparingInt(s -> s.id));
    }
    List<Object> shops = new ArrayList<>();
    for (Shop s : page(hits, r.i("page", 1), r.i("limit", 6))) {
      shops.add(m("id", s.id, "area", s.area, "name", s.name, "address", s.address, "pv_percent", f2(s.pvPercent),
          "loc", m("coordinates", Arrays.asList(s.lng, s.lat)), "pic", photo(s.pic),
          "distance", ref == null ? 0.0 : km(ref, s), "labels", s.labels, "area_value", areaValue(s.area)));
    }
    List<Object> cites = new ArrayList<>();
    List<Object> radii = new ArrayList<>();
    for (String km : new String[] {"0", "1", "3", "5", "10"}) radii.add(m("code", 0, "name", km, "num", 0, "next", list()));
    cites.add(m("code", 0, "name", "附近", "num", 0, "next", radii));
    for (Area d : store.areas) {
      if (city == null || d.parent != city.code) continue;
      List<Object> next = new ArrayList<>();
      for (Area sub : store.areas) {
        if (sub.parent != d.code) continue;
        long subNum = byIndustry.stream().filter(s -> s.area == sub.code).count();
        next.add(m("code", sub.code, "name", sub.name, "num", subNum, "next", list()));
      }
      long n = byIndustry.stream().filter(s -> store.areaAt(s, 3) == d).count();
      cites.add(m("code", d.code, "name", d.name, "num", n, "next", next));
    }
    return list(m("categories", industries(inPlace), "shops", shops, "cites", cites));
  }

  private boolean matches(Shop s, String q) {
    if (s.name.toLowerCase(Locale.ROOT).contains(q) || s.address.toLowerCase(Locale.ROOT).contains(q)) return true;
    for (String l : s.labels) if (l.toLowerCase(Locale.ROOT).contains(q)) return true;
    for (Store.Industry i : store.industries)
      if ((i.id == s.industry || i.id == s.bigIndustry) && i.name.toLowerCase(Locale.ROOT).contains(q)) return true;
    return false;
  }

  private static boolean named(Area a, String name) {
    return name.isEmpty() || (a != null && a.name.equals(name));
  }

  private List<Object> hotWords() {
    Map<String, Integer> counts = new LinkedHashMap<>();
    for (String w : store.config.hotWords) counts.put(w, 0);
    store.searches.forEach((w, n) -> counts.merge(w, n, Integer::sum));
    return counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(9)
        .map(e -> m("name", e.getKey())).collect(Collectors.toList());
  }

  private List<Object> suggestions(Req r) {
    String q = r.p("search").toLowerCase(Locale.ROOT);
    if (q.isEmpty()) return list();
    return store.shops.stream().filter(s -> s.name.toLowerCase(Locale.ROOT).contains(q)).limit(10)
        .map(s -> m("id", s.id, "name", s.name, "area", s.area, "address", s.address,
            "loc", m("coordinates", Arrays.asList(s.lng, s.lat)), "area_value", areaValue(s.area)))
        .collect(Collectors.toList());
  }

  private List<Object> products(Req r) {
    Shop s = shopOr10(r.i("shop_id", 0));
    return store.products.stream().filter(p -> p.shopId == s.id)
        .map(p -> m("id", p.id, "num", 0, "name", p.name, "money", f2(p.money), "pv", f2(p.pv)))
        .collect(Collectors.toList());
  }

  // ---- orders and payment ----
  private List<Object> createOrder(Req r) {
    User u = auth(r);
    Shop s = store.shop(r.i("shop_id", 0));
    if (s == null) throw new Fail("0005", "no such shop");
    JsonElement items = r.j("product");
    if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new Fail("0005", "no products");
    Order o = new Order();
    for (JsonElement e : (JsonArray) items) {
      JsonObject jo = e.getAsJsonObject();
      Product p = jo.has("id") ? store.product(jo.get("id").getAsLong()) : null;
      int num = jo.has("num") ? jo.get("num").getAsInt() : 0;
      if (p == null || p.shopId != s.id || num <= 0) throw new Fail("0005", "bad product");
      Item it = new Item();
      it.id = p.id; it.num = num; it.name = p.name; it.money = p.money; it.pv = p.pv;
      o.productData.add(it);
      o.money += p.money * num; o.pv += p.pv * num; o.productNum += num;
    }
    for (Order x : store.orders) o.id = Math.max(o.id, x.id);
    o.id++;
    o.uid = u.id; o.shopId = s.id; o.createdAt = Store.now();
    o.money = Store.round2(o.money); o.pv = Store.round2(o.pv); o.pvPayMax = Store.round2(o.money * s.pvPercent);
    store.orders.add(o);
    return list(orderOut(r, o));
  }

  private Map<String, Object> orderOut(Req r, Order o) {
    return m("id", o.id, "created_at", o.createdAt, "money", f2(o.money), "pv", f2(o.pv), "get_pv", f2(o.getPv),
        "third_pay", f2(o.thirdPay), "pv_pay", f2(o.pvPay), "pv_pay_max", f2(o.pvPayMax), "pay_type", o.payType,
        "status", o.status, "aut_status", o.autStatus, "shop_id", o.shopId, "product_num", o.productNum,
        "product_data", o.productData.stream().map(it -> m("id", it.id, "num", it.num, "name", it.name,
            "money", f2(it.money), "pv", f2(it.pv))).collect(Collectors.toList()),
        "shop", shopOut(r, store.shop(o.shopId)));
  }

  private List<Object> myOrders(Req r) {
    User u = auth(r);
    int type = r.i("type", 0);
    long lastId = r.l("last_id", 0);
    String q = r.p("search").toLowerCase(Locale.ROOT);
    List<Object> out = new ArrayList<>();
    store.orders.stream().filter(o -> o.uid == u.id && !o.deleted && (lastId <= 0 || o.id < lastId))
        .filter(o -> type == 0 ? true : type == 1 ? o.status <= 1 : o.status == type)
        .filter(o -> q.isEmpty() || String.valueOf(o.id).contains(q)
            || store.shop(o.shopId).name.toLowerCase(Locale.ROOT).contains(q)
            || o.productData.stream().anyMatch(it -> it.name.toLowerCase(Locale.ROOT).contains(q)))
        .sorted(Comparator.comparingLong((Order o) -> o.id).reversed())
        .limit(Math.max(1, r.i("limit", 6))).forEach(o -> out.add(orderOut(r, o)));
    return out;
  }

  private Order owned(Req r, long id) {
    User u = auth(r);
    Order o = store.order(id);
    if (o == null || o.uid != u.id || o.deleted) throw new Fail("0010", "order not found");
    return o;
  }

  private List<Object> cancelOrder(Req r) {
    Order o = owned(r, r.l("order_id", 0));
    if (o.status > 1) throw new Fail("0005", "cannot cancel");
    o.status = 7;
    if (o.pvTaken) {
      User u = store.user(o.uid);
      u.pv += o.pvPay;
      u.pvTotal -= o.pvPay;
      o.pvTaken = false;
      store.ledger(u, 1, "order_refund", "订单退款", o.pvPay, "订单" + o.id);
    }
    return list();
  }

  private List<Object> deleteOrder(Req r, long id) {
    Order o = owned(r, id);
    if (o.status == 1) throw new Fail("0005", "order awaiting payment");
    o.deleted = true;
    return list();
  }

  private List<Object> confirmOrder(Req r, long id) {
    Order o = owned(r, id);
    User u = store.user(o.uid);
    if (o.status != 0 || o.payType != 0) throw new Fail("0005", "order already confirmed");
    double third = Store.round2(Double.parseDouble(r.p("third").isEmpty() ? "0" : r.p("third")));
    double pv = Store.round2(Double.parseDouble(r.p("pv_pay").isEmpty() ? "0" : r.p("pv_pay")));
    int type = r.i("pay_type", 0);
    if (third < 0 || pv < 0 || Math.abs(third + pv - o.money) > 0.011) throw new Fail("0005", "amounts do not add up");
    if (pv > Math.min(u.pv, Math.min(o.pvPayMax, o.money)) + 0.001) throw new Fail("0005", "too much pv");
    boolean agrees = type == 1 ? pv == 0 : type == 2 ? third == 0 : type == 3 && pv > 0 && third > 0;
    if (!agrees) throw new Fail("0005", "pay type does not match the amounts");
    o.thirdPay = third; o.pvPay = pv; o.payType = type; o.status = 1;
    return list();
  }

  private List<Object> pay(Req r) {
    Order o = owned(r, r.l("order_id", 0));
    User u = store.user(o.uid);
    if (!(o.status == 1 || (o.status == 0 && o.payType != 0))) throw new Fail("0005", "order not payable");
    if (o.pvPay > 0 && !o.pvTaken) {
      if (u.payVerifiedUntil < System.currentTimeMillis()) throw new Fail("0005", "pay password not verified");
      if (u.payCode == 1 && o.payType == 2) {
        String sent = store.codePv(u.mobile, "order_pv_pay");
        ok(store.checkCode(u.mobile, "order_pv_pay", r.p("pay_code"), false));
        if (sent == null || Math.abs(Double.parseDouble(sent) - o.pvPay) > 0.011) {
          throw new Fail("0005", "pv does not match the code");
        }
        ok(store.checkCode(u.mobile, "order_pv_pay", r.p("pay_code"), true));
      }
      if (u.pv + 0.001 < o.pvPay) throw new Fail("0005", "not enough pv");
      u.pv = Store.round2(u.pv - o.pvPay);
      u.pvTotal = Store.round2(u.pvTotal + o.pvPay);
      o.pvTaken = true;
      store.ledger(u, 1, "order_pay", "订单支付", -o.pvPay, "订单" + o.id);
    }
    o.status = 1;
    if (o.thirdPay > 0) {
      return list(m("pay_type", o.payType, "signature", m("order_id", o.id, "amount", f2(o.thirdPay), "time", Store.now())));
    }
    o.status = 3;
    return list();
  }

  private List<Object> ledger(Req r) {
    User u = auth(r);
    int type = r.i("type", 1);
    return store.records.stream().filter(x -> x.uid == u.id && x.type == type)
        .sorted(Comparator.comparing((Record x) -> x.createdAt).thenComparingInt(x -> x.id).reversed())
        .map(x -> m("id", x.id, "uid", x.uid, "scene", x.scene, "scene_value", x.sceneValue, "remark", x.remark,
            "change_value", (x.changeValue > 0 ? "+" : "") + f2(x.changeValue), "now_value", f2(x.nowValue),
            "created_at", x.createdAt))
        .collect(Collectors.toList());
  }

  // ---- helpers ----
  private User auth(Req r) {
    User u = store.byToken(r.token);
    if (u == null) throw new Fail("0006", "please sign in");
    return u;
  }

  private Shop shopOr10(int id) {
    Shop s = store.shop(id);
    if (s == null) throw new Fail("0010", "shop not found");
    return s;
  }

  /** Passes "0000" through as an empty list; any other code becomes a Fail. */
  private static List<Object> ok(String code) {
    if (!"0000".equals(code)) throw new Fail(code, code.equals("C0001") ? "wrong code" : code.equals("C0002") ? "code expired"
        : code.equals("C0003") ? "sent less than 60 s ago" : "too many wrong codes");
    return list();
  }

  private List<Object> areaValue(int code) {
    return store.chain(code).stream().map(a -> m("code", a.code, "name", a.name, "lvl", a.lvl)).collect(Collectors.toList());
  }

  private Map<String, Object> photo(String name) {
    return m("name", name == null ? "" : name);
  }

  private static String url(Req r, String u) {
    return u == null || u.startsWith("http") ? u : r.root + u;
  }

  private static double[] latLng(String lat, String lng) {
    try {
      return new double[] {Double.parseDouble(lat), Double.parseDouble(lng)};
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** Haversine distance in km, rounded to 2 decimals. */
  private static double km(double[] at, Shop s) {
    double dLat = Math.toRadians(s.lat - at[0]), dLng = Math.toRadians(s.lng - at[1]);
    double h = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(at[0])) * Math.cos(Math.toRadians(s.lat)) * Math.pow(Math.sin(dLng / 2), 2);
    return Store.round2(2 * 6371 * Math.asin(Math.sqrt(h)));
  }

  private static <T> List<T> page(List<T> rows, int page, int limit) {
    int from = (Math.max(page, 1) - 1) * Math.max(limit, 1);
    return from >= rows.size() ? Collections.emptyList() : rows.subList(from, Math.min(rows.size(), from + Math.max(limit, 1)));
  }

  static String f2(double v) {
    return String.format(Locale.ROOT, "%.2f", v);
  }

  static List<Object> list(Object... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int k = 0; k < kv.length; k += 2) map.put((String) kv[k], kv[k + 1]);
    return map;
  }
}
