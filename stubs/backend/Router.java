// Part of the backend stand-in (see Backend.java): maps (method, path) to the handlers that the parts register.
// Paths are matched without case and without leading or doubled slashes; a path ending in "*" matches by prefix.
// app("login/validate_mpin_hppay", h) registers under the customerapi base, "api/app/".
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Router {
    /** One endpoint: answers a request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<Object[]> prefixes = new ArrayList<>();

    Router() {
    }

    /** Registers a handler; method null means any method. A later registration of the same key replaces it. */
    public void on(String method, String path, Handler handler) {
        String key = key(method, path);
        if (key.endsWith("*")) {
            prefixes.add(new Object[]{key.substring(0, key.length() - 1), handler});
        } else {
            exact.put(key, handler);
        }
    }

    public void get(String path, Handler handler) {
        on("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        on("POST", path, handler);
    }

    /** Any method on a path of the customerapi base https://customerapi.example/api/app/. */
    public void app(String path, Handler handler) {
        on(null, "api/app/" + path, handler);
    }

    Handler find(String method, String path) {
        Handler handler = exact.get(key(method, path));
        if (handler == null) {
            handler = exact.get(key(null, path));
        }
        if (handler == null) {
            String withMethod = key(method, path);
            String anyMethod = key(null, path);
            for (Object[] prefix : prefixes) {
                if (withMethod.startsWith((String) prefix[0]) || anyMethod.startsWith((String) prefix[0])) {
                    return (Handler) prefix[1];
                }
            }
        }
        return handler;
    }

    private static String key(String method, String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        return (method == null ? "*" : method.toUpperCase(Locale.ROOT)) + " " + p.toLowerCase(Locale.ROOT);
    }
}
