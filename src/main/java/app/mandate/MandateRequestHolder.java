/*
 * Holds the shared sender and logging helpers for the mandate managers. api is the
 * SecureRequestSender the managers use to build request models and to send list-keys and get-token
 * calls. logResponse turns a response string into a JSON log entry for the optional logger,
 * dropping the keys in keysToRemove from the top level and from MobileAppData. buildEnvelope wraps
 * a payload with its log type, subtype, SDK version and local time.
 */
package app.mandate;

import app.api.SecureRequestSender;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MandateRequestHolder {


    public static final SecureRequestSender api = new SecureRequestSender();
    public static UltraSDKLogger logger = null;

    /**
     * Keys dropped from logged responses, both at the top level and inside MobileAppData.
     */
    public static final String[] keysToRemove = new String[]{"syncData","ARPC"};

    public static final Gson gson;

    static {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        // Without this, Gson would write characters such as <, > and & as unicode escapes in the
        // logged JSON.
        builder.disableHtmlEscaping();
        gson = builder.create();
    }

    // ── Response logging ──────────────────────────────────────────────────────

    public static void logResponse(String type, String response) {
        boolean isValidJson = false;

        try {
            new JSONObject(response);
            isValidJson = true;
        } catch (JSONException e) {
            try {
                new JSONArray(response);
                isValidJson = true;
            } catch (JSONException ignored) {
            }
        }

        // A body that is neither a JSON object nor an array is wrapped as {"error": body}, so the
        // Gson parse below receives JSON.
        if (!isValidJson) {
            JSONObject errObj = new JSONObject();
            try {
                errObj.put("error", response);
                response = errObj.toString();
            } catch (JSONException e) {
                e.toString();
            }
        }

        // Nothing is parsed or logged while logger is null.
        if (logger != null) {
            JsonElement parsed = gson.fromJson(response, JsonElement.class);
            // A top-level JSON array is logged as it is, with no keys stripped.
            if (!parsed.isJsonObject()) {
                logger.log(buildEnvelope("response", type, gson.toJson(parsed)));
                return;
            }
            JsonObject gsonObj = parsed.getAsJsonObject();

            // Strip sensitive fields
            for (int i = 0; i < MandateRequestHolder.keysToRemove.length; i++) {
                // asMap is a live view, so removing a key from it also removes that key from
                // gsonObj.
                Map<String, JsonElement> keySet = gsonObj.asMap();
                if (keySet.containsKey("MobileAppData")) {
                    // MobileAppData must be a JSON object here, or this cast throws
                    // ClassCastException.
                    JsonObject mobileApp = (JsonObject) keySet.get("MobileAppData");
                    if (mobileApp.has(MandateRequestHolder.keysToRemove[i])) {
                        JsonElement removed = mobileApp.remove(MandateRequestHolder.keysToRemove[i]);
                    }
                }
                if (keySet.containsKey(MandateRequestHolder.keysToRemove[i])) {
                    JsonElement removed = keySet.remove(MandateRequestHolder.keysToRemove[i]);
                }
            }

            JSONObject jsonObject = buildEnvelope("response", type, gson.toJson(gsonObj));
            logger.log(jsonObject);
        }
    }

    // ── Envelope builder ──────────────────────────────────────────────────────

    public static JSONObject buildEnvelope(String logType, String type, String data) {
        JSONObject object = new JSONObject();
        // A JSONException, for example when data is not a JSON object, ends the puts early, so the
        // returned envelope keeps only the keys put before the failure.
        try {
            object.put("type", logType);
            object.put("subType", type);
            // Newlines are removed from data before it is parsed.
            object.put("data", new JSONObject(data.replace("\n", "")));
            object.put("sdkVersion", "2.6.3");
            object.put("dateTime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date()));
        } catch (JSONException e) {
            e.toString();
        }
        return object;
    }
}
