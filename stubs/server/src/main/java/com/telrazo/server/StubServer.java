// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had here: a small working server on 127.0.0.1 that
 * answers the endpoints the app's Retrofit interfaces call, from in-memory state seeded by seed.json.
 * The public methods besides start/stop play the outside world's part for runs and tests.
 */
public final class StubServer {
    /** -Dstub.quiet=true leaves out the line per request (sent SMS codes are still logged). */
    private static final boolean QUIET = Boolean.getBoolean("stub.quiet");

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final Router router = new Router();

    private StubServer(HttpServer http, ExecutorService executor, State state) {
        this.http = http;
        this.executor = executor;
        this.state = state;
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        State state = new State("http://localhost:" + http.getAddress().getPort() + "/");
        StubServer server = new StubServer(http, executor, state);
        AccountApi.register(server.router);
        ContentApi.register(server.router);
        ShopApi.register(server.router);
        WalletApi.register(server.router);
        TuanApi.register(server.router);
        http.createContext("/", server::serve);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://localhost:PORT/", the value for the app's BaseConstantValue.BASE_URL. */
    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * The newest SMS code sent to the phone for the purpose: "register", "forget", "find", "transfer",
     * "draw", or the template of sms/{msg_template} ("change_pay_pass", "change_mobile",
     * "change_login_pass"); null when none was sent.
     */
    public String lastSmsCode(String phone, String purpose) {
        synchronized (state) {
            return state.sms.last(phone, purpose);
        }
    }

    /** Time passes: the SMS codes sent to the phone for the purpose expire. */
    public void expireSmsCodes(String phone, String purpose) {
        synchronized (state) {
            state.sms.expire(phone, purpose);
        }
    }

    /** The merchant ships a paid order: status 2 with the carrier, tracking number and trace lines (oldest first). */
    public void shipOrder(String outTradeNo, String expressName, String number, String... trace) {
        synchronized (state) {
            state.ship(outTradeNo, expressName, number, trace);
        }
    }

    /** The outside ID check's verdict on the account's pending real-name submission. */
    public void setCertification(String userName, boolean approved) {
        synchronized (state) {
            state.decideCertification(userName, approved);
        }
    }

    /** Customer service replies to the account: in the general chat, or in an order's after-sales chat. */
    public void serviceReply(String userName, String outTradeNo, String text) {
        synchronized (state) {
            state.serviceReply(userName, outTradeNo, text);
        }
    }

    /** The operator publishes a news item (newest of all); a notice pops up on Home until its reader opens it. */
    public void publishNews(String title, boolean notice, String... content) {
        synchronized (state) {
            State.News n = new State.News();
            n.id = state.news.isEmpty() ? 1 : state.news.get(0).id + 1;
            n.title = title;
            n.image = "files/news" + n.id + ".png";
            state.pictures.putIfAbsent("news" + n.id, null);
            n.content.addAll(List.of(content));
            n.time = State.now();
            n.notice = notice;
            state.news.add(0, n);
        }
    }

    /** A new app version is released: app/update offers it to callers with an older version code. */
    public void publishAppVersion(int verCode, String ver) {
        synchronized (state) {
            state.seed.getAsJsonObject("app").addProperty("ver_code", verCode);
            state.seed.getAsJsonObject("app").addProperty("ver", ver);
        }
    }

    /** Standalone run: port from -Dstub.port or the first argument, default 8080. */
    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getProperty("stub.port", "8080");
        StubServer server = start(Integer.parseInt(p.trim()));
        System.out.println("stub server at " + server.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = decodePath(ex.getRequestURI().getRawPath());
        Raw answer;
        int code = 0;
        try {
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, Req.Upload> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            readBody(ex, headers.getOrDefault("content-type", ""), params, files);
            Req req = new Req(state, method, path, params, headers, files);
            Router.Handler handler = router.find(req);
            if (handler == null) {
                code = 404;
                answer = new Raw(404, "application/json; charset=utf-8",
                        envelope(404, "接口不存在：" + method + " /" + path, null));
            } else {
                Object data;
                synchronized (state) {
                    state.refresh();
                    data = handler.handle(req);
                }
                answer = data instanceof Raw ? (Raw) data
                        : new Raw(200, "application/json; charset=utf-8", envelope(0, "success", data));
            }
        } catch (ApiException e) {
            code = e.code;
            answer = new Raw(200, "application/json; charset=utf-8", envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            code = 500;
            e.printStackTrace();
            answer = new Raw(500, "application/json; charset=utf-8", envelope(500, "服务器错误", null));
        }
        if (!QUIET) System.out.println("[stub] " + method + " /" + path + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", answer.contentType);
        ex.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(answer.body);
        }
    }

    private static byte[] envelope(int error, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("message", message);
        m.put("data", data);
        return State.GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private static String decodePath(String raw) {
        StringBuilder sb = new StringBuilder();
        for (String seg : raw.split("/")) {
            if (seg.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static void readBody(HttpExchange ex, String contentType, Map<String, String> params,
                                 Map<String, Req.Upload> files) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            in.transferTo(bos);
            body = bos.toByteArray();
        }
        if (body.length == 0) return;
        String ct = contentType.toLowerCase();
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (ct.startsWith("application/json")) {
            JsonElement json;
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new ApiException(ApiException.BAD_PARAM, "请求格式有误");
            }
            if (json.isJsonObject()) {
                JsonObject o = json.getAsJsonObject();
                for (String k : o.keySet()) {
                    JsonElement v = o.get(k);
                    if (v.isJsonNull()) continue;
                    params.put(k, v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (ct.startsWith("multipart/")) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) throw new ApiException(ApiException.BAD_PARAM, "请求格式有误");
            String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
            Multipart.parse(body, boundary, params, files);
        }
    }
}
