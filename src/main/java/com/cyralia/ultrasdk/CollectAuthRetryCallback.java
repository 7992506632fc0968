package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;

/** The answer of an approved collect request paid from UPI Lite. */
public final class CollectAuthRetryCallback extends LiteArpcRetryCallback {
    public CollectAuthRetryCallback(UltraSDKCallBack callBack, SDKManager manager, String reqCode) {
        super(callBack, manager, reqCode);
    }

    @Override
    protected String accRefNumber() {
        return manager.collectAuthReq.getAccRefNumber();
    }
}
