/*
 * Continues one of two UPI Lite flows after a sync check, chosen by mode: a pay-to-self payment,
 * or a sync whose purpose decides between onboarding and removal. owner and request are cast to
 * the types for the mode, so the constructor arguments must match it. Only paths that start a new
 * SDK call skip onResponse here; all others set a status and pass the response to the callback.
 */
package app.payment.validate;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.PayToSelfAccountReq;
import com.cyralia.ultrasdk.RequestModels.SyncUpiLiteReq;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;
import com.cyralia.ultrasdk.SDKManager$f;
import app.misc.GeoLocation;

public final class UpiLiteSelfCallback implements
        UPIManager.LiteSyncCallBack {
    public final Object owner;
    public final GeoLocation request;
    public final String reference;
    public final UltraSDKCallBack callback;
    public final USDKResponse response;

    // 0 = pay to self, anything else = UPI Lite sync
    public final int mode;

    public UpiLiteSelfCallback(
            Object owner,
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
        switch (mode) {
            case 0: {
                final SDKManager$f payToSelfCallback = (SDKManager$f) owner;
                final PayToSelfAccountReq req = (PayToSelfAccountReq) request;

                if (isLiteSynced) {
                    final String seqNo = UPIManager.generateSeqNumber();

                    req.setSeqNo(seqNo);
                    payToSelfCallback.manager.payToSelf(req, reference, callback);
                } else {
                    response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
                    callback.onResponse(response);
                }
                break;
            }
            default: {
                final SyncUpiLiteReq syncUpiLiteReq = (SyncUpiLiteReq) owner;
                final UPILiteReq upiLiteReq = (UPILiteReq) request;

                if (isLiteSynced) {
                    // getPurpose must not return null here, since equals is called on it.
                    final String purpose = syncUpiLiteReq.getPurpose();

                    // Purpose "00" leads to onboarding with a fresh sequence number, and the
                    // return skips the response below, leaving the callback with
                    // registerUPILiteOnBoarding, which receives it.
                    if (purpose.equals("00")) {
                        upiLiteReq.setSeqNo(UPIManager.generateSeqNumber());
                        UPIManager.registerUPILiteOnBoarding(
                                upiLiteReq, reference, callback
                        );
                        return;
                    }
                    // Any other purpose marks the Lite account deleted and unbinds the device by
                    // the selected account's reference number, so getSelectedAccount must be
                    // non-null.
                    response.setUpiLiteStatus(SDKConstants.LITE_DELETED.getSDKConstant());
                    UPIManager.unBindDeviceToUPILite(upiLiteReq.getSelectedAccount().getAccRefNumber());
                } else response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());

                // Reached by both the deleted path and the not-synced path, so both clear sync
                // data and respond.
                response.getMobileAppData().setSyncData(null);
                callback.onResponse(response);
                break;
            }
        }
    }
}
