package com.mitetix.magentasdk.interfaces;

import org.json.JSONObject;

/** Receives the charging service's replies to starting and stopping a session, with the request's tag. */
public interface JsonResponseCallback {
    void onStartResponse(int tag, JSONObject response);

    void onStopResponse(int tag, JSONObject response);
}
