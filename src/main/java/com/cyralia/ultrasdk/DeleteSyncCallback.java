/*
 * Ties the base class's status check to a UPI Lite removal: accRefNumber() names the account whose
 * sync data is registered with NPCI CL, and next() passes the response, both requests, reqCode and
 * callBack on to UpiLiteSelfCallback.
 */
package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.SyncUpiLiteReq;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;

import app.payment.validate.UpiLiteSelfCallback;

/** The status check before a UPI Lite removal (or a zero-amount sync); finishes in UpiLiteSelfCallback. */
public final class DeleteSyncCallback extends LiteSyncResponseCallback {
    public final UPILiteReq req;
    public final SyncUpiLiteReq syncReq;
    public final String reqCode;

    public DeleteSyncCallback(UPILiteReq req, SyncUpiLiteReq syncReq, String reqCode, UltraSDKCallBack callBack) {
        super(callBack);
        this.req = req;
        this.syncReq = syncReq;
        this.reqCode = reqCode;
    }

    @Override
    protected String accRefNumber() {
        // A request without a selected account throws NullPointerException here, before anything
        // is registered.
        return req.getSelectedAccount().getAccRefNumber();
    }

    @Override
    protected UPIManager.LiteSyncCallBack next(USDKResponse response) {
        return new UpiLiteSelfCallback(syncReq, req, reqCode, callBack, response, 1);
    }
}
