/*
 * Handles the server reply to the reset-MPIN step. On a "0" reply it starts credential capture
 * with a ResetMpinCredentialCallback, which sends the final request. It builds the same kind of
 * UpiAccountInfo as the add-account flow but with the reset-MPIN control flag. Every other outcome
 * ends in the caller's onFailure with reqCode set.
 */
package com.cyralia.ultrasdk;

import app.sdk.model.UpiAccountInfo;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.ResetMpinReq;

public final class ResetMpinResponseCallback implements UltraSDKCallBack {
    public final SDKManager manager;
    public final ResetMpinReq request;
    public final String reqCode;
    public final UltraSDKCallBack callback;

    public ResetMpinResponseCallback(SDKManager manager, ResetMpinReq request, String reqCode, UltraSDKCallBack callback) {
        this.manager = manager;
        this.request = request;
        this.reqCode = reqCode;
        this.callback = callback;
    }

    @Override
    public final void onFailure(USDKResponse response, Throwable e) {
        response.setReqCode(reqCode);
        callback.onFailure(response, e);
    }

    @Override
    public final void onResponse(USDKResponse response) {
        if (response.getResponse() != null && response.getResponse().equals("0")) {
            UpiAccountInfo upiAccountInfo = new UpiAccountInfo();
            // The control flag is computed for the reset-MPIN flow rather than the add-account
            // one.
            upiAccountInfo.count = manager.calculateControlFlag(SDKConstants.RESET_MPIN_FLOW.getSDKConstant());
            // Overwrites the static sequence number in UPIManager and copies it into the account
            // info.
            UPIManager.saltSeqNo = UPIManager.generateSeqNumber();
            upiAccountInfo.seq = UPIManager.saltSeqNo;
            upiAccountInfo.mmid = request.getSelectedAccount().getAccount();
            request.getSelectedAccount().getName();
            upiAccountInfo.vpa = request.getPayerVa();
            String bankProvider = request.getPayerBankName() != null ? request.getPayerBankName() : request.getAccountProvider();
            upiAccountInfo.bank = bankProvider;
            if (request.getSelectedAccount().getAllowedCredentials() != null) {
                String[] sKeyXmlInfo = {SDKManager.CREDTYPE.setMpin.name()};
                String deviceInfoXml = UPIManager.getListKeysXml();
                // Hands this response to the credential callback so that a later capture failure
                // can report it.
                UPIManager.getCredentials(deviceInfoXml, request.getSelectedAccount().getAllowedCredentials(), upiAccountInfo, reqCode,
                        SDKConstants.RESET_MPIN_FLOW.getSDKConstant(), callback, new ResetMpinCredentialCallback(ResetMpinResponseCallback.this, response), sKeyXmlInfo);
                // Returning here keeps the failure path below from also running once capture has
                // started.
                return;
            }
        }
        // Reached for a non-"0" reply or a missing allowed-credential list; both are reported as
        // failures.
        response.setReqCode(reqCode);
        callback.onFailure(response, null);
    }
}
