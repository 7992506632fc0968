// Part of the backend stand-in (see Backend.java): what a handler answers. ok(...) and fail(...) build the app's
// envelope (net/response/Response.kt): {status_Code, success, message, method_Name, data:[...]}; the server fills
// method_Name with the last path segment when the handler left it out. json(...) and text(...) answer other shapes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;

public final class Reply {
    public static final int OK = 1000;
    public static final int BUSINESS_ERROR = 1001;

    int status = 200;
    String contentType;
    /** A JsonElement (sent as JSON), a String or a byte[]. */
    final Object body;

    private Reply(String contentType, Object body) {
        this.contentType = contentType;
        this.body = body;
    }

    /** Success: status_Code 1000, success true, message "Success", data = the items as a JSON array. */
    public static Reply ok(Object... data) {
        return envelope(OK, true, "Success", array(data));
    }

    /** Failure: success false with the given status_Code (1001 = business error, the reason in data) and message. */
    public static Reply fail(int code, String message, Object... data) {
        return envelope(code, false, message, array(data));
    }

    /** The envelope with any data value (an object, a list, ...). */
    public static Reply envelope(int code, boolean success, String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status_Code", code);
        envelope.addProperty("success", success);
        envelope.addProperty("message", message);
        envelope.add("data", Backend.GSON.toJsonTree(data));
        return new Reply("application/json; charset=utf-8", envelope);
    }

    /** Any object as JSON, for answers outside the envelope. */
    public static Reply json(Object body) {
        return new Reply("application/json; charset=utf-8", Backend.GSON.toJsonTree(body));
    }

    public static Reply text(String contentType, String body) {
        return new Reply(contentType, body);
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(contentType, body);
    }

    /** A JSON object from key, value pairs: obj("status", 1, "reason", "Wrong MPIN"). */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            object.add(String.valueOf(keysAndValues[i]), Backend.GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return object;
    }

    /** Sets the HTTP status (200 unless set). */
    public Reply status(int status) {
        this.status = status;
        return this;
    }

    /** Sets the envelope's message. */
    public Reply message(String message) {
        ((JsonObject) body).addProperty("message", message);
        return this;
    }

    private static JsonArray array(Object[] items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(Backend.GSON.toJsonTree(item));
        }
        return array;
    }

    byte[] bytes() {
        if (body instanceof byte[]) {
            return (byte[]) body;
        }
        String text = body instanceof JsonElement ? Backend.GSON.toJson((JsonElement) body) : String.valueOf(body);
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
