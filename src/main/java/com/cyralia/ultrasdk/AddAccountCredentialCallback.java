/*
 * Second stage of adding a bank account: once credential capture finishes, it turns the captured
 * values into an add-account request and sends it. The parent AddAccountResponseCallback supplies
 * the account request, the OTP request and the SDKManager. Captured PINs and OTPs are read from
 * the static UPIManager.credentialData, so this callback must run only after capture has filled
 * it. A capture failure, or a capture result carrying a message, goes straight to the callback
 * passed in and no request is built.
 */
package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.CLCredentialsCallBack;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.AllowedCredentials;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.RegisterMobileNumberReq;

import java.util.LinkedHashSet;

import org.json.JSONException;

public final class AddAccountCredentialCallback implements CLCredentialsCallBack {
    /**
     * Holds the add-account and OTP requests whose fields fill the outgoing request, and the
     * manager whose addAccount sender is used.
     */
    public final AddAccountResponseCallback parent;

    public AddAccountCredentialCallback(AddAccountResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onCLCredentialsFailure(USDKResponse response, Throwable throwable, String requestCode, String s, UltraSDKCallBack callback) {
        // Forwards the capture failure as it came; no request code is set here.
        callback.onFailure(response, throwable);
    }

    @Override
    public final void onCLCredentialsResponse(USDKResponse response, String requestCode, String transactionId, UltraSDKCallBack callback) {
        try {
            // A non-null message marks the capture result as an error, so nothing is sent.
            if (response.getMessage() != null) {
                callback.onFailure(response, null);
            } else {
                RegisterMobileNumberReq registerMobileNumberRequest = new RegisterMobileNumberReq();
                registerMobileNumberRequest.setAccountNumber(parent.request.getSelectedAccount().getAccRefNumber());
                registerMobileNumberRequest.setAccountProvider(parent.request.getAccountProvider());
                registerMobileNumberRequest.setIfsc(parent.request.getSelectedAccount().getIfsc());
                registerMobileNumberRequest.setMmid(parent.request.getSelectedAccount().mmid);
                registerMobileNumberRequest.setName(parent.request.getSelectedAccount().getName());
                registerMobileNumberRequest.setVa(parent.request.getPayerVa());
                // The credential type comes from the OTP request, not the account request, and it
                // decides which branch runs below.
                registerMobileNumberRequest.setType(parent.otpRequest.getType());
                if (parent.otpRequest.getNote() != null)
                    registerMobileNumberRequest.setNote(parent.otpRequest.getNote());

                registerMobileNumberRequest.setAccountType(parent.request.getAccountType());
                registerMobileNumberRequest.setDefaultDebit(parent.request.getDefaultDebit());
                registerMobileNumberRequest.setDefaultCredit(parent.request.getDefaultCredit());
                // Aadhaar OTP flow: sends the Aadhaar OTP transaction id instead of card details,
                // and registers a six-digit numeric Aadhaar OTP credential on the selected
                // account; the type must match "AADHAAR" exactly, case included.
                if (parent.otpRequest.getType() != null && parent.otpRequest.getType().equals("AADHAAR")) {
                    registerMobileNumberRequest.setAadhaarOtpTxnId(parent.otpRequest.getAadhaarOtpTxnId());
                    AllowedCredentials allowedCredentials = new AllowedCredentials();
                    allowedCredentials.setDlength("6");
                    allowedCredentials.setType("OTP");
                    allowedCredentials.setSubtype("AADHAAR");
                    allowedCredentials.setDtype("NUM");
                    // The list belongs to the shared request object, so the added entry stays
                    // visible to later users of parent.request; the set below collapses entries
                    // that AllowedCredentials treats as equal.
                    parent.request.getSelectedAccount().getAllowedCredentials().add(allowedCredentials);
                    // Drop duplicate credentials while keeping their order
                    LinkedHashSet<AllowedCredentials> mFilteredBankAccounts = new LinkedHashSet<>(parent.request.getSelectedAccount().getAllowedCredentials());
                    // Clearing and re-adding keeps the same list instance, so any other holder of
                    // it sees the filtered contents.
                    parent.request.getSelectedAccount().getAllowedCredentials().clear();
                    parent.request.getSelectedAccount().getAllowedCredentials().addAll(mFilteredBankAccounts);
                    parent.request.getSelectedAccount().getAllowedCredentials().toString();

                } else {
                    // Card flow: sends the card digits and expiry date from the account request.
                    registerMobileNumberRequest.setCardDigits(parent.request.getCardDigits());
                    registerMobileNumberRequest.setExpiryDate(parent.request.getExpiryDate());
                }

                // Each captured credential is copied only if capture stored it; an absent key
                // leaves the matching request field unset.
                if (UPIManager.credentialData.has(SDKConstants.MPIN.getSDKConstant())) {
                    registerMobileNumberRequest.setMpin(UPIManager.credentialData.get("MPIN").toString());
                }
                if (UPIManager.credentialData.has(SDKConstants.NMPIN.getSDKConstant())) {
                    registerMobileNumberRequest.setnMpin(UPIManager.credentialData.get("NMPIN").toString());
                }
                if (UPIManager.credentialData.has(SDKConstants.OTP.getSDKConstant())) {
                    registerMobileNumberRequest.setOtp(UPIManager.credentialData.get("OTP").toString());
                }
                if (UPIManager.credentialData.has(SDKConstants.ATMPIN.getSDKConstant())) {
                    registerMobileNumberRequest.setAtmpin(UPIManager.credentialData.get("ATMPIN").toString());
                }
                if (UPIManager.credentialData.has(SDKConstants.AADHAAR.getSDKConstant())) {
                    registerMobileNumberRequest.setAadhaar_otp(UPIManager.credentialData.get("AADHAAR").toString());
                }

                // Sends with the request code and callback passed into this method by the capture
                // step.
                parent.manager.addAccount.requestAddAccount(registerMobileNumberRequest, requestCode, callback);
            }
        } catch (JSONException e) {
            e.toString();
        }
    }
}
