package cn.quametor.pbteacher.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in of the app's backend: JDK HttpServer + Gson on 127.0.0.1, state in memory loaded from
 * seed.json. Serves
 * <ul>
 * <li>POST /api/&lt;ModelUtils method&gt; (form fields, header "token") answering {status, error_code, msg, data};
 * the routes live in AccountRoutes, StudentRoutes, ManageRoutes, ExamRoutes, LeaveRoutes, NewsRoutes,
 * ArticleRoutes and ShopRoutes;</li>
 * <li>POST /api/uploadFile (multipart part "file") and the OSS SDK's PutObject (PUT /&lt;bucket&gt;/&lt;key&gt;,
 * path style), both kept by key and served back at GET /media/&lt;key&gt;;</li>
 * <li>GET /share/... (plain HTML pages) and GET /download/... (the app update file).</li>
 * </ul>
 * The SMS service is stood in for too: codes are printed ("[sms] phone code 1234") and readable
 * with {@link #lastSmsCode}. Payments stay unpaid unless a test calls {@link #markPaid}.
 */
public final class StubServer implements AutoCloseable {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService executor;
    final Store store = Store.load();
    private final Api api = new Api();
    /** phone -> {code, time sent}. */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    /** OSS AccessKeyId -> SecurityToken, as handed out by getOSSToken. */
    final Map<String, String> ossKeys = new ConcurrentHashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();

    private StubServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
        AccountRoutes.register(api);
        StudentRoutes.register(api);
        ManageRoutes.register(api);
        ExamRoutes.register(api);
        LeaveRoutes.register(api);
        NewsRoutes.register(api);
        ArticleRoutes.register(api);
        ShopRoutes.register(api);
    }

    /** Starts on an ephemeral port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer stub = new StubServer(http, executor);
        http.createContext("/api/", stub::api);
        http.createContext("/media/", stub::media);
        http.createContext("/share/", stub::share);
        http.createContext("/download/", stub::download);
        http.createContext("/", stub::oss);
        http.setExecutor(executor);
        http.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Standalone: java -cp ... StubServer [port] (default 8080). */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- for tests ----

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    /** The login token of a teacher, issued as a login would if the teacher has none (for a stored login). */
    public String tokenFor(int teacherId) {
        synchronized (store) {
            Store.Teacher t = store.teacher(teacherId);
            if (t.token == null) {
                t.token = UUID.randomUUID().toString();
            }
            return t.token;
        }
    }

    /** Calls an API route as that teacher (form fields as name, value, ...) and answers the reply's JSON. */
    public String call(int teacherId, String route, String... form) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i + 1 < form.length; i += 2) {
            fields.put(form[i], form[i + 1]);
        }
        return GSON.toJson(handle(route, tokenFor(teacherId), fields));
    }

    /** The payment provider's confirmation: the order becomes paid (points are taken, the item counted). */
    public void markPaid(String orderNo) {
        synchronized (store) {
            ShopRoutes.pay(store, orderNo);
        }
    }

    /** The school admin approves a teacher's profile (check_status 1). */
    public void approveTeacher(int teacherId) {
        synchronized (store) {
            store.teacher(teacherId).check_status = 1;
        }
    }

    /** Makes getTeacherUserInfo offer an app update (pop_type 10) downloadable from this server. */
    public void offerUpdate(String text) {
        synchronized (store) {
            Store.PopMessage pop = store.config.pop_message;
            pop.pop_type = 10;
            pop.pop_text = text;
            pop.pop_url = "download/pbteacher-update.apk";
            pop.pop_id = "update-" + System.currentTimeMillis();
        }
    }

    /** Bytes stored under an object key (OSS upload or uploadFile), or null. */
    public byte[] media(String key) {
        return media.get(key);
    }

    // ---- SMS ----

    synchronized void sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        smsCodes.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[sms] " + phone + " code " + code);
    }

    /** Checks and uses up the code sent to the phone (valid for 5 minutes). */
    synchronized void useSmsCode(String phone, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(sent[1]) > 5 * 60 * 1000) {
            throw new Api.Fail(Api.BAD_CODE, "wrong or expired code");
        }
        smsCodes.remove(phone);
    }

    // ---- HTTP ----

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        String token = ex.getRequestHeaders().getFirst("token");
        byte[] body = readAll(ex.getRequestBody());
        Object reply;
        if (name.equals("uploadFile")) {
            reply = uploadFile(ex.getRequestHeaders().getFirst("Content-Type"), body, token);
        } else if (!api.routes.containsKey(name)) {
            send(ex, 404, "application/json", GSON.toJson(Api.reply(-1, Api.NOT_FOUND, "no route " + name, null)).getBytes(StandardCharsets.UTF_8));
            return;
        } else {
            reply = handle(name, token, parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> handle(String name, String token, Map<String, String> form) {
        synchronized (store) {
            Api.Req r = new Api.Req(this, store, form);
            try {
                if (!api.open.contains(name)) {
                    r.me = store.teacherWithToken(token);
                    if (r.me == null) {
                        throw new Api.Fail(Api.TOKEN, "token invalid");
                    }
                }
                return Api.reply(0, 0, "ok", api.routes.get(name).handle(r));
            } catch (Api.Fail f) {
                return Api.reply(-1, f.code, f.getMessage(), null);
            }
        }
    }

    private Map<String, Object> uploadFile(String contentType, byte[] body, String token) {
        synchronized (store) {
            if (store.teacherWithToken(token) == null) {
                return Api.reply(-1, Api.TOKEN, "token invalid", null);
            }
        }
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return Api.reply(-1, Api.BAD_PARAM, "not multipart", null);
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"file\"")) {
                continue;
            }
            String head = part.substring(0, headEnd);
            int f = head.indexOf("filename=\"");
            String fileName = f < 0 ? "file" : head.substring(f + 10, head.indexOf('"', f + 10));
            String data = part.substring(headEnd + 4, part.length() - 2); // part ends with CRLF
            String key = "upload/" + System.currentTimeMillis() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            media.put(key, data.getBytes(StandardCharsets.ISO_8859_1));
            return Api.reply(0, 0, "ok", Api.obj("url", baseUrl() + "media/" + key));
        }
        return Api.reply(-1, Api.BAD_PARAM, "no part named file", null);
    }

    /** Aliyun OSS PutObject, path style: PUT /bucket/key with "Authorization: OSS keyId:signature". */
    private void oss(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int slash = path.indexOf('/', 1);
        // Only PutObject is served. Any other method on this path, such as a GET for the same
        // object, gets 404 here, while OSS answers its other object operations.
        if (!"PUT".equals(ex.getRequestMethod()) || slash < 0) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Only the key id before the colon is read, and the signature after it is never checked.
        // OSS differs: it recomputes the request's HMAC-SHA1 signature with the key secret and
        // refuses a mismatch with 403 SignatureDoesNotMatch.
        String keyId = auth != null && auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.indexOf(':')) : "";
        String securityToken = ossKeys.get(keyId);
        if (securityToken == null || !securityToken.equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
            send(ex, 403, "application/xml", "<Error><Code>InvalidAccessKeyId</Code></Error>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = readAll(ex.getRequestBody());
        media.put(path.substring(slash + 1), bytes);
        ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    private void media(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/media/".length());
        byte[] bytes = media.get(key);
        if (bytes == null) {
            send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") ? "image/jpeg"
                : key.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private void share(HttpExchange ex) throws IOException {
        String page = ex.getRequestURI().getPath().substring("/share/".length()).replaceAll("[<>&\"]", "");
        String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery().replaceAll("[<>&\"]", " ");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page + "</title></head>"
                + "<body><h1>" + page + "</h1><p>" + query + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange ex) throws IOException {
        String text;
        synchronized (store) {
            text = ex.getRequestURI().getPath().equals("/" + store.config.pop_message.pop_url) ? store.config.update_file_text : null;
        }
        if (text == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/vnd.android.package-archive", text.getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
