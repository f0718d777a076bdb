/*
 * A small stand-in for the app's backend, written for this app's tests and its start command; it
 * is not the real server. It listens on 127.0.0.1, answers every POST path of the app's
 * ApiService interfaces under /app/ in the app's envelope, takes the multipart uploads, and serves
 * generated files under /files/. Content comes from seed.json beside this file; what users add is
 * kept in memory only.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;

public class BackendServer {

    /** A handler of one path: takes the request, returns the reply body. */
    interface Handler {
        JsonElement handle(Call c) throws Exception;
    }

    /** A failed request: the head status and the message the app shows. */
    static class Fail extends RuntimeException {
        final String mStatus;

        Fail(String status, String message) {
            super(message);
            mStatus = status;
        }
    }

    /** One uploaded file of a multipart request. */
    static class Upload {
        final String mName;
        final byte[] mBytes;

        Upload(String name, byte[] bytes) {
            mName = name;
            mBytes = bytes;
        }
    }

    /** One request: the envelope's head and body, or the form fields and files of an upload. */
    static class Call {
        final BackendServer mServer;
        JsonObject mHead = new JsonObject();
        JsonObject mBody = new JsonObject();
        final Map<String, String> mFields = new HashMap<>();
        final Map<String, List<Upload>> mFiles = new HashMap<>();

        Call(BackendServer server) {
            mServer = server;
        }

        /** A body value (or form field "vo.key") as text, "" when absent. */
        String str(String key) {
            JsonElement e = mBody.get(key);
            if (e == null || e.isJsonNull()) {
                String f = mFields.get("vo." + key);
                return f == null ? "" : f;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user the request's token names, or null. */
        JsonObject user() {
            JsonElement t = mHead.get("token");
            String token = t == null || t.isJsonNull() ? str("token") : t.getAsString();
            JsonElement id = mServer.mData.getAsJsonObject("tokens").get(token);
            return id == null ? null : mServer.find("users", "memberId", id.getAsString());
        }

        /** The user, or the failure the app answers with its login screen. */
        JsonObject me() {
            JsonObject u = user();
            if (u == null) {
                throw new Fail("500", "请登录");
            }
            return u;
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final Map<String, String> sSmsCodes = new ConcurrentHashMap<>();
    private static final List<BackendServer> sRunning = new CopyOnWriteArrayList<>();
    private static final Random sRandom = new Random();
    private static final Gson GSON = new Gson();

    private final Map<String, Handler> mRoutes = new HashMap<>();
    private final Map<String, byte[]> mUploads = new HashMap<>();
    private HttpServer mHttp;
    private String mHost;
    JsonObject mData;
    private int mSeq = 1000;

    private BackendServer() {
    }

    /** Starts a server on 127.0.0.1 at the port given (0: any free port) and returns it. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.mHost = "http://127.0.0.1:" + s.mHttp.getAddress().getPort() + "/";
        s.load();
        AccountRoutes.register(s);
        ContentRoutes.register(s);
        ActivityRoutes.register(s);
        s.mHttp.createContext("/app/", s::serveApi);
        s.mHttp.createContext("/files/", s::serveFile);
        s.mHttp.start();
        sRunning.add(s);
        return s;
    }

    /** Runs the server as its own process; the port is the first argument, 8080 by default. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.baseUrl());
    }

    /** The base URL the app is given through the system property app.server. */
    public String baseUrl() {
        return mHost + "app/";
    }

    public void stop() {
        sRunning.remove(this);
        mHttp.stop(0);
    }

    /** The last SMS code made for a phone number (what getVerifyCode "sent"), or null. */
    public static String smsCode(String phone) {
        return sSmsCodes.get(phone);
    }

    /** Marks an order paid, as the payment platform's notice would; payOrdersState then says "2". */
    public static void markOrderPaid(String orderId) {
        for (BackendServer s : sRunning) {
            synchronized (s) {
                JsonObject o = s.find("orders", "orderId", orderId);
                if (o != null) {
                    ActivityRoutes.paid(s, o);
                }
            }
        }
    }

    static String makeSmsCode(String phone) {
        String code = String.valueOf(100000 + sRandom.nextInt(900000));
        sSmsCodes.put(phone, code);
        // No SMS is sent. The code is only kept in sSmsCodes and printed, so a test reads it back
        // through smsCode, and only the last code made for a phone stays valid.
        System.out.println("SMS " + phone + " " + code);
        return code;
    }

    /** Checks and uses up the SMS code sent to a phone. */
    static void checkSmsCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(sSmsCodes.get(phone))) {
            throw new Fail("500", "验证码错误");
        }
        sSmsCodes.remove(phone);
    }

    private void load() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new java.io.FileInputStream(System.getProperty("server.seed", "stubs/server/seed.json"));
        }
        String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{files}", mHost + "files/");
        mData = new JsonParser().parse(text).getAsJsonObject();
        for (String name : new String[]{"comments", "orders", "enrollments", "downloads", "plays", "heard",
                "feedbacks", "mails", "properties", "evalInfos"}) {
            mData.add(name, new JsonArray());
        }
        mData.add("tokens", new JsonObject());
    }

    void on(String path, Handler h) {
        mRoutes.put(path, h);
    }

    // ---- store helpers ----

    JsonArray arr(String name) {
        return mData.getAsJsonArray(name);
    }

    JsonObject find(String coll, String key, String value) {
        for (JsonElement e : arr(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Finds a record or fails with the app's message for a missing one. */
    JsonObject get(String coll, String key, String value) {
        JsonObject o = find(coll, key, value);
        if (o == null) {
            throw new Fail("500", "内容不存在");
        }
        return o;
    }

    List<JsonObject> all(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(coll)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** One page of items as {hasMore, list}, by the request's page and rows (1 and 20 by default). */
    static JsonObject page(List<JsonObject> items, Call c, Function<JsonObject, JsonObject> view) {
        int rows = Math.max(1, c.num("rows", 20));
        int from = (Math.max(1, c.num("page", 1)) - 1) * rows;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + rows); i++) {
            list.add(view.apply(items.get(i)));
        }
        JsonObject p = new JsonObject();
        p.addProperty("hasMore", items.size() > from + rows);
        p.add("list", list);
        return p;
    }

    static JsonArray list(List<JsonObject> items, int max, Function<JsonObject, JsonObject> view) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(max, items.size()); i++) {
            list.add(view.apply(items.get(i)));
        }
        return list;
    }

    /** A copy of the named fields of a record. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        return out;
    }

    /** A deep copy of a JSON value (this Gson has no public deepCopy). */
    @SuppressWarnings("unchecked")
    static <T extends JsonElement> T copy(T e) {
        return (T) new JsonParser().parse(e.toString());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A user's list of ids (follows, collections, ...), made on first use. */
    static JsonArray ids(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    static boolean has(JsonArray a, String id) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray a, String id) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsString().equals(id)) {
                a.remove(i);
            }
        }
    }

    String id(String prefix) {
        return prefix + (++mSeq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    String keep(Upload u) {
        String name = id("f") + "_" + u.mName.replaceAll("[^A-Za-z0-9._]", "");
        mUploads.put(name, u.mBytes);
        return mHost + "files/upload/" + name;
    }

    String fileUrl(String path) {
        return mHost + "files/" + path;
    }

    // ---- HTTP ----

    private void serveApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/app/".length());
        if ("GET".equals(ex.getRequestMethod()) && path.equals("h5/evaluationResult")) {
            String q = ex.getRequestURI().getRawQuery();
            String id = q == null ? "" : URLDecoder.decode(q.replaceFirst("^.*resultId=([^&]*).*$", "$1"), "UTF-8");
            JsonObject r;
            synchronized (this) {
                r = find("results", "resultId", id);
            }
            String html = "<html><body><h3>" + s(r, "title") + "</h3><p>" + s(r, "desc") + "</p></body></html>";
            send(ex, r == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Call c = new Call(this);
        JsonObject reply = new JsonObject();
        JsonObject head = new JsonObject();
        reply.add("head", head);
        try {
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(raw, type.replaceFirst("^.*boundary=\"?([^\";]+)\"?.*$", "$1"), c);
            } else if (raw.length > 0) {
                JsonObject in = new JsonParser().parse(new InputStreamReader(
                        new java.io.ByteArrayInputStream(raw), StandardCharsets.UTF_8)).getAsJsonObject();
                if (in.has("head") && in.get("head").isJsonObject()) {
                    c.mHead = in.getAsJsonObject("head");
                }
                if (in.has("body") && in.get("body").isJsonObject()) {
                    c.mBody = in.getAsJsonObject("body");
                }
            }
            Handler h = mRoutes.get(path);
            if (h == null) {
                throw new Fail("404", "接口不存在");
            }
            JsonElement body;
            synchronized (this) {
                body = h.handle(c);
            }
            head.addProperty("status", "200");
            head.addProperty("message", "");
            reply.add("body", body == null ? new JsonObject() : body);
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("fileId")) {
                reply.add("fileId", body.getAsJsonObject().get("fileId"));
            }
        } catch (Fail f) {
            head.addProperty("status", f.mStatus);
            head.addProperty("message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            head.addProperty("status", "500");
            head.addProperty("message", "服务器繁忙，请稍后再试");
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Files: uploads as kept; images a tiny PNG; videos, audio and documents generated bytes. */
    private void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = path.startsWith("upload/") ? mUploads.get(path.substring("upload/".length())) : null;
        }
        if (path.startsWith("img/")) {
            bytes = PNG;
            type = "image/png";
        } else if (path.startsWith("video/") || path.startsWith("audio/") || path.startsWith("doc/")) {
            bytes = new byte[path.startsWith("video/") ? 262144 : 16384];
            // Seeding with the path's hash gives the same bytes for a path on every request, but
            // the bytes are random. The reply is not a playable MP4 or MP3 file or a readable PDF,
            // whatever Content-Type is set below.
            new Random(path.hashCode()).nextBytes(bytes);
            type = path.startsWith("video/") ? "video/mp4" : path.startsWith("audio/") ? "audio/mpeg"
                    : path.endsWith(".html") ? "text/html" : "application/pdf";
            if (path.endsWith(".html")) {
                bytes = ("<html><body><p>参考答案 " + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
        } else {
            type = "application/octet-stream";
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            // Only the start of a byte range is used: any end the client asks for is ignored. The
            // reply always runs from that start to the last byte, and Content-Range says so.
            from = Math.min(bytes.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        byte[] part = java.util.Arrays.copyOfRange(bytes, from, bytes.length);
        send(ex, range != null ? 206 : 200, type, part);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body into text fields and files. */
    private static void parseMultipart(byte[] raw, String boundary, Call c) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(raw, delim, start);
            if (next < 0 || start >= raw.length) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = headers.replaceFirst("(?s)^.*?[; ]name=\"([^\"]*)\".*$", "$1");
            if (headers.contains("filename=\"")) {
                String file = headers.replaceFirst("(?s)^.*filename=\"([^\"]*)\".*$", "$1");
                c.mFiles.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(file, content));
            } else {
                c.mFields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
