/*
 * Continues UPI Lite onboarding once a sync check finishes: on success it stamps the request with
 * a fresh sequence number and registers onboarding, passing the caller's callback along; on
 * failure it marks the response as sync-required, clears its sync data and hands it to the
 * callback.
 */
package app.payment.validate;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;

public final class LiteOnBoardingCallback implements UPIManager.LiteSyncCallBack {
    public final UPILiteReq request;
    public final String reference;
    public final UltraSDKCallBack callback;
    public final USDKResponse response;

    public LiteOnBoardingCallback(UPILiteReq request, String reference, UltraSDKCallBack callback,
                                  USDKResponse response) {
        this.request = request;
        this.reference = reference;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onLiteSync(boolean isLiteSynced) {
        if (isLiteSynced) {
            // A new sequence number is drawn on each synced call, so the request carries the
            // number for this registration attempt.
            final String seqNo = UPIManager.generateSeqNumber();

            request.setSeqNo(seqNo);
            UPIManager.registerUPILiteOnBoarding(
                    request, reference, callback
            );
        } else {
            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
            response.getMobileAppData().setSyncData(null);
            callback.onResponse(response);
        }
    }
}
