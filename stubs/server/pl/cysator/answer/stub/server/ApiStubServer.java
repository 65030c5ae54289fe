package pl.cysator.answer.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own API server and for the search-suggestion service (Luigi's Box): a
 * small HTTP server on this machine that answers the endpoints of NetworkRetrofitService and
 * LuigisBoxRetrofitService from the data file stubs/server/data.json, keeping users, sessions,
 * baskets, favourites, checkouts, orders and returns in memory for the run.
 *
 * Start: java -cp <test classes and gson> pl.cysator.answer.stub.server.ApiStubServer
 * Settings: api.stub.port (default 8089), api.stub.data (default stubs/server/data.json).
 */
public final class ApiStubServer {

    public static final int DEFAULT_PORT = 8089;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Call call);
    }

    /** A non-JSON answer (a file, an image). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            if (template.endsWith("/**")) {
                this.pattern = Pattern.compile(Pattern.quote(template.substring(0, template.length() - 2)) + ".*");
                return;
            }
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private static ApiStubServer running;

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    final ShopData data;
    final ShopState state;
    final CheckoutRoutes checkout;
    private volatile boolean technicalBreak;

    private ApiStubServer(int port, ShopData data) throws IOException {
        this.data = data;
        this.state = new ShopState(data);
        new CatalogRoutes(this).register();
        new AccountRoutes(this).register();
        new BasketRoutes(this).register();
        checkout = new CheckoutRoutes(this);
        checkout.register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API stand-in listening on http://localhost:" + port() + "/");
    }

    /** Starts the stand-in on the port of the api.stub.port setting, once per process. */
    public static synchronized void start() throws IOException {
        if (running != null) return;
        int port = Integer.getInteger("api.stub.port", DEFAULT_PORT);
        running = new ApiStubServer(port, ShopData.load());
        running.http.start();
    }

    /** Stops the stand-in; the next start begins with the data file's state again. */
    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running = null;
    }

    /**
     * Test setting: the minimal app version the shop's config names from now on (the data file's
     * until then); the next start goes back to the data file's.
     */
    public static synchronized void setMinimalVersion(int version) {
        Json.object(running.data.root, "config").addProperty("minimalVersion", version);
    }

    /**
     * Test setting: while on, every request is answered as the shop in a technical break answers
     * (503); the next start has it off.
     */
    public static synchronized void setTechnicalBreak(boolean on) {
        running.technicalBreak = on;
    }

    public static synchronized int port() {
        return running == null ? Integer.getInteger("api.stub.port", DEFAULT_PORT) : running.http.getAddress().getPort();
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // The app's own links may join its base address and a path with a double slash, which
            // the request's URI reads as an authority ("//api/front/..").
            java.net.URI uri = exchange.getRequestURI();
            String rawPath = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) rawPath = "/" + uri.getRawAuthority() + rawPath;
            String path = rawPath.replaceAll("/{2,}", "/");
            String method = exchange.getRequestMethod();
            Route found = null;
            Map<String, String> params = new LinkedHashMap<>();
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                found = route;
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), decode(m.group(i + 1)));
                }
                break;
            }
            Call call = new Call(this, exchange, params);
            Object result;
            int status = 200;
            try {
                if (technicalBreak) {
                    throw ApiError.simple(503, "Technical break");
                }
                if (found == null) {
                    throw ApiError.simple(pathKnown ? 405 : 404, "No such endpoint: " + method + " " + path);
                }
                synchronized (state) {
                    result = found.handler.handle(call);
                }
            } catch (ApiError e) {
                status = e.status;
                result = e.body;
            }
            call.sendSessionHeader();
            if (result instanceof Raw) {
                send(exchange, status, ((Raw) result).contentType, ((Raw) result).bytes);
            } else {
                JsonElement json = result == null ? new JsonObject() : (JsonElement) result;
                send(exchange, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    GSON.toJson(Json.obj("title", "Internal error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** One request: its path and query parameters, headers, JSON body and session. */
    static final class Call {
        final ApiStubServer server;
        final HttpExchange exchange;
        final Map<String, String> params;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        private final byte[] rawBody;
        private JsonElement body;
        private ShopState.Session session;
        private boolean newToken;

        Call(ApiStubServer server, HttpExchange exchange, Map<String, String> params) throws IOException {
            this.server = server;
            this.exchange = exchange;
            this.params = params;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String name = decodeQuery(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decodeQuery(pair.substring(eq + 1));
                    query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                rawBody = out.toByteArray();
            }
        }

        private static String decodeQuery(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            List<String> values = query.get(name);
            return values == null ? Collections.emptyList() : values;
        }

        int queryInt(String name, int fallback) {
            try {
                return Integer.parseInt(query(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        byte[] rawBody() {
            return rawBody;
        }

        String contentType() {
            String type = header("Content-Type");
            return type == null ? "" : type;
        }

        /** The JSON body as an object; an empty or non-object body gives an empty object. */
        JsonObject json() {
            JsonElement element = bodyElement();
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        JsonElement bodyElement() {
            if (body == null && rawBody.length > 0 && !contentType().startsWith("multipart/")) {
                try {
                    body = JsonParser.parseString(new String(rawBody, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw ApiError.badRequest("The request body is not valid JSON");
                }
            }
            return body;
        }

        /** The address the app reached this server at, for links in answers. */
        String baseUrl() {
            String host = header("Host");
            return "http://" + (host == null ? "localhost:" + port() : host);
        }

        /**
         * The market the request is for: named by the X-Tamago-Locale header the app sends to the
         * shop's API, or by the tracker id ("stand-in-pl") it sends to the search service.
         */
        JsonObject market() {
            String locale = header("X-Tamago-Locale");
            String tracker = query("tracker_id");
            if (locale == null && tracker != null) locale = tracker.substring(tracker.lastIndexOf('-') + 1);
            return server.data.market(locale);
        }

        /** The request's session; a request without a known token gets a new one, sent back. */
        ShopState.Session session() {
            if (session == null) {
                String token = null;
                String authorization = header("Authorization");
                if (authorization != null && authorization.startsWith("Bearer ")) {
                    token = authorization.substring("Bearer ".length()).trim();
                }
                session = server.state.session(token);
                if (session == null) {
                    session = server.state.newSession();
                    newToken = true;
                }
            }
            return session;
        }

        /** The session's account, which must be a registered and logged-in user. */
        ShopState.Account user() {
            ShopState.Account account = session().account;
            if (!account.registered) {
                throw ApiError.unauthorized(server.data.message("LOGIN_REQUIRED", "Please log in first."));
            }
            return account;
        }

        /** Hands the client a new token for its session (after logging in or out). */
        void renewToken() {
            newToken = true;
        }

        void sendSessionHeader() {
            if (newToken && session != null && session.token != null) {
                Headers headers = exchange.getResponseHeaders();
                headers.set("X-Authorization-New", session.token);
            }
        }
    }
}
