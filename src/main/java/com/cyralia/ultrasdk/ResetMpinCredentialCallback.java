/*
 * Second stage of resetting an MPIN: after credential capture, it builds a RegisterMobileNumberReq
 * from the parent's ResetMpinReq and the captured values, then sends it through the manager's
 * reset-MPIN sender. Unlike the add-account version, every field, including type, note, card
 * digits and expiry, comes from the one ResetMpinReq, and the selected account's credential list
 * is not touched. Captured values are read from the static UPIManager.credentialData, so capture
 * must have completed first.
 */
package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.CLCredentialsCallBack;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.RegisterMobileNumberReq;

import org.json.JSONException;

public final class ResetMpinCredentialCallback implements CLCredentialsCallBack {
    /**
     * Server response from the stage that started capture; it is reported in place of the capture
     * result when capture fails.
     */
    public final USDKResponse response;
    public final ResetMpinResponseCallback parent;

    public ResetMpinCredentialCallback(ResetMpinResponseCallback parent, USDKResponse response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void onCLCredentialsFailure(USDKResponse response, Throwable throwable, String requestCode, String tr, UltraSDKCallBack callback) {
        // Reports the stored earlier response, not the response argument from capture, along with
        // the capture's throwable.
        callback.onFailure(this.response, throwable);
    }

    @Override
    public final void onCLCredentialsResponse(USDKResponse response, String requestCode, String transactionId, UltraSDKCallBack callback) {
        try {
            // A message on the capture result marks it as an error, so nothing is sent.
            if (response.getMessage() != null) {
                callback.onFailure(response, null);
            } else {
                RegisterMobileNumberReq registerMobileNumberRequest = new RegisterMobileNumberReq();
                registerMobileNumberRequest.setAccountNumber(this.parent.request.getSelectedAccount().getAccRefNumber());
                registerMobileNumberRequest.setAccountProvider(this.parent.request.getAccountProvider());
                registerMobileNumberRequest.setIfsc(this.parent.request.getSelectedAccount().getIfsc());
                registerMobileNumberRequest.setMmid(this.parent.request.getSelectedAccount().mmid);
                registerMobileNumberRequest.setName(this.parent.request.getSelectedAccount().getName());
                // Card details are sent for every type, Aadhaar included.
                registerMobileNumberRequest.setCardDigits(this.parent.request.getCardDigits());
                registerMobileNumberRequest.setExpiryDate(this.parent.request.getExpiryDate());
                registerMobileNumberRequest.setNote(this.parent.request.getNote());
                registerMobileNumberRequest.setVa(this.parent.request.getPayerVa());
                registerMobileNumberRequest.setDefaultCredit(this.parent.request.getDefaultCredit());
                registerMobileNumberRequest.setDefaultDebit(this.parent.request.getDefaultDebit());
                registerMobileNumberRequest.setAccountType(this.parent.request.getAccountType());
                registerMobileNumberRequest.setType(this.parent.request.getType());
                // Only the Aadhaar type adds the Aadhaar OTP transaction id, and the type string
                // must match exactly, case included.
                if (this.parent.request.getType() != null && this.parent.request.getType().equals("AADHAAR")) {
                    registerMobileNumberRequest.setAadhaarOtpTxnId(this.parent.request.getAadhaarOtpTxnId());
                }
                // Each captured credential is copied only when present; for example, a capture
                // that yields only an MPIN leaves OTP, ATM PIN and Aadhaar OTP unset.
                if(UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    registerMobileNumberRequest.setMpin(UPIManager.credentialData.get("MPIN").toString());
                }
                if(UPIManager.credentialData.has(SDKConstants.NMPIN.getSDKConstant())) {
                    registerMobileNumberRequest.setnMpin(UPIManager.credentialData.get("NMPIN").toString());
                }
                if(UPIManager.credentialData.has(SDKConstants.OTP.getSDKConstant())) {
                    registerMobileNumberRequest.setOtp(UPIManager.credentialData.get("OTP").toString());
                }
                if(UPIManager.credentialData.has(SDKConstants.ATMPIN.getSDKConstant())) {
                    registerMobileNumberRequest.setAtmpin(UPIManager.credentialData.get("ATMPIN").toString());
                }
                if(UPIManager.credentialData.has(SDKConstants.AADHAAR.getSDKConstant())) {
                    registerMobileNumberRequest.setAadhaar_otp(UPIManager.credentialData.get("AADHAAR").toString());
                }
                registerMobileNumberRequest.toString();
                // Uses the request code and callback given to this method by the capture step.
                parent.manager.resetMpin.requestResetMpin(registerMobileNumberRequest, requestCode, callback);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }
}
