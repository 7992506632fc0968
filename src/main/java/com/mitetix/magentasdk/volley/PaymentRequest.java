package com.mitetix.magentasdk.volley;

import com.mitetix.magentasdk.interfaces.ChargeResponseListener;
import com.mitetix.magentasdk.interfaces.ErrorResponseCallback;

/**
 * Tells the charging service the amount paid for the order of a session, as soon as it is
 * created; the reply is the session's state and goes to onInProgressResponse.
 */
public final class PaymentRequest {
    public static final int TAG = 4;

    public <T extends ChargeResponseListener & ErrorResponseCallback> PaymentRequest(T callback, String token,
            String customerId, String chargeBoxId, String connectorType, String orderId, String amount) {
        ChargingJsonRequest request = new ChargingJsonRequest("tm/secure/api/v1/charging/payment", token,
                SessionBody.of("customerid", customerId, "chargeboxid", chargeBoxId, "connectortype", connectorType,
                        "orderid", orderId, "amount", amount),
                response -> callback.onInProgressResponse(TAG, response), error -> callback.onError(TAG, error));
        ChargingService.enqueue(request, TAG);
    }
}
