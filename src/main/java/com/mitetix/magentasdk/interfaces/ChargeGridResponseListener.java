package com.mitetix.magentasdk.interfaces;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Receives a charging station's details (name, images, chargers). */
public interface ChargeGridResponseListener {
    void onResponse(JSONObject response);

    void onError(int errorCode, VolleyError error);
}
