/*
 * Handles the server reply to the add-account step and, on success, starts credential capture for
 * the selected account. A reply of "0" builds a UpiAccountInfo with a control flag, a fresh
 * sequence number, the account, the VPA and the bank name. It then hands that info to
 * UPIManager.getCredentials together with an AddAccountCredentialCallback, which finishes the
 * flow. Any other reply, and any failure, is tagged with reqCode and passed to the caller's
 * callback.
 */
package com.cyralia.ultrasdk;

import app.sdk.model.UpiAccountInfo;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.AddAccountReq;
import com.cyralia.ultrasdk.RequestModels.GenerateOTPReq;

public final class AddAccountResponseCallback implements UltraSDKCallBack {
    public final SDKManager manager;
    public final AddAccountReq request;
    /**
     * OTP request whose type, note and Aadhaar transaction id are read later by
     * AddAccountCredentialCallback.
     */
    public final GenerateOTPReq otpRequest;
    public final String reqCode;
    public final UltraSDKCallBack callBack;

    public AddAccountResponseCallback(SDKManager manager, AddAccountReq request, GenerateOTPReq otpRequest, String reqCode, UltraSDKCallBack callBack) {
        this.manager = manager;
        this.request = request;
        this.otpRequest = otpRequest;
        this.reqCode = reqCode;
        this.callBack = callBack;
    }

    @Override
    public final void onFailure(USDKResponse response, Throwable e) {
        // Tags the response so the caller can tell which request failed.
        response.setReqCode(reqCode);
        callBack.onFailure(response, e);
    }

    @Override
    public final void onResponse(USDKResponse response) {
        if (response.getResponse() != null && response.getResponse().equals("0")) {
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            upiAccountInfo.count = manager.calculateControlFlag(SDKConstants.CREATE_VPA_FLOW.getSDKConstant());
            // The new sequence number is stored in the static UPIManager.saltSeqNo as well as in
            // the account info, so it replaces whatever value was there before.
            UPIManager.saltSeqNo = UPIManager.generateSeqNumber();
            upiAccountInfo.seq = UPIManager.saltSeqNo;
            upiAccountInfo.mmid = request.getSelectedAccount().getAccount();
            request.getSelectedAccount().getName();
            upiAccountInfo.vpa = request.getPayerVa();
            // Prefers the payer bank name and falls back to the account provider when that is
            // null.
            String bankProvider = request.getPayerBankName() != null ? request.getPayerBankName() : request.getAccountProvider();
            upiAccountInfo.bank = bankProvider;

            // Capture starts only when the selected account has an allowed-credential list;
            // otherwise the method returns without calling callBack.
            if (request.getSelectedAccount().getAllowedCredentials() != null) {
                // Asks the capture step for the set-MPIN credential type.
                String[] credentialTypes = {SDKManager.CREDTYPE.setMpin.name()};
                String deviceInfoXml = UPIManager.getListKeysXml();
                UPIManager.getCredentials(deviceInfoXml, request.getSelectedAccount().getAllowedCredentials(), upiAccountInfo, reqCode,
                        SDKConstants.CREATE_VPA_FLOW.getSDKConstant(), callBack, new AddAccountCredentialCallback(AddAccountResponseCallback.this), credentialTypes);
            }
        } else {

            response.setReqCode(reqCode);
            callBack.onFailure(response, null);
        }
    }
}
