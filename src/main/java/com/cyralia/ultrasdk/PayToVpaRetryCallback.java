package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;

/** The answer of a payment to a virtual address paid from UPI Lite. */
public final class PayToVpaRetryCallback extends LiteArpcRetryCallback {
    public PayToVpaRetryCallback(UltraSDKCallBack callBack, SDKManager manager, String reqCode) {
        super(callBack, manager, reqCode);
    }

    @Override
    protected String accRefNumber() {
        return manager.payToVirtualAccountReq.getAccRefNumber();
    }
}
