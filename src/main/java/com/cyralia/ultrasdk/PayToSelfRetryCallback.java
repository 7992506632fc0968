package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;

/** The answer of a payment to an own account paid from UPI Lite. */
public final class PayToSelfRetryCallback extends LiteArpcRetryCallback {
    public PayToSelfRetryCallback(UltraSDKCallBack callBack, SDKManager manager, String reqCode) {
        super(callBack, manager, reqCode);
    }

    @Override
    protected String accRefNumber() {
        return manager.payToSelfAccountReq.getAccRefNumber();
    }
}
