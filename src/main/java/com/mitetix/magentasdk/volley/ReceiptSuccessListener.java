/*
 * Turns Volley's success reply to a receipt request into a call to the requester's
 * PaymentCallback, reaching the callback through the ReceiptRequester it holds.
 */
package com.mitetix.magentasdk.volley;

import com.android.volley.Response;

import org.json.JSONObject;

/** Hands the receipt JSON to the requester's callback. */
public final class ReceiptSuccessListener implements Response.Listener<JSONObject> {
    public final int kind;
    public final int requestTag;
    public final ReceiptRequester requester;

    public ReceiptSuccessListener(int kind, int requestTag, ReceiptRequester requester) {
        this.kind = kind;
        this.requestTag = requestTag;
        this.requester = requester;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The callback is read from the requester when the reply arrives, not when this listener
        // is built.
        requester.callback.onTransactionResponse(response);
    }
}
