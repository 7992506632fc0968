package com.cyralia.ultrasdk.AdaptersAndCallbacks;

import com.cyralia.ultrasdk.Models.USDKResponse;

/** The caller's callback for every SDK request: the decoded response, or a failure with its SDK error. */
public interface UltraSDKCallBack {
    void onResponse(USDKResponse response);

    void onFailure(USDKResponse response, Throwable throwable);
}
