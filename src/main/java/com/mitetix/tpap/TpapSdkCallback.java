/*
 * Handles SDK callbacks for TpapFragment. Every response or failure dismisses the loading dialog,
 * and a successful authentication response also calls setupUpiOptions.
 */
package com.mitetix.tpap;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.Models.USDKResponse;

public final class TpapSdkCallback implements UltraSDKCallBack {
    public final TpapFragment fragment;

    public TpapSdkCallback(TpapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(USDKResponse response) {
        fragment.dismissLoadingDialog();
        if (response != null) {
            // Both checks must pass: the request code equals AUTHENTICATION's, and the response
            // text equals the name of UA200. Any other response only closes the dialog.
            if (response.reqCode.equals(RequestCodes.AUTHENTICATION.getRequestCode()) && response.response.equals(ErrorCodes.UA200.name())) {
                fragment.setupUpiOptions();
                fragment.dismissLoadingDialog();
            }
        }
    }

    @Override
    public final void onFailure(USDKResponse response, Throwable throwable) {
        fragment.dismissLoadingDialog();
    }
}
