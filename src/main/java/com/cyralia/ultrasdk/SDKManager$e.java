package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;

/** The UPI Lite sync callback of one SDKManager pay flow, which the lite state callback continues through manager (the outer SDKManager). */
public abstract class SDKManager$e implements UltraSDKCallBack {
    public final SDKManager manager;

    public SDKManager$e(SDKManager manager) {
        this.manager = manager;
    }
}
