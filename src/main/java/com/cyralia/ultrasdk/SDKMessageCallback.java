package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.Models.USDKResponse;

/** Progress messages of device binding for the caller's UI. */
public interface SDKMessageCallback {
    void nextMsgForProgress(String message);

    void toggleDeviceBindingBackGroundFail(USDKResponse response);
}
