/*
 * Continues a pay-to-virtual-account payment after a UPI Lite sync check: when synced, the request
 * gets a fresh sequence number and goes through the owner's manager with the caller's callback;
 * when not, the response is marked sync-required and handed straight to the callback.
 */
package app.payment.validate;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.PayToVirtualAccountReq;
import com.cyralia.ultrasdk.SDKManager$e;

public final class UpiLiteVpaCallback implements
        UPIManager.LiteSyncCallBack {
    public final SDKManager$e owner;
    public final PayToVirtualAccountReq request;
    public final String reference;
    public final UltraSDKCallBack callback;
    public final USDKResponse response;

    public UpiLiteVpaCallback(SDKManager$e owner,
                              PayToVirtualAccountReq request,
                              String reference,
                              UltraSDKCallBack callback, USDKResponse response
    ) {
        this.owner = owner;
        this.request = request;
        this.reference = reference;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onLiteSync(boolean isLiteSynced) {
        if (isLiteSynced) {
            final String seqNo = UPIManager.generateSeqNumber();

            // setSeqNo must come before payToVPA so the sent request carries the number; each
            // synced call draws a new one.
            request.setSeqNo(seqNo);
            owner.manager.payToVPA(request, reference, callback);
        } else {
            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
            callback.onResponse(response);
        }
    }
}
