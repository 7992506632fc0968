package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;

/** The answer of a merchant payment paid from UPI Lite. */
public final class PayToMerchantRetryCallback extends LiteArpcRetryCallback {
    public PayToMerchantRetryCallback(UltraSDKCallBack callBack, SDKManager manager, String reqCode) {
        super(callBack, manager, reqCode);
    }

    @Override
    protected String accRefNumber() {
        return manager.payToMerchantVpaReq.getAccRefNumber();
    }
}
