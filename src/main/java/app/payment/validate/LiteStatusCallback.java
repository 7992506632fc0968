/*
 * Reports the outcome of a UPI Lite sync to the caller, setting a synced or sync-required status
 * on the stored response and then passing it to the stored callback.
 */
package app.payment.validate;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;

public final class LiteStatusCallback implements
        UPIManager.LiteSyncCallBack {
    public final USDKResponse response;
    public final UltraSDKCallBack callback;
    public final int mode;

    public LiteStatusCallback(USDKResponse response, UltraSDKCallBack callback, int mode) {
        this.mode = mode;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void onLiteSync(boolean isLiteSynced) {
        // Mode 0 clears the response's mobile app sync data, and every other mode clears its ARPC
        // value instead; either way the status is set and the field cleared before onResponse, so
        // the callback sees the final state.
        switch (mode) {
            case 0: {
                response.setUpiLiteStatus((isLiteSynced ? SDKConstants.LITE_SYNCED
                        : SDKConstants.LITE_SYNC_REQUIRED).getSDKConstant());
                response.getMobileAppData().setSyncData(null);
                callback.onResponse(response);
                break;
            }
            default: {
                response.setUpiLiteStatus((isLiteSynced ? SDKConstants.LITE_SYNCED
                        : SDKConstants.LITE_SYNC_REQUIRED).getSDKConstant());
                response.setArpc(null);
                callback.onResponse(response);
                break;
            }
        }
    }
}
