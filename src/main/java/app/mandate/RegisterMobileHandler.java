/*
 * Builds a USDKRequest from a RegisterMobileNumberReq and sends it through the API client's
 * registerMobile call. The request starts from Cache.getRequestFields. It then gets the caller's
 * account, OTP, MPIN, address and name fields plus fixed flags, and then either Aadhaar OTP fields
 * or card fields depending on the type. The SecureRequestSender in MandateRequestHolder.api wraps
 * it with locatorId, and the call is queued so that the answer reaches the caller's
 * UltraSDKCallBack through an UltraResponseCallback.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.SecureRequestSender;
import app.api.UltraResponseCallback;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.RequestModels.RegisterMobileNumberReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.SdkCryptoUtils;
import com.cyralia.ultrasdk.util.Cache;

public final class RegisterMobileHandler {

    /**
     * Holds the request built by the latest call; it is public and reassigned on every call, so
     * calls on one instance share it.
     */
    public USDKRequest request = null;

    public final void requestResetMpin(RegisterMobileNumberReq registerMobileRequest, String locatorId, UltraSDKCallBack ultraSDKCallBack) {


        request = new USDKRequest();
        // The base fields come from Cache.getRequestFields, and the setters below write the
        // request's own values over them.
        request = Cache.getRequestFields(registerMobileRequest);
        request.setAccountProvider(registerMobileRequest.getAccountProvider());
        request.setOtp(registerMobileRequest.getOtp());
        request.setAccountNumber(registerMobileRequest.getAccountNumber());
        request.setMpin(registerMobileRequest.getMpin());
        request.setProfileId(Cache.profileId);
        request.setVirtualAddress(registerMobileRequest.getVa());
        request.setNote(registerMobileRequest.getNote());
        request.setProfileId(Cache.profileId);
        request.setVirtualAddress(registerMobileRequest.getVa());
        request.setIfsc(registerMobileRequest.getIfsc());
        request.setMmid(registerMobileRequest.getMmid());
        request.setName(registerMobileRequest.getName());
        request.setAccountType(registerMobileRequest.getAccountType());
        // These three values are the same for every request this method builds and do not depend
        // on the caller's input.
        request.setDefaultCredit("D");
        request.setDefaultDebit("D");
        request.setActionFlag("P");


        // Only the exact string AADHAAR selects the Aadhaar OTP path; a null type or any other
        // string, including a lowercase one, falls through to the card path with ATM PIN, card
        // digits and expiry date.
        if (registerMobileRequest.getType() != null && registerMobileRequest.getType().equals("AADHAAR")) {
            request.setAadhaarNo(registerMobileRequest.getAadhaar_otp());
            request.setAadhaarOtpTxnId(registerMobileRequest.getAadhaarOtpTxnId());
            // The Aadhaar OTP timestamp is taken when the request is built, not from the caller's
            // request.
            request.setAadhaarOtpTxnTs(SdkCryptoUtils.getCurrentTimestamp());
            request.setGenerateOtpSubtype("BANK-UIDAI");
        } else {
            request.setAtmPin(registerMobileRequest.getAtmpin());
            request.setCardDigits(registerMobileRequest.getCardDigits());
            request.setExpiryDate(registerMobileRequest.getExpiryDate());
        }

        SecureRequestSender requestSender = MandateRequestHolder.api;
        try {
            // The call is queued, so only exceptions from building or queueing it land in this
            // catch; the queued call's outcome arrives later through UltraResponseCallback.
            ApiClient.defaultApi().registerMobile(requestSender.buildRequestModel(locatorId, this.request), Cache.apiKey)
                    .enqueue(new UltraResponseCallback(locatorId, ultraSDKCallBack));
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
