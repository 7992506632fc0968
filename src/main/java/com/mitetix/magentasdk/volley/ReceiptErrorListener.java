package com.mitetix.magentasdk.volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Hands a failed receipt request to the requester's callback with the request's tag. */
public final class ReceiptErrorListener implements Response.ErrorListener {
    public final int requestTag;
    public final ReceiptRequester requester;

    public ReceiptErrorListener(int requestTag, ReceiptRequester requester) {
        this.requestTag = requestTag;
        this.requester = requester;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        requester.callback.onError(requestTag, error);
    }
}
