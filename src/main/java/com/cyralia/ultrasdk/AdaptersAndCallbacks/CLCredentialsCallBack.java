package com.cyralia.ultrasdk.AdaptersAndCallbacks;

import com.cyralia.ultrasdk.Models.USDKResponse;

/** Receives the outcome of an NPCI CL credential capture for a request code and flow. */
public interface CLCredentialsCallBack {
    void onCLCredentialsResponse(USDKResponse response, String reqCode, String flowCode, UltraSDKCallBack callBack);

    void onCLCredentialsFailure(USDKResponse response, Throwable throwable, String reqCode, String flowCode,
            UltraSDKCallBack callBack);
}
