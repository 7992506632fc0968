package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.SyncUpiLiteReq;

import app.payment.validate.LiteStatusCallback;

/** The answer of a UPI Lite sync; the sync state goes to the caller with the answer. */
public final class SyncUpiLiteCallback extends LiteSyncResponseCallback {
    public final SyncUpiLiteReq req;

    public SyncUpiLiteCallback(SyncUpiLiteReq req, UltraSDKCallBack callBack) {
        super(callBack);
        this.req = req;
    }

    @Override
    protected String accRefNumber() {
        return req.getAccRefNumber();
    }

    @Override
    protected UPIManager.LiteSyncCallBack next(USDKResponse response) {
        return new LiteStatusCallback(response, callBack, 0);
    }
}
