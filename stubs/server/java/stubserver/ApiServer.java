// API stand-in for the app's backend: the HTTP server (API, pay, images, shop QR, web pages, APK).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ApiServer {

  private static final Gson OUT = new GsonBuilder().disableHtmlEscaping().create();

  private final HttpServer server;
  private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "api-stand-in");
    t.setDaemon(true);
    return t;
  });
  private final Store store;
  private final Handler handler;
  private final String publicUrl;

  private ApiServer(int port, String publicUrl) throws IOException {
    this.store = new Store(System.getProperty("stub.seed", "stubs/server/seed.json"));
    this.handler = new Handler(store);
    this.publicUrl = publicUrl == null || publicUrl.endsWith("/") ? publicUrl : publicUrl + "/";
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::serve);
    server.setExecutor(pool);
    server.start();
  }

  public static void main(String[] args) {
    int port = Integer.getInteger("stub.port", 8080);
    String publicUrl = null;
    for (int k = 0; k + 1 < args.length; k++) {
      if (args[k].equals("--port")) port = Integer.parseInt(args[++k]);
      else if (args[k].equals("--public-url")) publicUrl = args[++k];
    }
    ApiServer s = start(port, publicUrl);
    System.out.println("API stand-in listening on " + s.root());
  }

  /** Starts on 127.0.0.1; port 0 picks a free port. */
  public static ApiServer start(int port) {
    return start(port, null);
  }

  /** As start(port), with the root used in handed-out URLs fixed (null = from the request's Host header). */
  public static ApiServer start(int port, String publicUrl) {
    try {
      return new ApiServer(port, publicUrl);
    } catch (IOException e) {
      throw new IllegalStateException("cannot start the API stand-in on port " + port, e);
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public String root() {
    return "http://127.0.0.1:" + port() + "/";
  }

  public void stop() {
    server.stop(0);
    pool.shutdownNow();
  }

  /** Reloads the seed: all users, tokens, codes and orders go back to the start. */
  public void reset() {
    store.load();
  }

  public Store store() {
    return store;
  }

  private void serve(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      String host = ex.getRequestHeaders().getFirst("Host");
      String root = publicUrl != null ? publicUrl : host != null ? "http://" + host + "/" : root();
      if (path.startsWith("/api/shop_qrcode/")) {
        qr(ex, root, path.substring("/api/shop_qrcode/".length()));
      } else if (path.startsWith("/api/") || path.equals("/pay/api/mobileterminal/pay")) {
        api(ex, root, path.startsWith("/pay/") ? "@pay" : path.substring(5));
      } else if (path.startsWith("/images/")) {
        int c = path.hashCode();
        int[] px = new int[32 * 32];
        java.util.Arrays.fill(px, 0x808080 | (c & 0x7f7f7f));
        send(ex, 200, "image/png", png(32, 32, px));
      } else if (path.startsWith("/web/")) {
        web(ex, path.substring(5), query(ex.getRequestURI().getRawQuery()));
      } else if (store.versions.stream().anyMatch(v -> path.equals("/" + v.url))) {
        byte[] apk = "PK\u0003\u0004 API stand-in APK".getBytes(StandardCharsets.ISO_8859_1);
        send(ex, 200, "application/vnd.android.package-archive", apk);
      } else {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  private void api(HttpExchange ex, String root, String path) throws IOException {
    Map<String, String> params = query(ex.getRequestURI().getRawQuery());
    String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
    String code = "0000", msg = "ok";
    List<Object> data;
    try {
      JsonObject json = null;
      if (body.startsWith("{")) {   // the app labels every body JSON, form bodies included
        json = new JsonParser().parse(body).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
          if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
        }
      } else {
        params.putAll(query(body));
      }
      Handler.Req req = new Handler.Req(ex.getRequestMethod().toUpperCase(), path, params, json,
          ex.getRequestHeaders().getFirst("token"), root, ex.getRemoteAddress().getAddress().getHostAddress());
      synchronized (store) {
        data = handler.handle(req);
      }
      if (data == null) {
        send(ex, 404, "application/json; charset=utf-8", envelope("0010", "no such endpoint", new ArrayList<>()));
        return;
      }
    } catch (Handler.Fail f) {
      code = f.code; msg = f.getMessage(); data = f.data;
    } catch (NumberFormatException | IllegalStateException | ClassCastException | UnsupportedOperationException
        | JsonParseException e) {
      code = "0005"; msg = "bad parameter: " + e.getMessage(); data = new ArrayList<>();
    }
    send(ex, 200, "application/json; charset=utf-8", envelope(code, msg, data));
  }

  private static byte[] envelope(String code, String msg, List<Object> data) {
    Map<String, Object> m = Handler.m("code", code, "msg", msg, "data", data);
    return OUT.toJson(m).getBytes(StandardCharsets.UTF_8);
  }

  private void qr(HttpExchange ex, String root, String id) throws IOException {
    Store.Shop shop = id.matches("\\d{1,9}") ? store.shop(Integer.parseInt(id)) : null;
    if (shop == null) {
      send(ex, 404, "text/plain; charset=utf-8", "no such shop".getBytes(StandardCharsets.UTF_8));
      return;
    }
    try {
      Map<EncodeHintType, Object> hints = new HashMap<>();
      hints.put(EncodeHintType.MARGIN, 2);
      hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
      BitMatrix bits = new QRCodeWriter().encode(root + "api/shop_qrcode/" + shop.id, BarcodeFormat.QR_CODE, 240, 240, hints);
      int w = bits.getWidth(), h = bits.getHeight();
      int[] px = new int[w * h];
      for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[y * w + x] = bits.get(x, y) ? 0 : 0xffffff;
      send(ex, 200, "image/png", png(w, h, px));
    } catch (com.google.zxing.WriterException e) {
      throw new IllegalStateException(e);
    }
  }

  private void web(HttpExchange ex, String page, Map<String, String> q) throws IOException {
    String title, body;
    if (page.equals("agreement.html")) {
      title = "商家协议";
      body = "<p>本协议由商家与平台签订。商家承诺如实提供商品与服务信息，并按约定接受福元支付。</p>";
    } else if (page.equals("user_agreement.html")) {
      title = "用户协议";
      body = "<p>欢迎使用本平台。注册即表示您同意遵守平台规则，妥善保管账号与交易密码。</p>";
    } else if (page.equals("shop_details") && q.getOrDefault("id", "").matches("\\d{1,9}")
        && store.shop(Integer.parseInt(q.get("id"))) != null) {
      Store.Shop s = store.shop(Integer.parseInt(q.get("id")));
      title = esc(s.name);
      body = "<p>" + esc(s.description) + "</p><p>地址：" + esc(s.address) + "</p><p>电话：" + esc(s.tel)
          + "</p><img src=\"../images/" + esc(s.pic) + "\" alt=\"\">";
    } else {
      String html = "<!DOCTYPE html><html><head><title>Not found</title></head><body></body></html>";
      send(ex, 404, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
      return;
    }
    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
        + title + "</h1>" + body + "</body></html>";
    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
  }

  private static String esc(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> out = new HashMap<>();
    if (raw == null || raw.isEmpty()) return out;
    try {
      for (String pair : raw.split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
        out.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      }
    } catch (IOException | IllegalArgumentException e) {
      // a malformed escape leaves the rest of the pairs out
    }
    return out;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    return out.toByteArray();
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  /** An RGB PNG of the given pixels (0xRRGGBB). */
  static byte[] png(int w, int h, int[] px) throws IOException {
    ByteArrayOutputStream raw = new ByteArrayOutputStream();
    for (int y = 0; y < h; y++) {
      raw.write(0);
      for (int x = 0; x < w; x++) {
        int c = px[y * w + x];
        raw.write(c >> 16 & 0xff); raw.write(c >> 8 & 0xff); raw.write(c & 0xff);
      }
    }
    Deflater d = new Deflater();
    d.setInput(raw.toByteArray());
    d.finish();
    ByteArrayOutputStream z = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    while (!d.finished()) z.write(buf, 0, d.deflate(buf));
    d.end();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DataOutputStream o = new DataOutputStream(out);
    o.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
    ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
    DataOutputStream i = new DataOutputStream(ihdr);
    i.writeInt(w); i.writeInt(h); i.write(new byte[] {8, 2, 0, 0, 0});
    chunk(o, "IHDR", ihdr.toByteArray());
    chunk(o, "IDAT", z.toByteArray());
    chunk(o, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
    byte[] t = type.getBytes(StandardCharsets.US_ASCII);
    o.writeInt(data.length);
    o.write(t);
    o.write(data);
    CRC32 crc = new CRC32();
    crc.update(t);
    crc.update(data);
    o.writeInt((int) crc.getValue());
  }
}
