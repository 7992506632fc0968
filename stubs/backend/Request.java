// Part of the backend stand-in (see Backend.java): one request as the handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class Request {
    public final String method;
    /** The decoded path, starting with "/", e.g. "/api/app/login/validate_mpin_hppay". */
    public final String path;
    public final Map<String, String> query;
    /** Header names without case; the first value of each. */
    public final Map<String, String> headers;
    /** The JSON body when it is an object, else an empty object. */
    public final JsonObject json;
    /** Fields of a form-urlencoded body or the text parts of a multipart body. */
    public final Map<String, String> form;
    /** The file parts of a multipart body, by part name. */
    public final Map<String, byte[]> files;
    public final String text;
    public final byte[] raw;

    Request(String method, String path, Map<String, String> query, Map<String, String> headers, JsonObject json,
            Map<String, String> form, Map<String, byte[]> files, String text, byte[] raw) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.json = json;
        this.form = form;
        this.files = files;
        this.text = text;
        this.raw = raw;
    }

    /** A value by name from the JSON body (a primitive, as text; else its JSON), then the form, then the query; or null. */
    public String param(String name) {
        JsonElement value = json.get(name);
        if (value != null && !value.isJsonNull()) {
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return query.get(name);
    }

    /** param(name), or fallback when it is absent or blank. */
    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isBlank() ? fallback : value;
    }

    public String header(String name) {
        return headers.get(name);
    }
}
