/*
 * Stand-in for the app's backend, which no registry serves: a small working HTTP server on the
 * JDK's com.sun.net.httpserver, with an in-memory store seeded from the seed*.json files beside
 * this file. It answers in the app's envelope {code, message, data}, checks the log-in token sent
 * as "Authorization: Bearer <token>", and serves every path the app calls (one *Routes class a
 * part). Tests and the start command run it in-process on a free loopback port.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class Backend {

    /** The server setting read by the app's XutilsHttp and GlideUtils. */
    public static final String SERVER_PROPERTY = "yanzhushou.server";

    public interface Route {
        /** Returns the envelope's data (a JsonElement, a String, or null), a byte[] for a raw image or an Html page. */
        Object handle(Request req) throws Exception;
    }

    /** A page answered as text/html rather than in the envelope. */
    public static class Html {
        final String page;

        public Html(String page) {
            this.page = page;
        }
    }

    /** A refusal answered as {code, message}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Store store = new Store();
    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private final Set<String> publicPaths = new HashSet<>();
    private final List<String> log = new ArrayList<>();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        SystemRoutes.register(this);
        StudentRoutes.register(this);
        ClassRoutes.register(this);
        ApprovalRoutes.register(this);
        MessageRoutes.register(this);
    }

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** "METHOD /path" of every request served, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    public void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** A route for every path under prefix, e.g. DELETE /api/x/{id}; the rest is Request.tail. */
    public void onPrefix(String method, String prefix, Route route) {
        prefixRoutes.put(method + " " + prefix, route);
    }

    /** A path that needs no token. */
    public void open(String path) {
        publicPaths.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String key = ex.getRequestMethod() + " " + path;
        synchronized (this) {
            log.add(key);
        }
        Object data;
        int code = 200;
        String message = "操作成功";
        try {
            Request req = new Request(ex, store);
            Route route = routes.get(key);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (key.startsWith(e.getKey())) {
                        route = e.getValue();
                        req.tail = key.substring(e.getKey().length());
                        break;
                    }
                }
            }
            if (route == null) {
                throw new Fail(404, "接口不存在：" + key);
            }
            if (!publicPaths.contains(path)) {
                req.user = store.userByToken(req.token());
                if (req.user == null) {
                    throw new Fail(401, "登录已过期，请重新登录");
                }
            }
            synchronized (store) {
                data = route.handle(req);
            }
        } catch (Fail f) {
            code = f.code;
            message = f.getMessage();
            data = null;
        } catch (Exception e) {
            code = 500;
            message = "服务器错误：" + e;
            data = null;
        }
        if (data instanceof byte[]) {
            send(ex, "image/png", (byte[]) data);
            return;
        }
        if (data instanceof Html) {
            send(ex, "text/html;charset=utf-8", ((Html) data).page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        if (data instanceof String) {
            envelope.addProperty("data", (String) data);
        } else if (data != null) {
            envelope.add("data", new Gson().toJsonTree(data));
        }
        send(ex, "application/json;charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
