/*
 * Wraps the caller's callback for a mandate execution: a successful answer gets the request's
 * sequence number before it is forwarded, and a failure passes through unchanged.
 */
package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.RequestModels.InitiateMandatePayReq;

/** The answer of a mandate execution, passed on to the caller with the request's sequence number. */
public final class InitiateMandatePayCallback implements UltraSDKCallBack {
    public final InitiateMandatePayReq req;
    public final UltraSDKCallBack callBack;

    public InitiateMandatePayCallback(InitiateMandatePayReq req, UltraSDKCallBack callBack) {
        this.req = req;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(USDKResponse response) {
        // A seqNo already set in the response wins, and only a missing one is filled from the
        // request, so the answer carries the request's number whenever the server left it out.
        if (response.getSeqNo() == null) {
            response.setSeqNo(req.getSeqNo());
        }
        callBack.onResponse(response);
    }

    @Override
    public void onFailure(USDKResponse response, Throwable t) {
        callBack.onFailure(response, t);
    }
}
