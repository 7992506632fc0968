package app.sdk.model;

import com.google.android.datatransport.runtime.h;
import com.google.android.datatransport.runtime.TransportContext;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;

/**
 * The three fields are typed Object because two callbacks share them with different meanings.
 * onLiteSync casts them to request, response and SDK callback. execute casts them to the
 * scheduling types used there.
 */
public final class UpiLiteSyncTask implements UPIManager.LiteSyncCallBack,
        com.google.android.datatransport.runtime.synchronization.b_2.a_2 {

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

    @Override
    public final Object execute() {
        ((com.google.android.datatransport.runtime.scheduling.a_2) request).d.m0((TransportContext) response, (h) callback);
        ((com.google.android.datatransport.runtime.scheduling.a_2) request).a.a((TransportContext) response, 1);
        return null;
    }
}
