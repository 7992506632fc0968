package com.mitetix.magentasdk.interfaces;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/** Receives the charging service's token and charger list (the EV charging map). */
public interface VolleyResponseListener {
    /** The token reply: {"result": "Success", "token": ...}; null when the reply had no body. */
    void onTokenResponse(JSONObject response);

    /** The chargers around the user, one object per charger (AllChargerList). */
    void onChargerListResponse(JSONArray response);

    void onError(int errorCode, VolleyError error);

    /** The request was dropped before it was answered. */
    void onCancel();
}
