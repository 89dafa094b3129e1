/*
 * Stand-in for the content API that the app downloads from, which can't be had here: a small HTTP
 * server on this machine, written from the app's own request and response classes. It issues
 * tokens and refuses content requests without one it issued; it serves each content list from the
 * data files in stubs/api/data, and with a body carrying last_updated only the items changed since
 * that date; it records the notification tokens it is sent. The condition images are served over
 * HTTPS as well, on a port of their own, with the self-signed localhost certificate in
 * stubs/api/localhost.p12 that the test JVM trusts. Start it with main() or from a test.
 */
package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiStandIn {
    /** The port of the app's api_base_url setting. */
    public static final int PORT = 8089;
    /** The HTTPS port of the image URLs in the data files. */
    public static final int IMAGES_PORT = 8443;
    private static final char[] KEYSTORE_PASSWORD = "stand-in".toCharArray();
    /** The content lists: the path of each and the key of its list, as the app's classes name them. */
    static final String[] KINDS = {"conditions", "alerts", "screenings", "abbreviations", "sexual_history_topics",
            "clinical_tools", "clinical_supports", "partner_management", "treatment_guidelines"};
    private static final String UPDATED_AT = "updated_at";

    private final Path dataDir;
    private final Map<String, JsonArray> content = new HashMap<>();
    private final Map<String, Long> tokens = Collections.synchronizedMap(new HashMap<>());
    private final List<String> notificationTokens = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private HttpsServer imagesServer;
    /** Seconds a new token lasts. */
    public volatile int tokenLifetime = 3600;

    public ApiStandIn(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        for (String kind : KINDS) {
            String json = new String(Files.readAllBytes(dataDir.resolve(kind + ".json")), StandardCharsets.UTF_8);
            content.put(kind, JsonParser.parseString(json).getAsJsonObject().getAsJsonArray(kind));
        }
    }

    /** The data files beside this source, found from the working directory of a run. */
    public static Path defaultDataDir() {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path data = dir.resolve("stubs/api/data");
            if (Files.isDirectory(data)) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/api/data not found");
    }

    public ApiStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.start();
        imagesServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), IMAGES_PORT), 0);
        imagesServer.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        imagesServer.createContext("/images/", this::handle);
        imagesServer.start();
        return this;
    }

    /** A TLS context with the key of stubs/api/localhost.p12, beside the data folder. */
    private SSLContext sslContext() throws IOException {
        try (InputStream in = Files.newInputStream(dataDir.resolveSibling("localhost.p12"))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, KEYSTORE_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, KEYSTORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        imagesServer.stop(0);
    }

    /** Adds an item to a list, or replaces the one with its id, as changed now. */
    public synchronized void putItem(String kind, JsonObject item) {
        JsonArray items = content.get(kind);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("id").equals(item.get("id"))) {
                items.remove(i);
                break;
            }
        }
        item.addProperty(UPDATED_AT, format(new Date()));
        items.add(item);
    }

    public List<String> notificationTokens() {
        return new ArrayList<>(notificationTokens);
    }

    /** Each request as "METHOD /path body". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(method + " " + path + (body.isEmpty() ? "" : " " + body));
        try {
            if (path.equals("/api_token") && method.equals("POST")) {
                respond(exchange, 200, issueToken());
            } else if (path.startsWith("/images/")) {
                Path file = dataDir.resolve("images").resolve(Paths.get(path).getFileName().toString());
                respond(exchange, Files.exists(file) ? 200 : 404, Files.exists(file) ? Files.readAllBytes(file) : new byte[0], "image/png");
            } else if (path.equals("/device") && method.equals("POST")) {
                notificationTokens.add(JsonParser.parseString(body).getAsJsonObject()
                        .getAsJsonObject("device").get("device_token").getAsString());
                respond(exchange, 204, new byte[0], "application/json");
            } else if (!hasValidToken(exchange)) {
                respond(exchange, 401, error("missing or unknown token"));
            } else if (content.containsKey(path.substring(1))) {
                respond(exchange, 200, list(path.substring(1), method.equals("POST") ? lastUpdated(body) : null));
            } else {
                respond(exchange, 404, error("no such path"));
            }
        } catch (RuntimeException e) {
            respond(exchange, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private String issueToken() {
        String value = UUID.randomUUID().toString();
        tokens.put(value, System.currentTimeMillis() + tokenLifetime * 1000L);
        JsonObject token = new JsonObject();
        token.addProperty("auth_token", value);
        token.addProperty("issued_at", format(new Date()));
        token.addProperty("expires_in", tokenLifetime);
        JsonObject data = new JsonObject();
        data.add("api_token", token);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response.toString();
    }

    private boolean hasValidToken(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return false;
        }
        Long expiry = tokens.get(header.substring("Bearer ".length()));
        return expiry != null && expiry > System.currentTimeMillis();
    }

    /** The list of a kind; with a date, only the items changed after it. */
    private synchronized String list(String kind, String since) {
        JsonArray items = new JsonArray();
        for (JsonElement item : content.get(kind)) {
            JsonElement updatedAt = item.getAsJsonObject().get(UPDATED_AT);
            if (since == null || (updatedAt != null && updatedAt.getAsString().compareTo(since) > 0)) {
                items.add(item);
            }
        }
        JsonObject response = new JsonObject();
        response.add(kind, items);
        return response.toString();
    }

    /** The last_updated value of a request body, at whatever depth the request class puts it. */
    private static String lastUpdated(String body) {
        JsonElement element = JsonParser.parseString(body);
        while (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.size() != 1) {
                break;
            }
            element = object.entrySet().iterator().next().getValue();
            if (element.isJsonPrimitive() && object.has("last_updated")) {
                return element.getAsString();
            }
        }
        throw new IllegalArgumentException("no last_updated in " + body);
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error.toString();
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        respond(exchange, status, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void respond(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        new ApiStandIn(defaultDataDir()).start();
        System.out.println("API stand-in on http://localhost:" + PORT + "/, images on https://localhost:" + IMAGES_PORT + "/images/");
    }
}
