/*
 * Builds USDKRequest objects for the add-account flow and sends them: an OTP request, a list-keys
 * request and the account registration itself. Each method starts from the fields
 * Cache.getRequestFields returns for its model, copies the model's account and payer details on
 * top, and stores the result in the public request field. OTP and registration requests go out
 * through ApiClient.defaultApi() with Cache.apiKey, and their response goes to an
 * UltraResponseCallback built from callId and the caller's callback. List keys is handed to
 * MandateRequestHolder.api instead.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.UltraResponseCallback;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.GenerateOTPReq;
import com.cyralia.ultrasdk.RequestModels.ListKeysReq;
import com.cyralia.ultrasdk.RequestModels.RegisterMobileNumberReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.SdkCryptoUtils;
import com.cyralia.ultrasdk.util.Cache;

public final class AddAccountManager {


    /**
     * Holds the request built by the most recent call on this instance. Each method replaces it,
     * so it only reflects the last flow run.
     */
    public USDKRequest request = null;

    public final void generateOtp(GenerateOTPReq model, String callId, UltraSDKCallBack callback) {
        USDKRequest fields = null;
        this.request = new USDKRequest();
        fields = Cache.getRequestFields(model);
        this.request = fields;
        this.request.setAccountProvider(model.getAccountProvider());
        this.request.setIfsc(model.getIfsc());
        this.request.setAccountNumber(model.getAccRefNumber());
        this.request.setPayerName(model.getPayerName());
        this.request.setPayerVa(model.getPayerVa());
        // A null sequence number leaves whatever value the cached fields carried.
        if (model.getSeqNo() != null) {
            this.request.setSeqNo(model.getSeqNo());
        }
        // Only the exact, case-sensitive type "AADHAAR" adds the Aadhaar OTP fields and the
        // BANK-UIDAI subtype, and a null or any other type sends a plain bank OTP request. The
        // Aadhaar timestamp is taken now, at build time, not from the model.
        if (model.getType() != null) {
            if (model.getType().equals("AADHAAR")) {
                this.request.setAadhaarOtpTxnId(model.getAadhaarOtpTxnId());
                this.request.setAadhaarOtpTxnTs(SdkCryptoUtils.getCurrentTimestamp());
                this.request.setGenerateOtpSubtype("BANK-UIDAI");
                this.request.setAadhaarNum(model.getAadhaarNo());
            }
        }

        try {
            // buildRequestModel wraps the request together with callId, and the response callback
            // is built with the same callId.
            ApiClient.defaultApi().generateOTP(MandateRequestHolder.api.buildRequestModel(callId, this.request), Cache.apiKey).enqueue(new UltraResponseCallback(callId, callback));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * @param listKeysReq Model object to create list keys request
     */
    public final void listKeys(ListKeysReq listKeysReq, String callId,  UltraSDKCallBack callback) {
        this.request = new USDKRequest();
        USDKRequest fields = null;
        fields = Cache.getRequestFields(listKeysReq);
        this.request = fields;
        // No model fields are copied here beyond the cached ones, and building and sending are
        // both left to MandateRequestHolder.api.listKeys.
        MandateRequestHolder.api.listKeys(callId,this.request,callback);
    }

    public final void requestAddAccount(RegisterMobileNumberReq registerMobileNumberReq, String callId, UltraSDKCallBack callback) {
        this.request = new USDKRequest();
        USDKRequest fields = null;
        fields = Cache.getRequestFields(registerMobileNumberReq);
        this.request = fields;
        // The sequence number here always comes from UPIManager.saltSeqNo and never from the
        // model.
        this.request.setSeqNo(UPIManager.saltSeqNo);
        this.request.setAccountProvider(registerMobileNumberReq.getAccountProvider());
        this.request.setOtp(registerMobileNumberReq.getOtp());
        this.request.setAccountNumber(registerMobileNumberReq.getAccountNumber());
        this.request.setMpin(registerMobileNumberReq.getMpin());
        this.request.setProfileId(Cache.profileId);
        this.request.setVirtualAddress(registerMobileNumberReq.getVa());
        this.request.setIfsc(registerMobileNumberReq.getIfsc());
        this.request.setNote(registerMobileNumberReq.getNote());
        this.request.setName(registerMobileNumberReq.getName());
        this.request.setAccountType(registerMobileNumberReq.getAccountType());
        this.request.setDefaultDebit(registerMobileNumberReq.getDefaultDebit());
        this.request.setDefaultCredit(registerMobileNumberReq.getDefaultCredit());
        // The action flag is fixed to "R" for every registration request.
        this.request.setActionFlag("R");
        // Card details (ATM PIN, card digits, expiry) are sent for any type other than "AADHAAR",
        // including null. For "AADHAAR", the model's Aadhaar OTP value goes into the Aadhaar
        // number field, together with the OTP transaction id and a timestamp taken now.
        if (registerMobileNumberReq.getType() == null || !registerMobileNumberReq.getType().equals("AADHAAR")) {
            this.request.setAtmPin(registerMobileNumberReq.getAtmpin());
            this.request.setCardDigits(registerMobileNumberReq.getCardDigits());
            this.request.setExpiryDate(registerMobileNumberReq.getExpiryDate());
        } else {
            this.request.setAadhaarNo(registerMobileNumberReq.getAadhaar_otp());
            this.request.setAadhaarOtpTxnId(registerMobileNumberReq.getAadhaarOtpTxnId());
            this.request.setAadhaarOtpTxnTs(SdkCryptoUtils.getCurrentTimestamp());
        }

        try {
            ApiClient.defaultApi().registerMobile(MandateRequestHolder.api.buildRequestModel(callId, this.request), Cache.apiKey).enqueue(new UltraResponseCallback(callId, callback));
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
