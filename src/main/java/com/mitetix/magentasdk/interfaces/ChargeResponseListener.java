package com.mitetix.magentasdk.interfaces;

import org.json.JSONObject;

/** Receives the state of a running charging session (result, status, kwh, unit, amount, chargingstatus). */
public interface ChargeResponseListener {
    void onInProgressResponse(int tag, JSONObject response);
}
