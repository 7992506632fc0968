/*
 * Continues either a collect-auth request or a pay-to-merchant payment after a UPI Lite sync
 * check, choosing by mode. When synced, the request field is cast to the request type for the
 * mode, given a fresh sequence number and sent through the manager of the owner, which is cast to
 * the matching owner type; when not, the response is marked sync-required and returned to the
 * callback.
 */
package app.payment.validate;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.CollectAuthReq;
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq;
import com.cyralia.ultrasdk.SDKManager$d;
import com.cyralia.ultrasdk.SDKManager$g;
import app.misc.GeoLocation;

public final class UpiLiteRegisterCallback implements
        UPIManager.LiteSyncCallBack {
    /**
     * Declared as UltraSDKCallBack but cast in onLiteSync to the owner type for the mode, so the
     * object passed in must be of that type.
     */
    public final UltraSDKCallBack owner;
    /**
     * Likewise cast to CollectAuthReq or PayToMerchantVpaReq depending on mode.
     */
    public final GeoLocation request;
    public final String reference;
    public final UltraSDKCallBack callback;
    public final USDKResponse response;

    // 0 = collect auth, anything else = pay to merchant
    public final int mode;

    public UpiLiteRegisterCallback(
            UltraSDKCallBack owner,
            GeoLocation request,
            String reference,
            UltraSDKCallBack callback,
            USDKResponse response,
            int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
        this.reference = reference;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onLiteSync(boolean isLiteSynced) {
        if (isLiteSynced) {
            switch (mode) {
                case 0: {
                    final SDKManager$d collectCallback = (SDKManager$d) owner;
                    final CollectAuthReq req = (CollectAuthReq) request;

                    req.setSeqNo(UPIManager.generateSeqNumber());
                    collectCallback.manager.collectAuthAPI(
                            req, reference, callback
                    );
                    break;
                }
                default: {
                    final SDKManager$g payToMerchantCallback = (SDKManager$g) owner;
                    final PayToMerchantVpaReq req = (PayToMerchantVpaReq) request;

                    req.setSeqNo(UPIManager.generateSeqNumber());
                    payToMerchantCallback.manager.payToMerchant(
                            req, reference, callback
                    );
                    break;
                }
            }

        } else {
            // The not-synced path ignores mode and never touches owner or request.
            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
            callback.onResponse(response);
        }
    }
}
