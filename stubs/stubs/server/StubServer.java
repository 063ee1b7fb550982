/*
 * Stand-in for the app's backend (the https://*.insurer.example hosts named in ServerUrls).
 *
 * A small JDK HttpServer on 127.0.0.1. The OkGo replacement sends every request to this origin
 * (system property stubs.server) keeping path and query, so requests are routed on the path alone;
 * the 1.0 path and the 3.0 (/agent/A...) path of an endpoint reach the same handler. Answers are
 * computed from the request and the in-memory state (Accounts, Orders), wrapped in the envelopes the
 * app's callbacks parse (network/response: LzyResponse, LzyResponseV2, EnnResponse).
 *
 * Start it alone:
 *   javac -cp gson-2.8.9.jar -d out $(find stubs -name '*.java')
 *   java -cp out:gson-2.8.9.jar stubs.server.StubServer [port]     (default port 8089)
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {

    /** Answers one request; the returned object is written as JSON. */
    public interface Handler {
        Object handle(Call call);
    }

    /** One request: path, headers, JSON body and, past the token check, the signed-in agent. */
    public static final class Call {
        public final String path;
        public final HttpExchange exchange;
        public final JsonObject body;
        public final JsonElement json;   // the whole body, also where it is a list
        public final byte[] bytes;       // the body as sent (form and multipart bodies)
        public Accounts.Agent agent;

        Call(HttpExchange exchange, byte[] bytes) {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            this.bytes = bytes;
            this.json = json(bytes);
            this.body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            // form fields and query parameters are read like the JSON body's fields
            if (header("Content-Type").startsWith("application/x-www-form-urlencoded")) {
                addPairs(body, new String(bytes, StandardCharsets.UTF_8));
            }
            addPairs(body, exchange.getRequestURI().getRawQuery());
        }

        /** This server's origin as the app reached it (the links and files it answers point there). */
        public String origin() {
            return "http://" + header("Host");
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value.trim();
        }

        /** A string field of the body, or of the nested object named by the path before it. */
        public String text(String... names) {
            JsonObject o = body;
            for (int i = 0; i < names.length - 1 && o != null; i++) {
                JsonElement e = o.get(names[i]);
                o = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
            }
            if (o == null) return "";
            JsonElement e = o.get(names[names.length - 1]);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }
    }

    /** An answer written as it is (a file the app downloads) instead of as JSON. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The key of AesUtils.decryptWithDefaultKey / encryptWithDefaultKey (the aesString bodies). */
    private static final String AES_KEY = "AES_KEY_16_BYTES";

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Accounts accounts = new Accounts();
    private final Orders orders = new Orders();

    private StubServer(HttpServer server) {
        this.server = server;
        LoginApi.register(this, accounts);
        AppApi.register(this);
        HomeApi.register(this, accounts, orders);
        BankApi.register(this, accounts, orders);
        AccountApi.register(this, accounts);
        ClaimApi.register(this, accounts);
        BusinessApi.register(this, accounts, orders);
        OrderQueryApi.register(this, accounts, orders);
        OrderApi.register(this, orders);
        TrainingApi.register(this, accounts);
        ContentApi.register(this, accounts);
        StatisticApi.register(this, accounts, orders);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer stub = new StubServer(http);
            http.createContext("/", stub::dispatch);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    /** Takes a product off sale or back on, as the insurer's product desk does. */
    public void withdrawProduct(String productId, boolean withdrawn) {
        orders.product(productId).withdrawn = withdrawn;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS login code sent to this mobile, or null. */
    public String lastSmsCode(String mobile) {
        return accounts.lastSmsCode(mobile);
    }

    /** Marks an order paid, as the outside pay channel would once the customer paid it. */
    public void payOrder(String orderId) {
        orders.pay(orders.byId(orderId));
    }

    /** Routes the paths to a handler that needs a valid loginToken header. */
    public void on(Handler handler, String... paths) {
        for (String path : paths) route(path, new Route(handler, false));
    }

    /** Routes the paths to a handler that answers without a token (the login steps). */
    public void open(Handler handler, String... paths) {
        for (String path : paths) route(path, new Route(handler, true));
    }

    /**
     * One handler per path (a trailing "/" aside): the areas' files share this server, so a second
     * one is a mistake.
     */
    private void route(String path, Route route) {
        String key = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        if (routes.putIfAbsent(key, route) != null) throw new IllegalStateException("two handlers for " + path);
    }

    // envelopes ----------------------------------------------------------------------------------

    /** LzyResponse / LzyResponseV2 success: both flags set, data as given. */
    public static Map<String, Object> ok(Object data, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("isSuccess", true);
        answer.put("code", "200");
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    /**
     * Failure for LzyResponse, LzyResponseV2 and EnnResponse alike: success false, the code, and
     * the message both at the top and in error (JsonConvert falls back to error.message).
     */
    public static Map<String, Object> fail(String code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("isSuccess", false);
        answer.put("code", code);
        answer.put("message", message);
        answer.put("error", error);
        return answer;
    }

    /** ok() with the message under info too, for the beans that read info (LzyResponseV2 and the like). */
    public static Map<String, Object> okInfo(Object data, String message) {
        Map<String, Object> answer = ok(data, message);
        answer.put("info", message);
        return answer;
    }

    /** fail() with the message under info too. */
    public static Map<String, Object> failInfo(String code, String message) {
        Map<String, Object> answer = fail(code, message);
        answer.put("info", message);
        return answer;
    }

    /** EnnResponse success. */
    public static Map<String, Object> enn(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "200");
        answer.put("message", "成功");
        answer.put("data", data);
        answer.put("success", true);
        return answer;
    }

    // helpers the areas share ----------------------------------------------------------------------

    /** A map of the keys and values given in turn, kept in that order. */
    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(Object... keyValues) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], (V) keyValues[i + 1]);
        return m;
    }

    /** The whole number in the text, or the fallback. */
    static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Whether the value holds the part of a search; an empty part matches any value. */
    static boolean contains(String value, String part) {
        return part.isEmpty() || (value != null && value.contains(part));
    }

    /** An amount with two decimals. */
    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    /** AES/ECB/PKCS5Padding with the key of AesUtils' DefaultKey methods: Base64 out, or the text back; null when it fails. */
    static String aes(String text, int mode) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The JSON object inside an {"aesString": ...} body, or null when it does not decrypt. */
    static JsonObject decrypted(Call call) {
        String plain = aes(call.text("aesString"), Cipher.DECRYPT_MODE);
        try {
            return plain == null ? null : JsonParser.parseString(plain).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    // dispatch -----------------------------------------------------------------------------------

    private void dispatch(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path);
            // a path that ends in ids (.../{agentCode}, .../{productId}/E00) reaches the route of its stem
            for (int cut = path.lastIndexOf('/'); route == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
                route = routes.get(path.substring(0, cut));
            }
            if (route == null) {
                status = 404;
                answer = fail("404", "接口不存在：" + exchange.getRequestURI().getPath());
                System.out.println("[stub-server] 404 " + exchange.getRequestURI().getPath());
            } else {
                Call call = new Call(exchange, exchange.getRequestBody().readAllBytes());
                answer = route.open ? null : checkToken(call);
                if (answer == null) answer = route.handler.handle(call);
                if (answer == null) return; // the handler answered on the exchange itself
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = fail("500", "服务异常：" + e);
        }
        boolean raw = answer instanceof Raw;
        byte[] bytes = raw ? ((Raw) answer).bytes : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw ? ((Raw) answer).contentType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Sets call.agent from the loginToken header and returns null, or returns the failure: "209"
     * for a token a newer login of the same agent replaced (App shows the logged-in-elsewhere
     * notice), "401" for a token this server never issued (App shows the message and returns
     * to login).
     */
    private Object checkToken(Call call) {
        String token = call.header("loginToken");
        call.agent = accounts.agentByToken(token);
        if (call.agent != null) return null;
        if (accounts.wasReplaced(token)) return fail("209", "您的帐号在其他设备登录，您被迫下线");
        return fail("401", "登录失效，请重新登录");
    }

    /** The JSON body (an object or a list), or JsonNull for a form or an empty body. */
    private static JsonElement json(byte[] bytes) {
        try {
            JsonElement json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (json.isJsonObject() || json.isJsonArray()) return json;
        } catch (RuntimeException notJson) {
            // a form, multipart or empty body
        }
        return JsonNull.INSTANCE;
    }

    /** Adds the pairs of a form body or a query under their names, where the body has none of that name. */
    private static void addPairs(JsonObject body, String pairs) {
        if (pairs == null || pairs.isEmpty()) return;
        for (String pair : pairs.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            if (!body.has(key)) body.addProperty(key, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(stub.origin());
    }
}
