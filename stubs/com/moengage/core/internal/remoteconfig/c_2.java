// Stand-in for MoEngage's remote config loader (R8 name com.moengage.core.internal.remoteconfig.c_2):
// reads the config last received for an instance from its local store ("remote_config", JSON with
// appEnabled, logLevel, logEnabled, blockedEvents); without one, the defaults. Plain stand-in of an
// analytics SDK.
package com.moengage.core.internal.remoteconfig;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public c_2() {
    }

    /** The stored remote config of the instance, or the defaults. */
    public a_2 a(Context context, w sdkInstance) {
        String stored = LocalStore.of(context, sdkInstance).getString("remote_config", null);
        if (stored == null) {
            return b_2.a();
        }
        try {
            JSONObject json = new JSONObject(stored);
            Set<String> blockedEvents = new HashSet<>();
            JSONArray events = json.optJSONArray("blockedEvents");
            for (int index = 0; events != null && index < events.length(); index++) {
                blockedEvents.add(events.getString(index));
            }
            return new a_2(json.optBoolean("appEnabled", true),
                    new com.moengage.core.internal.model.remoteconfig.c_2(json.optInt("logLevel", 0), json.optBoolean("logEnabled", false)),
                    blockedEvents);
        } catch (JSONException e) {
            com.moengage.core.internal.logger.g.b(sdkInstance.d, 1, e, null,
                    () -> "Core_RemoteConfigLoader the stored config is not valid, the defaults are used", 4);
            return b_2.a();
        }
    }
}
