// Stand-in for MoEngage's data handler (R8 name com.moengage.core.internal.data.b_2) of an SDK instance
// (a): it keeps user attributes and events (but those the remote config blocks) in the instance's
// local store. Plain stand-in.
package com.moengage.core.internal.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class b_2 {
    /** At most this many events are kept; the oldest go first. */
    private static final int MAX_EVENTS = 500;

    public final w a;
    /** Events the remote config says are not tracked. */
    public volatile java.util.Set<String> blockedEvents = java.util.Collections.emptySet();

    public b_2(w sdkInstance) {
        this.a = sdkInstance;
    }

    /** Stores a user attribute (the unique id under its own key too). */
    public synchronized void setUserAttribute(Context context, com.moengage.core.internal.model.b_2 attribute) {
        SharedPreferences preferences = LocalStore.of(context, a);
        try {
            JSONObject attributes = new JSONObject(preferences.getString("user_attributes", "{}"));
            attributes.put(attribute.a, attribute.b == null ? JSONObject.NULL : JSONObject.wrap(attribute.b));
            SharedPreferences.Editor editor = preferences.edit().putString("user_attributes", attributes.toString());
            if ("USER_ATTRIBUTE_UNIQUE_ID".equals(attribute.a)) {
                editor.putString("unique_id", String.valueOf(attribute.b));
            }
            editor.apply();
        } catch (JSONException e) {
            com.moengage.core.internal.logger.g.b(a.d, 1, e, null,
                    () -> "Core_DataHandler setUserAttribute() : could not store " + attribute.a, 4);
        }
    }

    /** Stores an event with its attributes and the time it happened. */
    public synchronized void trackEvent(Context context, String name, Map<String, Object> attributes) {
        if (blockedEvents.contains(name)) {
            return;
        }
        SharedPreferences preferences = LocalStore.of(context, a);
        try {
            JSONArray events = new JSONArray(preferences.getString("events", "[]"));
            JSONObject event = new JSONObject();
            event.put("name", name);
            JSONObject values = new JSONObject();
            for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                values.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : JSONObject.wrap(entry.getValue()));
            }
            event.put("attributes", values);
            event.put("time", System.currentTimeMillis());
            events.put(event);
            while (events.length() > MAX_EVENTS) {
                events.remove(0);
            }
            preferences.edit().putString("events", events.toString()).apply();
        } catch (JSONException e) {
            com.moengage.core.internal.logger.g.b(a.d, 1, e, null,
                    () -> "Core_DataHandler trackEvent() : could not store " + name, 4);
        }
    }

    /** Tracks an app install (the version code is the index stored afterwards). */
    public void a(Context context, com.moengage.core.internal.repository.c_2 repository, int versionCode) {
        trackEvent(context, "INSTALL", java.util.Collections.<String, Object>singletonMap("VERSION", versionCode));
    }

    /** Tracks an app update from the version stored before to this one. */
    public void b(Context context, com.moengage.core.internal.repository.c_2 repository, int versionCode) {
        java.util.Map<String, Object> attributes = new java.util.HashMap<>();
        attributes.put("VERSION_FROM", repository.G());
        attributes.put("VERSION_TO", versionCode);
        trackEvent(context, "UPDATE", attributes);
    }
}
