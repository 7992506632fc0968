package com.mitetix.magentasdk.volley;

import com.mitetix.magentasdk.interfaces.ErrorResponseCallback;
import com.mitetix.magentasdk.interfaces.JsonResponseCallback;

/**
 * Starts charging on a connector for the order just created, as soon as it is created. The reply
 * ({"result": "Accepted", "statuscode": 200, "transactionid": ...}) goes to onStartResponse with
 * the request's tag; a failure goes to onError.
 */
public final class ChargeOrderRequest {
    public <T extends JsonResponseCallback & ErrorResponseCallback> ChargeOrderRequest(T callback, String token,
            String userId, String chargeBoxId, String connectorType, String enterprise, String createdBy,
            String requestTag) {
        int tag = parseTag(requestTag);
        ChargingJsonRequest request = new ChargingJsonRequest("tm/secure/api/v1/charging/start", token,
                SessionBody.of("userid", userId, "chargeboxid", chargeBoxId, "connectortype", connectorType,
                        "enterprise", enterprise, "createdby", createdBy),
                response -> callback.onStartResponse(tag, response), error -> callback.onError(tag, error));
        ChargingService.enqueue(request, tag);
    }

    /** A tag that is not a number counts as 0. */
    static int parseTag(String requestTag) {
        try {
            return requestTag == null ? 0 : Integer.parseInt(requestTag.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
