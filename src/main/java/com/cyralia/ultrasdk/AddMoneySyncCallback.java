/*
 * Gives the base sync callback the two things a UPI Lite top-up needs: the account to check and
 * the step to run next with the answer.
 */
package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.UPILiteReq;

import app.payment.validate.LiteOnBoardingCallback;

/** The status check before a UPI Lite top-up; once synced the onboarding goes on. */
public final class AddMoneySyncCallback extends LiteSyncResponseCallback {
    public final UPILiteReq req;
    public final String reqCode;

    public AddMoneySyncCallback(UPILiteReq req, String reqCode, UltraSDKCallBack callBack) {
        super(callBack);
        this.req = req;
        this.reqCode = reqCode;
    }

    @Override
    protected String accRefNumber() {
        // Requires req to have a selected account. With none, this line throws
        // NullPointerException.
        return req.getSelectedAccount().getAccRefNumber();
    }

    @Override
    protected UPIManager.LiteSyncCallBack next(USDKResponse response) {
        // Passes the sync answer on with the same req, reqCode and caller's callBack, so
        // onboarding reports to the original caller.
        return new LiteOnBoardingCallback(req, reqCode, callBack, response);
    }
}
