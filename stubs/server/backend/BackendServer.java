/*
 * Stand-in for the app's backend server (the host that http.api.Api and CustomApi call), which
 * cannot be had here. A small working server on the JDK's HttpServer: 127.0.0.1 at a port chosen
 * when it is made, its state in memory, seeded from the JSON files in stubs/server/data/. Each area
 * of the app registers its endpoints from its own class (AccountApi, ...). Parameters are read from
 * the query string, a form, a JSON body or a multipart body; answers are {code, message, data,
 * total}. The SMS gateway is not rebuilt: a code is made per phone number and kept (smsCode).
 * The records name their pictures "pictures/<file>": the files in stubs/server/data/pictures/,
 * served at this server's address, as uploads are under files/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** An endpoint: reads the request, works on the state, returns the answer object. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** One request: its parameters from every source, the raw JSON body, uploaded files and the user. */
    public static class Req {
        public final String method;
        public final JsonObject params = new JsonObject();
        public JsonElement body;
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonObject user;

        Req(String method) {
            this.method = method;
        }

        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int integer(String name, int fallback) {
            String s = str(name);
            return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The whole state: one member per catalogue or record list, as loaded from the data files. */
    public final JsonObject db = new JsonObject();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    public BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        reset();
        AccountApi.install(this);
        HomeApi.install(this);
        FlightApi.install(this);
        HotelApi.install(this);
        SceneryApi.install(this);
        HealthApi.install(this);
        TonghangApi.install(this);
        MineApi.install(this);
        VipApi.install(this);
        SalesmanApi.install(this);
    }

    /** Puts the state back to what the data files hold, and forgets every login and SMS code. */
    public synchronized void reset() throws IOException {
        db.entrySet().clear();
        tokens.clear();
        smsCodes.clear();
        File[] files = dataDir().listFiles((d, n) -> n.endsWith(".json"));
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("\"pictures/", "\"" + picture(""));
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        }
    }

    private static File dataDir() {
        File dir = new File("stubs/server/data");
        return dir.isDirectory() ? dir : new File(System.getProperty("user.dir"), "../stubs/server/data");
    }

    /** Registers an endpoint that anyone may call. */
    public void open(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers an endpoint that needs a logged-in user (req.user). */
    public void user(String path, Route route) {
        routes.put(path, route);
        needsUser.put(path, true);
    }

    public BackendServer start() throws IOException {
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app is pointed at (the tianhe.baseUrl setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The address of a picture kept in stubs/server/data/pictures/. */
    public String picture(String name) {
        return baseUrl() + "pictures/" + name;
    }

    /** The last SMS code made for a phone number. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first record of a list whose field equals the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && !id.isJsonNull()) max = Math.max(max, id.getAsInt());
        }
        return max + 1;
    }

    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsString());
        return token;
    }

    public static Map<String, Object> ok(Object data) {
        return answer(200, "操作成功", data, 0);
    }

    public static Map<String, Object> page(JsonArray data) {
        return answer(200, "操作成功", data, data.size());
    }

    /** One page of a list, in the shape of the app's bean.page.Page. */
    public static JsonObject pageOf(JsonArray all, int page, int limit) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("currPage", page);
        data.addProperty("pageSize", limit);
        data.addProperty("totalPage", (all.size() + limit - 1) / limit);
        data.addProperty("totalCount", all.size());
        return data;
    }

    public static Map<String, Object> fail(int code, String message) {
        return answer(code, message, null, 0);
    }

    public static Map<String, Object> answer(int code, String message, Object data, int total) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", code);
        m.put("state", code == 200);
        m.put("message", message);
        m.put("data", data);
        m.put("total", total);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Object answer;
        try {
            if (path.startsWith("files/")) {
                sendFile(ex, uploads.get(path.substring("files/".length())));
                return;
            }
            if (path.startsWith("pictures/")) {
                File picture = new File(dataDir(), path);
                sendFile(ex, picture.isFile() ? Files.readAllBytes(picture.toPath()) : null);
                return;
            }
            Route route = routes.get(path);
            Req req = read(ex);
            String userId = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            req.user = userId == null ? null : find("users", "userId", userId);
            if (route == null) {
                answer = fail(404, "no such endpoint: " + path);
            } else if (needsUser.containsKey(path) && req.user == null) {
                answer = fail(500, "查询不到用户");
            } else {
                synchronized (this) {
                    answer = route.handle(req);
                }
            }
        } catch (Exception e) {
            answer = fail(500, "message:" + e + "Detail:");
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod());
        addPairs(req, ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (raw.length == 0) return req;
        if (type.contains("multipart/form-data")) {
            readMultipart(req, raw, type.substring(type.indexOf("boundary=") + 9));
            return req;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            req.body = JsonParser.parseString(text);
            if (req.body.isJsonObject()) req.body.getAsJsonObject().entrySet().forEach(e -> req.params.add(e.getKey(), e.getValue()));
        } else {
            addPairs(req, text);
        }
        return req;
    }

    private static void addPairs(Req req, String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            req.params.addProperty(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: file parts go to req.files under their file name, others to params. */
    private static void readMultipart(Req req, byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = value(headers, "name=\"");
            String file = value(headers, "filename=\"");
            if (file != null) req.files.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
            else if (name != null) req.params.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String value(String headers, String key) {
        int i = headers.indexOf(key);
        return i < 0 ? null : headers.substring(i + key.length(), headers.indexOf('"', i + key.length()));
    }

    /** Keeps an uploaded file and returns the address it is served at. */
    public String keepFile(String name, byte[] content) {
        String id = UUID.randomUUID().toString().replace("-", "") + "_" + name;
        uploads.put(id, content);
        return baseUrl() + "files/" + id;
    }

    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private void sendFile(HttpExchange ex, byte[] content) throws IOException {
        ex.sendResponseHeaders(content == null ? 404 : 200, content == null ? -1 : content.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (content != null) os.write(content);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server alone until stopped, printing its base URL. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start();
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
