package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;

/** The answer of a global payment paid from UPI Lite. */
public final class PayToGlobalRetryCallback extends LiteArpcRetryCallback {
    public PayToGlobalRetryCallback(UltraSDKCallBack callBack, SDKManager manager, String reqCode) {
        super(callBack, manager, reqCode);
    }

    @Override
    protected String accRefNumber() {
        return manager.payToGlobalAddressReq.getAccRefNumber();
    }
}
