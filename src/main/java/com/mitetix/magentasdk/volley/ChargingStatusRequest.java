package com.mitetix.magentasdk.volley;

import com.mitetix.magentasdk.interfaces.ChargeResponseListener;
import com.mitetix.magentasdk.interfaces.ErrorResponseCallback;

/**
 * Asks for the state of a running session by its transaction id, as soon as it is created; the
 * reply goes to onInProgressResponse.
 */
public final class ChargingStatusRequest {
    public static final int TAG = 5;

    public <T extends ChargeResponseListener & ErrorResponseCallback> ChargingStatusRequest(T callback, String token,
            String userId, String transactionId) {
        ChargingJsonRequest request = new ChargingJsonRequest("tm/secure/api/v1/charging/status", token,
                SessionBody.of("userid", userId, "transactionid", transactionId),
                response -> callback.onInProgressResponse(TAG, response), error -> callback.onError(TAG, error));
        ChargingService.enqueue(request, TAG);
    }
}
