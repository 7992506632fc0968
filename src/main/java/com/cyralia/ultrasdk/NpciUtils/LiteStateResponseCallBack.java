/*
 * Finishes a Lite pay request once the server replies. A reply carrying an ARPC goes to
 * UPIManager.registerUPILiteState for the selected account, with an UpiLiteSyncTask built from the
 * original request, the reply and the caller's callback as the listener. A reply without one is
 * marked LITE_SYNC_REQUIRED and returned to the caller. Failures get the stored request code
 * before being passed on.
 */
package com.cyralia.ultrasdk.NpciUtils;

import app.sdk.model.UpiLiteSyncTask;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;

public final class LiteStateResponseCallBack implements UltraSDKCallBack {
    public final LiteCredentialsCallBack outer;
    public final UltraSDKCallBack back;
    public final String reqCode;

    public LiteStateResponseCallBack(LiteCredentialsCallBack outer, UltraSDKCallBack back, String reqCode) {
        this.outer = outer;
        this.back = back;
        this.reqCode = reqCode;
    }

    @Override
    public void onResponse(USDKResponse usdkResponse) {
        if (usdkResponse.getArpc() != null)
            UPIManager.registerUPILiteState(outer.req.getSelectedAccount().getAccRefNumber(), usdkResponse.getArpc(), new UpiLiteSyncTask(outer.req, usdkResponse, back));
        else {
            usdkResponse.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
            back.onResponse(usdkResponse);
        }
    }

    @Override
    public void onFailure(USDKResponse usdkResponse, Throwable throwable) {
        usdkResponse.setReqCode(reqCode);
        back.onFailure(usdkResponse, throwable);
    }

}
