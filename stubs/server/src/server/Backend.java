// Backend stand-in: HTTP server, sign check, dispatch, sessions, data loading and the test API of the replacement server.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * The server the app talks to: form POSTs to baseUrl + service, answered with JSON (errcode/err plus the
 * fields the app reads); web pages and images under the same host. State lives in memory, seeded from
 * backend-data.json on the class path; settings come from the app's backend.properties.
 */
public final class Backend {

    /** Payment switch, for test code only: the payment gateways behind the backend report orders paid. */
    public static volatile boolean paid;

    static final String SESSION_ERR = "session失效，请重新登录";
    /** Public half of the key pair whose private half signs every request (utils.Rsa). */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoE1Y+FiTNBEQJH8GhuaHlr0toR1Jzv12ILqs9yL/"
            + "Ri5Rf97eLiyuSHw4d9YyLfSfV7UUy3dFQY7ctRRoMWYfCV0RO8iP3sevafXyKZtpncXJVNWEx2216A21OL+wO9xJSiAFG/G00Eg76HoYiqZsTEFbqNkWUABJ"
            + "ykAP7qQordHYc0tbnubU2CifwU0Rye3uRX9PAgb785fN1Ubb3Oj878KFr6cYXyuT+6azH4iTt2Ne55nH+vB1GSCFrWXP+R3qOj5nqCvUwEPp9VEsRLlOmdDn"
            + "/C50AYH5aFe/puUYQJ7PzdueGhfI7WnxFkFIFiNnTZm2yTSSgnFCGZpbEgHTyQIDAQAB";

    static final Gson GSON = new Gson();
    static final Map<String, Service> SERVICES = new HashMap<>();
    static String web;        // http://host:port, no trailing slash
    static String token;
    static JsonObject data;   // the seed file
    static State st;
    private static int port;
    private static HttpServer server;
    private static byte[] png;
    private static final Random RANDOM = new Random();

    static {
        AccountServices.register();
        CardFundServices.register();
        InvestServices.register();
        ContentShopServices.register();
    }

    private Backend() {
    }

    // ---------------------------------------------------------------- test API

    /** Starts the server once per JVM on 127.0.0.1 at the set port and returns that port. */
    public static synchronized int start() {
        if (server != null) return port;
        Properties p = new Properties();
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("backend.properties")) {
            p.load(in);
            png = Backend.class.getClassLoader().getResourceAsStream("backend-placeholder.png").readAllBytes();
            port = Integer.parseInt(System.getProperty("backend.port", p.getProperty("port")));
            token = p.getProperty("token", "");
            web = "http://" + p.getProperty("host") + ":" + port;
            if (st == null) seed();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot start", e);
        }
        server.createContext("/", Backend::handle);
        server.start();
        return port;
    }

    /** Stops the server, as when the backend is down; start() brings it back with its state. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** Drops every user, session, purchase and order and reseeds the state from the data file; the payment switch goes off. */
    public static synchronized void reset() {
        paid = false;
        seed();
    }

    /** The last SMS code sent to this mobile (any kind), or null. */
    public static synchronized String smsCode(String mobile) {
        return st == null ? null : st.lastCode.get(mobile);
    }

    /**
     * The platform operator's next step for a product, for test code: a sold-out product passes its review and starts
     * repaying (20); a repaying one pays every buyer's next instalment, and is done (22) once all are paid.
     */
    public static synchronized void settle(String productId) {
        InvestServices.settle(productId);
    }

    public static void main(String[] args) {
        System.out.println("backend stand-in listening on http://127.0.0.1:" + start() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring(1);
            String query = ex.getRequestURI().getRawQuery();
            Map<String, String> params = new HashMap<>();
            form(query, params);
            if ("POST".equals(ex.getRequestMethod())) {
                form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Service s = SERVICES.get(name);
            if (s != null) {
                send(ex, 200, "application/json; charset=UTF-8", call(name, s, params).getBytes(StandardCharsets.UTF_8));
            } else if (name.startsWith("img/") || name.endsWith(".png") || name.endsWith(".jpg")) {
                send(ex, 200, "image/png", png);
            } else if (name.equals("notify")) {
                send(ex, 200, "text/plain; charset=UTF-8", CardFundServices.notifyPaid(params.get("order_no")).getBytes(StandardCharsets.UTF_8));
            } else {
                String[] page;
                synchronized (Backend.class) {
                    page = ContentShopServices.page(name, query, params);
                }
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(page[0]) + "</title></head><body><h1>"
                        + esc(page[0]) + "</h1>" + page[1] + "</body></html>";
                send(ex, page.length > 2 ? 404 : 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null) return;
        for (String part : text.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs one service. A Fail becomes {errcode:300, err}; a key the service sets to null is left out of the answer. */
    private static synchronized String call(String name, Service s, Map<String, String> p) {
        Map<String, Object> out;
        try {
            // the app posts getShowData with a bare map: no ticks, service or sign
            if (!name.equals("getShowData") && !signed(name, p.get("ticks"), p.get("sign"))) throw fail("签名错误");
            out = s.call(new Req(p));
        } catch (Fail f) {
            out = obj("errcode", 300, "err", f.getMessage());
        } catch (RuntimeException e) {  // a slip in the stand-in: shown, not swallowed by the HTTP thread
            e.printStackTrace();
            out = obj("errcode", 300, "err", "服务器异常");
        }
        if (!out.containsKey("errcode")) out.put("errcode", 0);
        if (!out.containsKey("err")) out.put("err", "");
        return GSON.toJson(out);
    }

    /** sign = Base64 of SHA1withRSA over the UTF-8 bytes of service + token + ticks (line breaks allowed). */
    private static boolean signed(String service, String ticks, String sign) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
            Signature v = Signature.getInstance("SHA1withRSA");
            v.initVerify(key);
            v.update((service + token + ticks).getBytes(StandardCharsets.UTF_8));
            return v.verify(Base64.getDecoder().decode(sign.replaceAll("\\s", "")));
        } catch (Exception e) {
            return false;
        }
    }

    private static void seed() {
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("backend-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        State s = new State();
        long now = now();
        for (State.Product p : GSON.fromJson(data.get("products"), State.Product[].class)) {
            p.type = "novice".equals(p.section) ? 33 : 1;
            if (p.state == 0) p.state = "funded".equals(p.section) ? 20 : p.sold >= p.amount ? 11 : 10;
            p.start = now - 3 * DAY;
            s.products.put(p.id, p);
        }
        s.goods = GSON.fromJson(data.get("goods"), State.Goods[].class);
        s.zeroOffers = GSON.fromJson(data.get("zeroOffers"), State.Zero[].class);
        s.banks = GSON.fromJson(data.get("banks"), State.Bank[].class);
        s.branches = GSON.fromJson(data.get("branches"), State.Branch[].class);
        s.newUserCoupons = GSON.fromJson(data.get("newUserCoupons"), State.Coupon[].class);
        st = s;
    }

    // ---------------------------------------------------------------- shared helpers

    interface Service {
        Map<String, Object> call(Req r);
    }

    /** An error the app is shown: becomes errcode 300 with this text. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    static Fail fail(String msg) {
        return new Fail(msg);
    }

    /** One request's form fields. */
    static final class Req {
        final Map<String, String> p;

        Req(Map<String, String> p) {
            this.p = p;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        double num(String k) {
            try {
                return Double.parseDouble(s(k).replace(",", ""));
            } catch (NumberFormatException e) {
                throw fail("金额格式错误");
            }
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The session's user, or null for a missing or unknown session. */
        State.User userOrNull() {
            String id = st.sessions.get(s("sessionid"));
            return id == null ? null : st.users.get(id);
        }

        State.User user() {
            State.User u = userOrNull();
            if (u == null) throw fail(SESSION_ERR);
            return u;
        }

        /** Page pn (1-based) of size items; the size key differs between callers. */
        <T> List<T> page(List<T> all, String sizeKey) {
            int size = Math.max(1, i(sizeKey, 10));
            int from = (Math.max(1, i(p.containsKey("page") ? "page" : "pn", 1)) - 1) * size;
            return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    static final long DAY = 86400000L;

    static long now() {
        return System.currentTimeMillis();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v == 0 ? 0 : v);  // no "-0.00"
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    /** An absolute url for a path of the data file (paths there have no leading slash). */
    static String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : web + "/" + path;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The SMS gateway stand-in: prints the code and keeps it for the check and for tests. */
    static void sendCode(String mobile, String ctype) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        st.codes.put(mobile + "#" + ctype, code);
        st.lastCode.put(mobile, code);
        System.out.println("[sms] " + mobile + " ctype " + ctype + " code " + code);
    }

    /** Checks and uses up the last code of this kind sent to this mobile. */
    static void useCode(String mobile, String ctype, String code) {
        if (code.isEmpty() || !code.equals(st.codes.get(mobile + "#" + ctype))) throw fail("验证码错误");
        st.codes.remove(mobile + "#" + ctype);
    }

    static void message(State.User u, String title, String text) {
        State.Msg m = new State.Msg();
        m.id = st.next();
        m.title = title;
        m.msg = text;
        m.time = now();
        u.messages.add(0, m);
    }

    static void flow(State.User u, String type, String typeN, String memo, double income, double payout) {
        State.Flow f = new State.Flow();
        f.type = type;
        f.typeN = typeN;
        f.memo = memo;
        f.time = now();
        f.income = income;
        f.payout = payout;
        u.flows.add(0, f);
    }

    static void points(State.User u, int n, String memo) {
        u.points += n;
        u.pointsLog.add(0, new String[]{time(now()), memo, String.valueOf(n)});
    }
}
