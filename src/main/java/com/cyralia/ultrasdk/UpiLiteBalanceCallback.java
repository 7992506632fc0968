package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;

import app.payment.validate.LiteStatusCallback;

/** The status check before a UPI Lite balance; the sync state goes to the caller with the answer. */
public final class UpiLiteBalanceCallback extends LiteSyncResponseCallback {
    public final String account;
    public final String reqCode;

    public UpiLiteBalanceCallback(String account, String reqCode, UltraSDKCallBack callBack) {
        super(callBack);
        this.account = account;
        this.reqCode = reqCode;
    }

    @Override
    protected String accRefNumber() {
        return account;
    }

    @Override
    protected UPIManager.LiteSyncCallBack next(USDKResponse response) {
        return new LiteStatusCallback(response, callBack, 0);
    }
}
