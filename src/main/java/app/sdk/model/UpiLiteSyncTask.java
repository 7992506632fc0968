package app.sdk.model;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;

/**
 * The three fields are typed Object; onLiteSync casts them to request, response and SDK callback.
 * (R8 had merged a lambda of the transport runtime's DefaultScheduler into this class; the served
 * library keeps its own.)
 */
public final class UpiLiteSyncTask implements UPIManager.LiteSyncCallBack {

    public final Object request;
    public final Object response;
    public final Object callback;

    public UpiLiteSyncTask(Object request, Object response, Object callback) {
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void onLiteSync(boolean isSyncSuccess) {
        UPILiteReq req = (UPILiteReq) request;
        USDKResponse res = (USDKResponse) response;
        UltraSDKCallBack cb = (UltraSDKCallBack) callback;
        if (isSyncSuccess) {
            // "DELETE" is compared case-sensitively, and a null lite txn type throws here. A
            // successful delete also unbinds the device for the selected account.
            if (req.getLiteTxnType().equals("DELETE")) {
                res.setUpiLiteStatus(SDKConstants.LITE_DELETED.getSDKConstant());
                UPIManager.unBindDeviceToUPILite(req.getSelectedAccount().getAccRefNumber());
            } else res.setUpiLiteStatus(SDKConstants.LITE_SYNCED.getSDKConstant());
        } else res.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
        // ARPC is cleared on every branch before the response is handed to the callback.
        res.setArpc(null);
        cb.onResponse(res);
    }
}
