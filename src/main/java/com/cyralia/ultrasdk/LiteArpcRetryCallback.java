package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;

import app.payment.validate.LiteArpcCallback;

/**
 * The answer of a payment made from UPI Lite: the ARPC the bank returns is registered with NPCI CL for the paying
 * account and the lite state goes to the caller with the answer; without an ARPC it is marked LITE_SYNC_REQUIRED.
 */
public abstract class LiteArpcRetryCallback implements UltraSDKCallBack {
    public final UltraSDKCallBack callBack;
    public final SDKManager manager;
    public final String reqCode;

    protected LiteArpcRetryCallback(UltraSDKCallBack callBack, SDKManager manager, String reqCode) {
        this.callBack = callBack;
        this.manager = manager;
        this.reqCode = reqCode;
    }

    /** The account reference of the paying UPI Lite account, from the request the manager holds. */
    protected abstract String accRefNumber();

    @Override
    public void onResponse(USDKResponse response) {
        if (response.getArpc() != null) {
            UPIManager.registerUPILiteState(accRefNumber(), response.getArpc(), new LiteArpcCallback(response, callBack, 0));
        } else {
            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
            callBack.onResponse(response);
        }
    }

    @Override
    public void onFailure(USDKResponse response, Throwable t) {
        response.setReqCode(reqCode);
        callBack.onFailure(response, t);
    }
}
