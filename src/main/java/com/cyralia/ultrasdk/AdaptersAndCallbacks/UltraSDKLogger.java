package com.cyralia.ultrasdk.AdaptersAndCallbacks;

import org.json.JSONObject;

/** Receives the SDK's log records (request and response envelopes with sensitive fields removed). */
public interface UltraSDKLogger {
    void log(JSONObject record);
}
