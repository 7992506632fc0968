/*
 * Reports a UPI Lite sync result back to a caller: when the sync finishes, the stored response
 * gets a synced or sync-required status, its ARPC value is cleared, and the response goes to the
 * stored callback.
 */
package app.payment.validate;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;

public final class LiteArpcCallback implements
        UPIManager.LiteSyncCallBack {
    public final USDKResponse response;
    public final UltraSDKCallBack callback;
    public final int mode;

    public LiteArpcCallback(USDKResponse response, UltraSDKCallBack callback, int mode) {
        this.mode = mode;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void onLiteSync(boolean isLiteSynced) {
        // Both branches run the same three steps, so every mode value gives the same outcome; the
        // status is set before onResponse so the callback sees it.
        switch (mode) {
            case 0: {
                response.setUpiLiteStatus((isLiteSynced ? SDKConstants.LITE_SYNCED
                        : SDKConstants.LITE_SYNC_REQUIRED).getSDKConstant());
                response.setArpc(null);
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
