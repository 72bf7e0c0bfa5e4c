// Stand-in for the app's HTTP API server (the real one can't be had): a small in-memory server on
// com.sun.net.httpserver. It answers in the app's envelope {"s":1,"i":"message","d":...} on the paths
// that net/ApiUrls and the callers build. State is loaded fresh from server-data/*.json on every start.
//
// On its own:  mvn -B -o test-compile exec:java [-Dexec.args=PORT]   (default port 8080, bound to 127.0.0.1)
// In tests:    com.ralraren.zhqz.testing.TestServer starts one per test on a free port.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    public static final String SESSION_COOKIE = "ZHQZSID";
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A route: reads the request, answers with a Reply (envelope, or raw bytes). */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Handler> getRoutes = new HashMap<String, Handler>();
    private final Map<String, Handler> postRoutes = new HashMap<String, Handler>();
    private final Map<String, String> sessions = new HashMap<String, String>();
    /** Users (server-data/users.json), shared by CoreRoutes (login/register) and UserRoutes (profile, coins...). */
    public final List<JsonObject> users;
    /** The last text message "sent" to each phone (register, find password); tests read it. */
    public final Map<String, String> sms = new HashMap<String, String>();
    /** Push tokens by uid (/qingzhou/token); tests read them. */
    public final Map<String, String> pushTokens = new HashMap<String, String>();
    /** The code of the captcha drawn last (/main/captcha_code.r); tests read it. */
    public volatile String lastCaptcha;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        users = list(seed("users.json"), "users");
        new CoreRoutes().register(this);
        new HomeRoutes().register(this);
        new MediaRoutes().register(this);
        new CommunityRoutes().register(this);
        new TgRoutes().register(this);
        new UserRoutes().register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** http://127.0.0.1:PORT, the value for the app's host setting (zhqz.api.host). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(port);
        System.out.println("Stand-in API server on " + server.baseUrl()
                + " (run the app with -Dzhqz.api.host=" + server.baseUrl() + ")");
    }

    // ---- routing ---------------------------------------------------------------------------------

    /** A route that answers GET and POST alike. */
    public void route(String path, Handler handler) {
        getRoutes.put(path, handler);
        postRoutes.put(path, handler);
    }

    public void get(String path, Handler handler) {
        getRoutes.put(path, handler);
    }

    public void post(String path, Handler handler) {
        postRoutes.put(path, handler);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            Handler handler = ("POST".equals(exchange.getRequestMethod()) ? postRoutes : getRoutes).get(path);
            if (handler != null) {
                Req req = new Req(this, exchange);
                try {
                    reply = handler.handle(req);
                } catch (Req.NotLoggedIn e) {
                    reply = Reply.notLoggedIn();
                }
                if (req.newSession != null) {
                    exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + req.newSession + "; Path=/");
                }
            } else if (path.startsWith("/img/") && resource("img/" + path.substring(5)) != null) {
                reply = Reply.bytes(path.endsWith(".gif") ? "image/gif" : path.endsWith(".jpg") ? "image/jpeg" : "image/png",
                        resource("img/" + path.substring(5)));
            } else {
                reply = Reply.fail("no such path: " + path).status(404);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail("server error: " + e).status(500);
        }
        byte[] body = reply.body();
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.httpStatus, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    // ---- session ---------------------------------------------------------------------------------

    /** Opens a session for the user; the reply sets the cookie. */
    String openSession(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, uid);
        return token;
    }

    void closeSession(String token) {
        sessions.remove(token);
    }

    JsonObject sessionUser(String token) {
        String uid = token == null ? null : sessions.get(token);
        return uid == null ? null : find(users, "uid", uid);
    }

    /** A user row as the app's User entity reads it: all fields but the password. */
    public static JsonObject userView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        return view;
    }

    // ---- state and seed data ---------------------------------------------------------------------

    /**
     * Reads server-data/NAME from the class path as JSON. "${base}" in the file becomes the server's base
     * URL, so that seed pictures written "${base}/img/x.png" load from this server.
     */
    public JsonObject seed(String name) {
        byte[] bytes = resource(name);
        if (bytes == null) {
            throw new IllegalStateException("missing seed file server-data/" + name);
        }
        String text = new String(bytes, StandardCharsets.UTF_8).replace("${base}", baseUrl());
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The rows of seed.key as mutable objects. */
    public static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose field equals value (compared as strings), or null. */
    public static JsonObject find(List<JsonObject> rows, String field, String value) {
        for (JsonObject row : rows) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose field equals value. */
    public static List<JsonObject> filter(List<JsonObject> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject row : rows) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The next id for rows keyed by the numeric string field. */
    public static String nextId(List<JsonObject> rows, String field) {
        long max = 0;
        for (JsonObject row : rows) {
            try {
                max = Math.max(max, Long.parseLong(row.get(field).getAsString()));
            } catch (RuntimeException ignore) {
            }
        }
        return String.valueOf(max + 1);
    }

    /**
     * One page of rows; the page number comes from "p" or "page" (first page 1; 0 counts as 1), size rows a page.
     */
    public static JsonArray page(List<JsonObject> rows, Req req, int size) {
        return page(rows, req, size, 1);
    }

    /** As page(rows, req, size), for callers whose first page is firstPage (e.g. 0). */
    public static JsonArray page(List<JsonObject> rows, Req req, int size, int firstPage) {
        int p = req.intParam("p", req.intParam("page", firstPage));
        int from = Math.max(0, p - firstPage) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    // ---- helpers of the routes --------------------------------------------------------------------

    /** A field as text; "" when the row or the field is missing or null. */
    public static String str(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    /** Text as a number; 0 when it is none. */
    public static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A field as a whole number; 0 when it is missing or none. */
    public static long num(JsonObject row, String field) {
        return (long) number(str(row, field));
    }

    /** Adds n to a count kept as text (hits, views, coins...). */
    public static void add(JsonObject row, String field, long n) {
        row.addProperty(field, String.valueOf(num(row, field) + n));
    }

    /** The rows of the user (same "uid"). */
    public static List<JsonObject> mine(List<JsonObject> rows, JsonObject user) {
        return filter(rows, "uid", str(user, "uid"));
    }

    /** A copy of the rows, the highest value of the numeric field (a time or an id) first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<JsonObject>(rows);
        out.sort((a, b) -> Long.compare(num(b, field), num(a, field)));
        return out;
    }

    /** The time now in seconds, as the app's time fields hold it. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat2 - lat1), b = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(h));
    }

    /**
     * Adds to rows a comment by the user on the row whose id (kept under key) is id: id, key, uid,
     * uname, headpic, content and addtime (now). Returns it.
     */
    public static JsonObject addComment(List<JsonObject> rows, String key, String id, JsonObject user, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId(rows, "id"));
        c.addProperty(key, id);
        c.addProperty("uid", str(user, "uid"));
        c.addProperty("uname", str(user, "nickname"));
        c.addProperty("headpic", str(user, "headpic"));
        c.addProperty("content", content);
        c.addProperty("addtime", String.valueOf(now()));
        rows.add(c);
        return c;
    }

    /** Articles without their bodies, with their comment counts (comments keyed by "aid"). */
    public static List<JsonObject> summaries(List<JsonObject> rows, List<JsonObject> comments) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject a : rows) {
            JsonObject row = a.deepCopy();
            row.remove("content");
            row.addProperty("comment_count", String.valueOf(filter(comments, "aid", str(a, "id")).size()));
            out.add(row);
        }
        return out;
    }

    /**
     * One article with its body (/qingzhou/content_view, /gh/content_view): each view counts a hit; faved is 1
     * when the session user keeps it.
     */
    public static Reply articleView(List<JsonObject> articles, List<JsonObject> comments, Req req,
                                    java.util.function.BiPredicate<JsonObject, String> keeps) {
        JsonObject a = find(articles, "id", req.param("id", ""));
        if (a == null) {
            return Reply.fail("该文章不存在或已删除");
        }
        add(a, "hits", 1);
        JsonObject d = a.deepCopy();
        d.addProperty("comment_count", String.valueOf(filter(comments, "aid", str(a, "id")).size()));
        JsonObject user = req.user();
        d.addProperty("faved", user != null && keeps.test(user, str(a, "id")) ? 1 : 0);
        return Reply.ok(d);
    }

    /** Serves an uploaded file from now on at /upload/ + prefix + a unique part + suffix; returns that path. */
    public String serveUpload(String prefix, String suffix, Req.Upload file) {
        String path = "/upload/" + prefix + UUID.randomUUID().toString().replace("-", "") + suffix;
        get(path, r -> Reply.bytes(file.contentType, file.data));
        return path;
    }

    static byte[] resource(String name) {
        InputStream in = ApiServer.class.getClassLoader().getResourceAsStream("server-data/" + name);
        if (in == null) {
            return null;
        }
        try {
            byte[] bytes = Req.readAll(in);
            in.close();
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }
}
