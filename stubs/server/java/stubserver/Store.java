// API stand-in for the app's backend: the in-memory data, loaded from the seed file at each start/reset.
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

  static final Gson GSON = new GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
  static final long MINUTE = 60_000L;
  private static final SecureRandom RANDOM = new SecureRandom();

  public static class Config {
    public String customerServicePhone, defaultCity;
    public List<String> hotWords = new ArrayList<>();
  }
  public static class Area { public int code, lvl, parent; public String name; public double lat, lng; }
  public static class Industry { public int id, parentId; public String name, img; }
  public static class Category { public int id; public String name, icon; }
  public static class Ad { public int id, type, sort; public String location, url, src; }
  public static class Recommend { public int shopId, weight; public String label; }
  public static class Product { public long id; public int shopId; public String name; public double money, pv; }

  public static class Shop {
    public int id, uid, status = 1, area, bigIndustry, industry, isShowAddress = 1, isShowTel;
    public String name, description, address, telUser, tel, qq, createdAt, pic;
    public double score, lat, lng, pvPercent;
    public List<String> pics = new ArrayList<>(), labels = new ArrayList<>();
  }

  public static class User {
    public int id, payCode, pvNum;
    public Integer shopId;
    public String mobile, email = "", username = "", avatar = "", salt = "", paySalt = "";
    public List<String> background = new ArrayList<>();
    public double pv, moneyPay, pvTotal, forkin, bean, cents;
    /** Plain passwords appear only in the seed; load() turns them into hashes and clears them. */
    String password, payPassword;
    transient String pwdHash = "", payHash = "";
    transient int loginFails, payFails;
    transient long loginLockUntil, payLockUntil, payVerifiedUntil;
  }

  public static class Item { public long id; public int num; public String name; public double money, pv; }

  public static class Order {
    public long id;
    public int uid, shopId, status, payType, autStatus, productNum;
    public String createdAt;
    public double money, pv, getPv, thirdPay, pvPay, pvPayMax;
    public List<Item> productData = new ArrayList<>();
    public boolean deleted, pvTaken;
  }

  /** One ledger row; type 1 pv (福元), 2 cents (福分), 3 bean (福豆), 4 forkin (福金). */
  public static class Record {
    public int id, uid, type;
    public String scene, sceneValue, remark, createdAt;
    public double changeValue, nowValue;
  }

  public static class Version { public int type, versionCode, enforce; public String versionName, url, remark, createdAt; }

  static class Code { String code, pv; long sent; int misses; boolean used; }

  static class Seed {
    Config config; List<Area> areas; List<Industry> industries; List<Category> categories; List<Ad> ads;
    List<Shop> shops; List<Product> products; List<Recommend> recommends; List<User> users;
    List<Order> orders; List<Record> records; List<Version> versions;
  }

  public Config config = new Config();
  public final List<Area> areas = new ArrayList<>();
  public final List<Industry> industries = new ArrayList<>();
  public final List<Category> categories = new ArrayList<>();
  public final List<Ad> ads = new ArrayList<>();
  public final List<Shop> shops = new ArrayList<>();
  public final List<Product> products = new ArrayList<>();
  public final List<Recommend> recommends = new ArrayList<>();
  public final List<User> users = new ArrayList<>();
  public final List<Order> orders = new ArrayList<>();
  public final List<Record> records = new ArrayList<>();
  public final List<Version> versions = new ArrayList<>();
  final Map<String, Integer> tokens = new HashMap<>();
  final Map<String, Code> codes = new HashMap<>();
  final Map<String, Integer> searches = new HashMap<>();

  private final String seedPath;

  public Store(String seedPath) {
    this.seedPath = seedPath;
    load();
  }

  /** Drops all state and reloads the seed file. */
  public synchronized void load() {
    Seed s;
    try (Reader r = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
      s = GSON.fromJson(r, Seed.class);
    } catch (IOException e) {
      throw new IllegalStateException("cannot read seed " + seedPath, e);
    }
    config = s.config;
    reload(areas, s.areas); reload(industries, s.industries); reload(categories, s.categories);
    reload(ads, s.ads); reload(shops, s.shops); reload(products, s.products);
    reload(recommends, s.recommends); reload(users, s.users); reload(orders, s.orders);
    reload(records, s.records); reload(versions, s.versions);
    tokens.clear(); codes.clear(); searches.clear();
    for (User u : users) {
      u.pwdHash = u.password == null ? "" : hash(u.salt, u.password);
      u.payHash = u.payPassword == null ? "" : hash(u.paySalt, u.payPassword);
      u.password = u.payPassword = null;
    }
    for (Order o : orders) {
      o.money = o.pv = 0;
      o.productNum = 0;
      for (Item it : o.productData) {
        Product p = product(it.id);
        it.name = p.name; it.money = p.money; it.pv = p.pv;
        o.money += p.money * it.num; o.pv += p.pv * it.num; o.productNum += it.num;
      }
      o.money = round2(o.money); o.pv = round2(o.pv);
      o.pvPayMax = round2(o.money * shop(o.shopId).pvPercent);
      o.pvTaken = o.status >= 2 && o.pvPay > 0;
    }
  }

  private static <T> void reload(List<T> into, List<T> from) {
    into.clear();
    if (from != null) into.addAll(from);
  }

  // ---- lookups ----
  public synchronized User user(String mobile) {
    for (User u : users) if (u.mobile.equals(mobile)) return u;
    return null;
  }
  public synchronized User user(int id) {
    for (User u : users) if (u.id == id) return u;
    return null;
  }
  public synchronized Shop shop(int id) {
    for (Shop s : shops) if (s.id == id) return s;
    return null;
  }
  public synchronized Product product(long id) {
    for (Product p : products) if (p.id == id) return p;
    return null;
  }
  public synchronized Order order(long id) {
    for (Order o : orders) if (o.id == id) return o;
    return null;
  }
  Area area(int code) {
    for (Area a : areas) if (a.code == code) return a;
    return null;
  }
  Area areaNamed(String name, int lvl) {
    for (Area a : areas) if (a.lvl == lvl && (a.name.equals(name) || a.name.equals(name + "市"))) return a;
    return null;
  }
  /** The area chain of a code, top-down (province, city, district, sub-area). */
  List<Area> chain(int code) {
    List<Area> out = new ArrayList<>();
    for (Area a = area(code); a != null; a = area(a.parent)) out.add(0, a);
    return out;
  }
  /** The shop's area at the given level, or null. */
  Area areaAt(Shop s, int lvl) {
    for (Area a : chain(s.area)) if (a.lvl == lvl) return a;
    return null;
  }

  /** Adds a version row, e.g. a newer one for the update check. */
  public synchronized Version addVersion(int type, int versionCode, String versionName, int enforce, String remark) {
    Version v = new Version();
    v.type = type; v.versionCode = versionCode; v.versionName = versionName; v.enforce = enforce;
    v.remark = remark; v.url = "files/app-" + versionName + ".apk"; v.createdAt = now();
    versions.add(v);
    return v;
  }

  // ---- SMS codes ----
  /** The last code sent to this mobile for this type, or null. */
  public synchronized String lastCode(String mobile, String type) {
    Code c = codes.get(mobile + "|" + type);
    return c == null ? null : c.code;
  }

  /** Makes a code, or returns an error code (C0003 when asked again within 60 s). */
  synchronized String sendCode(String mobile, String type, String pv) {
    String key = mobile + "|" + type;
    Code old = codes.get(key);
    if (old != null && !old.used && System.currentTimeMillis() - old.sent < MINUTE) return "C0003";
    Code c = new Code();
    c.code = String.format("%06d", RANDOM.nextInt(1_000_000));
    c.sent = System.currentTimeMillis();
    c.pv = pv;
    codes.put(key, c);
    System.out.println("SMS mobile=" + mobile + " type=" + type + " code=" + c.code);
    return "0000";
  }

  /** "0000" when the code is right; C0001 wrong or unknown, C0002 expired, C0004 too many misses. */
  synchronized String checkCode(String mobile, String type, String code, boolean consume) {
    Code c = codes.get(mobile + "|" + type);
    if (c == null || c.used) return "C0001";
    if (System.currentTimeMillis() - c.sent > 10 * MINUTE) return "C0002";
    if (c.misses >= 5) return "C0004";
    if (!c.code.equals(code)) return ++c.misses >= 5 ? "C0004" : "C0001";
    if (consume) c.used = true;
    return "0000";
  }

  String codePv(String mobile, String type) {
    Code c = codes.get(mobile + "|" + type);
    return c == null ? null : c.pv;
  }

  // ---- tokens ----
  synchronized String issueToken(User u) {
    byte[] b = new byte[16];
    RANDOM.nextBytes(b);
    String t = hex(b);
    tokens.put(t, u.id);
    return t;
  }
  synchronized User byToken(String token) {
    Integer id = token == null ? null : tokens.get(token);
    return id == null ? null : user(id);
  }
  synchronized void revokeAll(User u) {
    tokens.values().removeIf(id -> id == u.id);
  }

  // ---- ledger ----
  synchronized void ledger(User u, int type, String scene, String sceneValue, double change, String remark) {
    Record r = new Record();
    int max = 0;
    for (Record x : records) max = Math.max(max, x.id);
    r.id = max + 1; r.uid = u.id; r.type = type; r.scene = scene; r.sceneValue = sceneValue;
    r.remark = remark; r.changeValue = round2(change); r.createdAt = now();
    r.nowValue = round2(type == 1 ? u.pv : type == 2 ? u.cents : type == 3 ? u.bean : u.forkin);
    records.add(r);
  }

  // ---- helpers ----
  static String hash(String salt, String password) {
    try {
      return hex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
  static String randomSalt() {
    byte[] b = new byte[8];
    RANDOM.nextBytes(b);
    return hex(b);
  }
  static String hex(byte[] b) {
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }
  static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }
  static double round2(double v) {
    return Math.round(v * 100) / 100.0;
  }
}
