package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;

/**
 * The answer of a UPI Lite status check: its sync data is registered with NPCI CL for the account and the flow
 * goes on in the lite callback the subclass gives; without sync data (or on failure) it is LITE_SYNC_FAILED.
 */
public abstract class LiteSyncResponseCallback implements UltraSDKCallBack {
    public final UltraSDKCallBack callBack;

    protected LiteSyncResponseCallback(UltraSDKCallBack callBack) {
        this.callBack = callBack;
    }

    /** The account reference of the UPI Lite account. */
    protected abstract String accRefNumber();

    /** Where the flow goes on once CL has the sync data. */
    protected abstract UPIManager.LiteSyncCallBack next(USDKResponse response);

    @Override
    public void onResponse(USDKResponse response) {
        if (response.getMobileAppData() != null && response.getMobileAppData().getSyncData() != null) {
            UPIManager.registerUPILiteState(accRefNumber(), response.getMobileAppData().getSyncData(), next(response));
        } else {
            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
            callBack.onResponse(response);
        }
    }

    @Override
    public void onFailure(USDKResponse response, Throwable t) {
        response.setUpiLiteStatus(SDKConstants.LITE_SYNC_FAILED.getSDKConstant());
        callBack.onFailure(response, t);
    }
}
