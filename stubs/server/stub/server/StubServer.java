package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend (the hosts in com.quarolin.agent.common.api.URLs): a small HTTP
 * server on 127.0.0.1 that answers every endpoint the app's RequestClient calls, over in-memory
 * state loaded from stubs/server/seed.json, in the app's own protocol: the envelope
 * {code, msg, errMsg, data} with code as a string, request bodies and response data of the
 * encrypted pipeline under the session key the login hands out, the RSA-wrapped login with the
 * keys held in the seed file. Paths under /test/ are hooks for what only the business side does.
 */
public final class StubServer {
    /** How the app's converter for a path encodes: F encrypted, N plain, L login. */
    enum Pipe { F, N, L }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(Pipe pipe, boolean auth, Handler h) {
    }

    /** A business error: answered with HTTP 200 and this code and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: the path parameter, the body (object, or array in arr), the query, the caller. */
    static final class Req {
        String param = "";
        JSONObject body = new JSONObject();
        JSONArray arr = new JSONArray();
        JSONObject user;
        JSONObject session;

        /** The first non-empty value among the keys (body, then query), trimmed, or "". */
        String s(String... keys) {
            for (String k : keys) {
                String v = body.getString(k);
                if (v != null && !v.trim().isEmpty()) {
                    return v.trim();
                }
            }
            return "";
        }

        /** Like s, but an empty value fails with "<label>不能为空". */
        String need(String label, String... keys) {
            String v = s(keys);
            if (v.isEmpty()) {
                throw new Fail("500", label + "不能为空");
            }
            return v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A commission share in percent, from 0 to the caller's own. */
        String share(String key) {
            BigDecimal c = Store.money(need("分成比例", key));
            check(c.signum() >= 0 && c.compareTo(Store.money(user.get("proxyCommission"))) <= 0,
                    "分成比例须在0到" + user.getString("proxyCommission") + "之间");
            return s(key);
        }

        String uid() {
            return user.getString("userId");
        }
    }

    static Fail fail(String msg) {
        return new Fail("500", msg);
    }

    static String phone(String p) {
        check(p != null && p.matches("1\\d{10}"), "手机号格式不正确");
        return p;
    }

    static void check(boolean ok, String msg) {
        if (!ok) {
            throw fail(msg);
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static StubServer forApp;

    final Store db;
    final JSONObject keys;
    final Map<String, JSONObject> sessions = new HashMap<>();
    /** Last SMS code sent to each phone. */
    final Map<String, String> sms = new HashMap<>();
    /** WeChat authorization codes (as WeChat would hand them to the app) → phone. */
    final Map<String, String> wxCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> hooks = new HashMap<>();
    private final HttpServer http;

    private StubServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // "{base}" in the seed stands for this server's own address (images and pages it serves).
        JSONObject s = JSON.parseObject(Files.readString(seed).replace("{base}", baseUrl()));
        db = new Store(s);
        keys = s.getJSONObject("keys");
        for (Map.Entry<String, Object> e : db.conf.getJSONObject("images").entrySet()) {
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 48 * 48; i++) {
                img.setRGB(i % 48, i / 48, Integer.parseInt(e.getValue().toString(), 16));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            files.put(e.getKey(), out.toByteArray());
        }
        Account.register(this);
        Sites.register(this);
        Trade.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the seed file at the path. */
    public static StubServer start(int port, String seed) throws IOException {
        return new StubServer(port, Path.of(seed));
    }

    /**
     * The one server of this JVM for the app (started on a free port with stubs/server/seed.json, or
     * the file named by the system property stub.seed), with the app's settings pointed at it.
     */
    public static synchronized StubServer forApp() throws IOException {
        if (forApp == null) {
            forApp = start(0, System.getProperty("stub.seed", "stubs/server/seed.json"));
            forApp.settings().forEach(System::setProperty);
        }
        return forApp;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The app's settings (system properties) that point it at this server with matching keys. */
    public Map<String, String> settings() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("quarolin.baseUrl", baseUrl());
        m.put("quarolin.serverPublicKey", keys.getString("serverPublicKey"));
        m.put("quarolin.appPrivateKey", keys.getString("appPrivateKey"));
        m.put("quarolin.appToken", keys.getString("appToken"));
        return m;
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts the stand-in alone: args PORT [SEED]; prints the app's settings. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("Backend stand-in on " + s.baseUrl() + "; app settings:");
        s.settings().forEach((k, v) -> System.out.println("-D" + k + "=" + v));
    }

    void f(String path, Handler h) {
        routes.put(path, new Route(Pipe.F, true, h));
    }

    void n(String path, boolean auth, Handler h) {
        routes.put(path, new Route(Pipe.N, auth, h));
    }

    void l(String path, Handler h) {
        routes.put(path, new Route(Pipe.L, false, h));
    }

    /** A test hook at /test/<path>: plain JSON in, the envelope with plain data out. */
    void hook(String path, Handler h) {
        hooks.put(path, h);
    }

    static String random(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(abc.charAt(RANDOM.nextInt(abc.length())));
        }
        return b.toString();
    }

    String newSms(String phone) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        sms.put(phone, code);
        return code;
    }

    /** Checks and uses up the last SMS code sent to the phone. */
    void checkSms(String phone, String code) {
        check(!code.isEmpty() && code.equals(sms.get(phone)), "验证码错误或已失效");
        sms.remove(phone);
    }

    /**
     * The JSON inside a {data, sign} wrapper: data decrypted with the server's private key, sign
     * (the same JSON under the app's private key) checked with the app's public key.
     */
    String unwrap(JSONObject body) {
        try {
            String json = Crypto.rsaDecrypt(body.getString("data"), Crypto.privateKey(keys.getString("serverPrivateKey")));
            String signed = Crypto.rsaDecrypt(body.getString("sign"), Crypto.publicKey(keys.getString("appPublicKey")));
            check(json.equals(signed), "签名校验失败");
            return json;
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw fail("请求解密失败");
        }
    }

    /** Opens a session for the user: the token, client id and session key of the login answer. */
    JSONObject openSession(JSONObject user) {
        JSONObject s = new JSONObject();
        s.put("accessToken", random(32));
        s.put("clientId", random(16));
        s.put("encryptKey", random(16));
        s.put("userId", user.getString("userId"));
        sessions.put(s.getString("accessToken"), s);
        return s;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        JSONObject out;
        try {
            synchronized (this) {
                if (path.startsWith("files/") || path.startsWith("h5/") || path.startsWith("cds_apph5/")) {
                    page(ex, path);
                    return;
                }
                out = answer(ex, path);
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage());
        } catch (Exception e) {
            out = envelope("500", "服务器内部错误: " + e);
        }
        if (out == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=UTF-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The request's query parameters, decoded. */
    private static JSONObject query(HttpExchange ex) {
        JSONObject o = new JSONObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                o.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    private JSONObject answer(HttpExchange ex, String path) throws Exception {
        Req r = new Req();
        r.body.putAll(query(ex));
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (path.startsWith("test/")) {
            Handler h = hooks.get(path.substring(5));
            if (h == null) {
                return null;
            }
            parse(r, raw);
            return envelope("200", "操作成功", JSON.toJSON(h.handle(r)));
        }
        Route rt = routes.get(path);
        if (rt == null && path.lastIndexOf('/') > 0) {
            rt = routes.get(path.substring(0, path.lastIndexOf('/')) + "/*");
            r.param = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
        }
        if (rt == null) {
            return null;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.session = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
        if (r.session != null) {
            r.user = db.one("users", "userId", r.session.getString("userId"));
        }
        if (rt.auth && r.user == null) {
            return envelope("401", "登录已失效，请重新登录");
        }
        if (rt.pipe == Pipe.F && !raw.isEmpty()) {
            try {
                raw = Crypto.aesDecrypt(raw, r.session.getString("encryptKey"));
            } catch (Exception e) {
                throw fail("请求解密失败");
            }
        }
        parse(r, raw);
        Object data = rt.h.handle(r);
        if (data == null || "".equals(data)) {
            return envelope("200", "操作成功");
        }
        if (rt.pipe != Pipe.F) {
            return envelope("200", "操作成功", JSON.toJSON(data));
        }
        String text = data instanceof String ? (String) data : JSON.toJSONString(data);
        return envelope("200", "操作成功", Crypto.aesEncrypt(text, r.session.getString("encryptKey")));
    }

    private static void parse(Req r, String raw) {
        if (raw.startsWith("[")) {
            r.arr = JSON.parseArray(raw);
        } else if (raw.startsWith("{")) {
            r.body.putAll(JSON.parseObject(raw));
        }
    }

    static JSONObject envelope(String code, String msg, Object... data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("errMsg", code.equals("200") ? "" : msg);
        if (data.length > 0) {
            o.put("data", data[0]);
        }
        return o;
    }

    /** Uploaded files and the small web pages the app opens (agreements, face check, outlet edit page). */
    private void page(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("files/")) {
            byte[] b = files.get(path.substring(6));
            if (b == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                send(ex, 200, ext.equals("png") || ext.equals("gif") ? "image/" + ext
                        : ext.equals("pdf") ? "application/pdf" : "image/jpeg", b);
            }
            return;
        }
        String html = Account.page(this, path.substring(path.indexOf('/') + 1), query(ex));
        send(ex, html == null ? 404 : 200, "text/html; charset=UTF-8",
                (html == null ? "not found" : html).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            ex.getResponseBody().write(b);
        }
        ex.close();
    }
}
