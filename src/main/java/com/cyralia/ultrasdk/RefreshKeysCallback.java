package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;

/** The list-keys answer of refreshKeys: stores the new key list for NPCI CL, then tells the caller. */
public final class RefreshKeysCallback implements UltraSDKCallBack {
    public final UltraSDKCallBack callBack;

    public RefreshKeysCallback(UltraSDKCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(USDKResponse response) {
        if (response.getKeysXmlPayload() != null) {
            UPIManager.setListKeysXml(response.getKeysXmlPayload());
        }
        callBack.onResponse(response);
    }

    @Override
    public void onFailure(USDKResponse response, Throwable t) {
        callBack.onFailure(response, t);
    }
}
