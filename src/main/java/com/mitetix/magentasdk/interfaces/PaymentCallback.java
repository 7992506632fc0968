package com.mitetix.magentasdk.interfaces;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Receives the charging service's receipt of a session (ReceiptRequester). */
public interface PaymentCallback {
    void onTransactionResponse(JSONObject response);

    void onError(int errorCode, VolleyError error);
}
