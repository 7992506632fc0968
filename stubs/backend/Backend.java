// Stands in for the app's servers (customerapi /api/app/, the payment gateway /TransGateway/v2/, the ICICI UPI api,
// the charging-service receipt, the notify api, the LPG inspection service): one HTTP server on 127.0.0.1 that
// answers by path. start() sets the system property backend.url (http://127.0.0.1:PORT/), which the app reads where
// it builds its base URLs. Each part adds its endpoints in backend/<Part>Handlers.java (static void register(Router));
// -Dbackend.log=true logs each request to stderr.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Backend {
    /** The parts whose handler classes (backend.<name>Handlers) are registered, in this order. */
    static final String[] PARTS = {"Start", "Core", "Login", "Dash", "AddMoney", "Qr", "Fuel", "Lpg", "Suvidha",
            "Lubes", "Tpap", "Fastlane", "Side", "PgSdk", "UpiSdk", "Libs"};

    static final Gson GSON = new Gson();
    private static HttpServer server;
    private static String url;
    /** Requests received and not yet answered (the start command and the tests wait until none is). */
    private static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private Backend() {
    }

    /** Starts the server once (later calls return the running one), sets backend.url and returns it. */
    public static synchronized String start() {
        if (server == null) {
            Router router = new Router();
            for (String part : PARTS) {
                Class<?> c;
                try {
                    c = Class.forName("backend." + part + "Handlers", true, Backend.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                try {
                    Method register = c.getDeclaredMethod("register", Router.class);
                    register.setAccessible(true);
                    register.invoke(null, router);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot register " + c.getName(), e);
                }
            }
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the backend stand-in", e);
            }
            server.createContext("/", exchange -> serve(router, exchange));
            // The server's dispatcher thread takes the daemon flag of the thread that starts it: a daemon one does
            // not keep the JVM alive after the tests or the start command end.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        // Set on every call: another class loader (another Robolectric sandbox) may have pointed it elsewhere.
        System.setProperty("backend.url", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            if (url.equals(System.getProperty("backend.url"))) {
                System.clearProperty("backend.url");
            }
            url = null;
        }
    }

    /** How many requests the stand-in is answering now. */
    public static int inFlight() {
        return inFlight.get();
    }

    private static void serve(Router router, HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(router, exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private static void answer(Router router, HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = read(exchange);
            if ("true".equals(System.getProperty("backend.log"))) {
                System.err.println("[backend] " + request.method + " " + request.path);
            }
            Router.Handler handler = router.find(request.method, request.path);
            if (handler == null) {
                reply = Reply.fail(404, "No handler for " + request.method + " " + request.path).status(404);
            } else {
                reply = handler.handle(request);
            }
            if (reply.body instanceof JsonObject) {
                JsonObject envelope = (JsonObject) reply.body;
                if (envelope.has("status_Code") && !envelope.has("method_Name")) {
                    String path = request.path;
                    envelope.addProperty("method_Name", path.substring(path.lastIndexOf('/') + 1));
                }
            }
        } catch (Exception e) {
            System.err.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " failed");
            e.printStackTrace();
            reply = Reply.fail(500, "Stand-in error: " + e).status(500);
        }
        byte[] bytes = reply.bytes();
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in.transferTo(buffer);
            raw = buffer.toByteArray();
        }
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        Map<String, String> query = decodeForm(exchange.getRequestURI().getRawQuery());
        String type = headers.getOrDefault("Content-Type", "").toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonObject json = new JsonObject();
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        if (type.startsWith("multipart/")) {
            readMultipart(raw, headers.get("Content-Type"), form, files);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(decodeForm(text));
        } else if (!text.isBlank()) {
            try {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    json = parsed.getAsJsonObject();
                }
            } catch (RuntimeException notJson) {
                // plain text body: handlers read request.text
            }
        }
        return new Request(exchange.getRequestMethod(), path, query, headers, json, form, files, text, raw);
    }

    static Map<String, String> decodeForm(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** Splits a multipart body into text fields (form) and file parts (files), by the parts' names. */
    private static void readMultipart(byte[] raw, String contentType, Map<String, String> form, Map<String, byte[]> files) {
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                boundary = param.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps each byte to one char, so offsets in the string are offsets in the bytes.
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = body.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (body.startsWith("--", start)) {
                break;
            }
            int next = body.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            String part = body.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String partHeaders = part.substring(0, split);
                String content = part.substring(split + 4);
                String name = headerParam(partHeaders, "name");
                if (name != null) {
                    if (headerParam(partHeaders, "filename") != null) {
                        files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                    } else {
                        form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
            }
            at = next + 2;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String item : line.split(";")) {
                item = item.trim();
                if (item.startsWith(param + "=")) {
                    return item.substring(param.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }
}
