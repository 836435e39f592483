package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the health app's backend, which cannot be had: an in-memory HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver, Gson) serving only the endpoints the app calls, each
 * answer a JSON envelope {"code":0,"msg":"ok","data":...} (a refused request: a non-zero code and
 * a message). The SMS gateway is out of reach, so the login code is printed on this console.
 * Usage: HealthServer PORT [records.json] (a JSON array of users, each with bp/bs/o2/medicine).
 */
public final class HealthServer implements HttpHandler {
    static final Gson GSON = new Gson();
    static final String[] INFO = {"nickname", "mobile", "head_img_url", "is_vip", "expire_time"};
    // Each kind of record with the fields an add request must carry.
    static final Map<String, List<String>> KINDS = Map.of("bp", List.of("systolic", "diastolic", "time"),
            "bs", List.of("value", "first_choice", "second_choice", "time"), "o2", List.of("value", "time"),
            "medicine", List.of("name", "time"));
    static final List<String> RECORD_CALLS = List.of("bp/add", "bp/month", "bp/range", "bp/page", "bs/add", "bs/month",
            "bs/range", "bs/page", "o2/add", "medicine/add", "medicine/page", "medicine/delete");
    static final JsonArray PRODUCTS = GSON.fromJson("[{\"id\":\"month\",\"name\":\"月度会员\",\"price\":\"18.00\"},"
            + "{\"id\":\"year\",\"name\":\"年度会员\",\"price\":\"98.00\"}]", JsonArray.class);

    /** The last code sent to each phone. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, JsonObject> users = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final HttpServer server;
    long nextId = 1;

    HealthServer(int port, String recordsFile) throws IOException {
        if (recordsFile != null) {
            for (JsonElement e : GSON.fromJson(Files.readString(Path.of(recordsFile)), JsonArray.class)) {
                JsonObject u = newUser(e.getAsJsonObject().get("mobile").getAsString());
                e.getAsJsonObject().entrySet().forEach(en -> u.add(en.getKey(), en.getValue()));
                for (String kind : KINDS.keySet()) {
                    u.getAsJsonArray(kind).forEach(r -> r.getAsJsonObject().addProperty("id", nextId++));
                }
                users.put(u.get("mobile").getAsString(), u);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this);
        server.start();
    }

    public static HealthServer start(int port, String recordsFileOrNull) throws IOException {
        return new HealthServer(port, recordsFileOrNull);
    }

    public static void main(String[] args) throws IOException {
        HealthServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        System.out.println("HealthServer on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    JsonObject newUser(String mobile) {
        JsonObject u = GSON.fromJson("{\"nickname\":\"\",\"head_img_url\":\"\",\"is_vip\":false,\"expire_time\":\"\","
                + "\"bp\":[],\"bs\":[],\"o2\":[],\"medicine\":[]}", JsonObject.class);
        u.addProperty("mobile", mobile);
        return u;
    }

    static JsonObject info(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String k : INFO) {
            info.add(k, user.get(k));
        }
        return info;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String path = ex.getRequestURI().getPath().substring(5);
        String token = ex.getRequestHeaders().getFirst("token");
        JsonObject user = token == null ? null : users.get(tokens.get(token));
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.addProperty("msg", "ok");
        out.add("data", null);
        try {
            out.add("data", GSON.toJsonTree(answer(path, p, token, user, out)));
        } catch (RuntimeException e) {
            refuse(out, 1, "参数错误: " + e);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static Object refuse(JsonObject out, int code, String msg) {
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        return null;
    }

    Object answer(String path, Map<String, String> p, String token, JsonObject user, JsonObject out) {
        String phone = p.get("phone");
        switch (path) {
            case "sms/send": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return null;
            }
            case "login/phone": {
                if (phone == null || !codes.remove(phone, p.get("code"))) {
                    return refuse(out, 1, "验证码错误");
                }
                String newToken = UUID.randomUUID().toString();
                tokens.put(newToken, phone);
                JsonObject login = new JsonObject();
                login.addProperty("token", newToken);
                login.add("user_info", info(users.computeIfAbsent(phone, this::newUser)));
                return login;
            }
            case "vip/products":
                return PRODUCTS;
        }
        if (user == null) {
            return refuse(out, 401, "请先登录");
        }
        switch (path) {
            case "user/info":
                return info(user);
            case "user/logout":
                tokens.remove(token);
                return null;
            case "record/count":
                return Map.of("bp_count", user.getAsJsonArray("bp").size(), "bs_count", user.getAsJsonArray("bs").size());
            case "vip/order":
                for (JsonElement product : PRODUCTS) {
                    JsonObject item = product.getAsJsonObject();
                    if (item.get("id").getAsString().equals(p.get("product_id"))) {
                        // No payment gateway is reachable, so the order stays unpaid and is_vip is never set.
                        String orderNo = "NO" + System.currentTimeMillis() + nextId++;
                        return Map.of("order_no", orderNo, "price", item.get("price").getAsString(),
                                "pay_info", "order_no=" + orderNo + "&price=" + item.get("price").getAsString());
                    }
                }
                return refuse(out, 1, "商品不存在");
        }
        if (!RECORD_CALLS.contains(path)) {
            return refuse(out, 404, "没有这个接口: " + path);
        }
        String kind = path.substring(0, path.indexOf('/'));
        JsonArray all = user.getAsJsonArray(kind);
        List<JsonObject> list = new ArrayList<>();
        all.forEach(r -> list.add(r.getAsJsonObject()));
        // Newest first: by date and time, medicine (a time of day) by the order it was added.
        list.sort(Comparator.comparing((JsonObject r) -> kind.equals("medicine") ? "" : r.get("time").getAsString())
                .thenComparing(r -> r.get("id").getAsLong()).reversed());
        switch (path.substring(kind.length() + 1)) {
            case "add": {
                JsonObject r = new JsonObject();
                r.addProperty("id", nextId++);
                for (String f : KINDS.get(kind)) {
                    String v = p.get(f);
                    if (v == null) {
                        return refuse(out, 1, "缺少参数 " + f);
                    }
                    if (f.equals("time") || f.equals("name")) {
                        r.addProperty(f, v);
                    } else {
                        r.addProperty(f, new BigDecimal(v));
                    }
                }
                all.add(r);
                return r;
            }
            case "month":
                list.removeIf(r -> !r.get("time").getAsString().startsWith(p.get("month")));
                return list;
            case "range":
                list.removeIf(r -> r.get("time").getAsString().substring(0, 10).compareTo(p.get("start")) < 0
                        || r.get("time").getAsString().substring(0, 10).compareTo(p.get("end")) > 0);
                return list;
            case "page": {
                list.removeIf(r -> !r.get("time").getAsString().startsWith(p.getOrDefault("date", "")));
                int size = Integer.parseInt(p.get("pageSize"));
                int from = Math.min(list.size(), (Integer.parseInt(p.get("page")) - 1) * size);
                return list.subList(from, Math.min(list.size(), from + size));
            }
            default:
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getAsJsonObject().get("id").getAsString().equals(p.get("id"))) {
                        return all.remove(i);
                    }
                }
                return refuse(out, 1, "记录不存在");
        }
    }
}
