// Stand-in: the search site's server, which cannot be had. A small local HTTP server that does the site's work for
// the app's own native calls: sessions, suggestions computed from the query, image upload with its result page, and
// the private-token round (challenge, token request, pages served against a token). StandInInterceptor sends the
// app's requests for the site's hosts here when the system property site.standin holds this server's base URL.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Paths: POST /api/session, GET /api/autosuggest?q=, POST /api/images, GET /image-search/{sha256} (and its /image),
 * GET /pp/challenge, POST /pp/gettokens; any other GET is a page of the site, served only against a valid, unused
 * private token (authorization: PrivateToken token="..."). PrivateTokens holds the token protocol.
 */
public final class StandInServer {
    /** The setting: the stand-in's base URL, read where the app builds its OkHttpClient. */
    public static final String PROPERTY = "site.standin";
    /** The site's own origin, for the absolute URLs the server hands out. */
    static final String SITE_HOST = "search.example";

    private static StandInServer running;

    private final HttpServer http;
    private final byte[] key = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final String sessionCookieName;
    /** Session id to the number of tokens issued to it. */
    final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final Map<String, Image> images = new ConcurrentHashMap<>();
    private final PrivateTokens tokens = new PrivateTokens(this);

    private record Image(String type, byte[] bytes) {}

    private StandInServer(String sessionCookieName) throws IOException {
        this.sessionCookieName = sessionCookieName;
        random.nextBytes(key);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Starts the server on a free loopback port (once), sets site.standin to its base URL and returns it. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new StandInServer(sessionCookieName());
        }
        System.setProperty(PROPERTY, baseUrl());
        return baseUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
            System.clearProperty(PROPERTY);
        }
    }

    /** http://127.0.0.1:port of the running server, or null. */
    public static synchronized String baseUrl() {
        return running == null ? null : "http://127.0.0.1:" + running.http.getAddress().getPort();
    }

    /**
     * The site's session cookie carries the site's own name, which is also the stem of the token page's folder
     * (stubs/assets/{stem}ppjs/index.html); it is read from there so that it stays written only in the app's code.
     */
    private static String sessionCookieName() {
        File[] folders = new File("stubs/assets").listFiles(folder -> new File(folder, "index.html").isFile());
        if (folders == null || folders.length != 1 || !folders[0].getName().endsWith("ppjs")) {
            throw new IllegalStateException("stand-in: no token page folder under stubs/assets (run from the project)");
        }
        String folder = folders[0].getName();
        return folder.substring(0, folder.length() - "ppjs".length()) + "_session";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            boolean post = method.equals("POST");
            if (post && path.equals("/api/session")) {
                createSession(exchange);
            } else if (path.equals("/api/autosuggest")) {
                String query = queryParameter(exchange, "q");
                send(exchange, 200, "application/json", gson.toJson(Suggestions.compute(query == null ? "" : query)));
            } else if (post && path.equals("/api/images")) {
                upload(exchange);
            } else if (path.startsWith("/image-search/")) {
                imagePage(exchange, path.substring("/image-search/".length()));
            } else if (path.equals("/pp/challenge")) {
                exchange.getResponseHeaders().set("WWW-Authenticate", tokens.challengeHeader());
                send(exchange, 200, "text/plain", "");
            } else if (post && path.equals("/pp/gettokens")) {
                PrivateTokens.Answer answer = tokens.issue(sessionOf(exchange), readText(exchange));
                send(exchange, answer.code(), answer.code() == 200 ? "application/json" : "text/plain", answer.body());
            } else if (method.equals("GET")) {
                tokenPage(exchange, path);
            } else {
                send(exchange, 404, "text/plain", "not found: " + method + " " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", "stand-in error: " + e);
        } finally {
            exchange.close();
        }
    }

    /** A fresh session: a random id, signed, set as the site's session cookie. */
    private void createSession(HttpExchange exchange) throws IOException {
        String id = randomText(16);
        sessions.put(id, 0);
        exchange.getResponseHeaders().add("Set-Cookie",
                sessionCookieName + "=" + id + "." + sign("session|" + id) + "; Path=/; HttpOnly");
        send(exchange, 204, null, null);
    }

    /**
     * The session id of a request, from its Authorization header (the token request sends the cookie's value there)
     * or from any cookie whose value this server signed; null when neither holds one of its sessions.
     */
    private String sessionOf(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String id = verifiedSession(authorization);
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (id == null && cookies != null) {
            for (String cookie : cookies.split(";")) {
                int equals = cookie.indexOf('=');
                id = equals < 0 ? null : verifiedSession(cookie.substring(equals + 1).trim());
                if (id != null) {
                    break;
                }
            }
        }
        return id;
    }

    private String verifiedSession(String value) {
        int dot = value == null ? -1 : value.indexOf('.');
        if (dot < 0) {
            return null;
        }
        String id = value.substring(0, dot);
        return sessions.containsKey(id) && value.substring(dot + 1).equals(sign("session|" + id)) ? id : null;
    }

    /** Stores the uploaded image under its SHA-256 and answers with the URL of its result page. */
    private void upload(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) {
            send(exchange, 400, "text/plain", "empty image");
            return;
        }
        String hash;
        try {
            hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        images.put(hash, new Image(type == null ? "application/octet-stream" : type, bytes));
        send(exchange, 200, "application/json", gson.toJson(Map.of("url", origin(exchange) + "/image-search/" + hash)));
    }

    private void imagePage(HttpExchange exchange, String rest) throws IOException {
        boolean raw = rest.endsWith("/image");
        String hash = raw ? rest.substring(0, rest.length() - "/image".length()) : rest;
        Image image = images.get(hash);
        if (image == null) {
            send(exchange, 404, "text/plain", "no image " + hash);
        } else if (raw) {
            exchange.getResponseHeaders().set("Content-Type", image.type());
            exchange.sendResponseHeaders(200, image.bytes().length);
            exchange.getResponseBody().write(image.bytes());
        } else {
            send(exchange, 200, "text/html; charset=utf-8", "<!doctype html><html><head><title>Image search</title>"
                    + "</head><body><h1>Image search</h1><p>Results for the image " + hash + " (" + image.bytes().length
                    + " bytes, " + escape(image.type()) + ")</p><img src=\"/image-search/" + hash + "/image\" alt=\""
                    + hash + "\"></body></html>");
        }
    }

    /** A page of the site: only against a valid, unused private token; else 401 with a fresh challenge. */
    private void tokenPage(HttpExchange exchange, String path) throws IOException {
        String refusal = tokens.redeem(exchange.getRequestHeaders().getFirst("Authorization"));
        if (refusal != null) {
            exchange.getResponseHeaders().set("WWW-Authenticate", tokens.challengeHeader());
            send(exchange, 401, "text/plain", refusal);
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        send(exchange, 200, "text/html; charset=utf-8", "<!doctype html><html><head><title>" + escape(path)
                + "</title></head><body><h1>" + escape(origin(exchange) + path) + "</h1>"
                + (query == null ? "" : "<p>" + escape(query) + "</p>")
                + "<p>Served against a private token.</p></body></html>");
    }

    /** HMAC-SHA256 of the text under this run's key, base64url without padding. */
    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return base64(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String randomText(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return base64(value);
    }

    static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String origin(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("X-Forwarded-Host");
        return "https://" + (host == null ? SITE_HOST : host);
    }

    private static String queryParameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String readText(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        if (text == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
