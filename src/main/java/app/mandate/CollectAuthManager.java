/*
 * Builds and sends a collect authorisation. The amount and payer amount are padded to at least two
 * decimal places. The payer's account, MPIN, VPAs and the optional ARQC, LRN and lite fields are
 * copied onto the cached request fields. The request goes through ApiClient.defaultApi(), with the
 * response going to the caller's callback by callId, and it is kept in the public request field.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.UltraResponseCallback;
import com.google.android.play.core.splitinstall.b0;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.RequestModels.CollectAuthReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.util.Cache;

public final class CollectAuthManager {


    public USDKRequest request = null;

    /**
     * Sends a collect authorisation request.
     *
     * @param collectAuthReq Model object to create collect authorisation request
     */
    public final void collectAuth(CollectAuthReq collectAuthReq, String callId,UltraSDKCallBack callback) {
        // This holds the fraction digits of the amount, or stays empty when there is no dot or
        // nothing after it, as in "5.".
        String amountFraction = "";
        // getAmount must not be null. With limit -1, split keeps a trailing empty piece, so "5."
        // yields ["5", ""]. For "1.2.3", only "2" is taken as the fraction.
        if (collectAuthReq.getAmount().contains(".")) {
            amountFraction = collectAuthReq.getAmount().split("\\.", -1)[1];
        }
        this.request = new USDKRequest();
        USDKRequest fields = null;
        fields = Cache.getRequestFields(collectAuthReq);
        this.request = fields;
        this.request.setAccountProvider(collectAuthReq.getAccountProvider());
        this.request.setIfsc(collectAuthReq.getIfsc());

        // The account reference number is preferred, and the plain account number is used only
        // when the reference is null.
        if (collectAuthReq.getAccRefNumber() != null) {
            this.request.setAccountNumber(collectAuthReq.getAccRefNumber());
            collectAuthReq.getAccRefNumber();
        } else {
            this.request.setAccountNumber(collectAuthReq.getAccountNumber());
            collectAuthReq.getAccountNumber();
        }

        b0.g("MPIN: ").append(collectAuthReq.getMpin());
        this.request.setMpin(collectAuthReq.getMpin());

        this.request.setPayeeVa(collectAuthReq.getPayeeVa());
        this.request.setPayerVa(collectAuthReq.getPayerVa());

        // Pad the amount to two decimal places
        if (amountFraction.length() >= 2 || collectAuthReq.getAmount().equals("0.0")) {

            // For example, "12.50", "12.505" and "0.0" pass unchanged, "12.5" becomes "12.50" and
            // "12" and "12." become "12.00".
            this.request.setAmount(collectAuthReq.getAmount());
        } else if (amountFraction.length() == 1) {
            this.request.setAmount(collectAuthReq.getAmount()+"0");
        } else if (amountFraction.length() == 0) {
            this.request.setAmount(collectAuthReq.getAmount()+(collectAuthReq.getAmount().endsWith(".") ? "00" : ".00"));
        }

        this.request.setAccountType(collectAuthReq.getAccountType());
        this.request.setNote(collectAuthReq.getNote());

        // The payer amount is padded by the same rule, by its own fraction digits. A null payer
        // amount is sent as null.
        String payerFraction = "";
        if (collectAuthReq.getPayerAmount() != null && collectAuthReq.getPayerAmount().contains(".")) {
            payerFraction = collectAuthReq.getPayerAmount().split("\\.", -1)[1];
        }
        // The null test comes first, so the || stops before equals can run on a null payer amount.
        if (collectAuthReq.getPayerAmount() == null || payerFraction.length() >= 2 || collectAuthReq.getPayerAmount().equals("0.0")) {
            this.request.setPayerAmount(collectAuthReq.getPayerAmount());
        } else if (payerFraction.length() == 1) {
            this.request.setPayerAmount(collectAuthReq.getPayerAmount()+"0");
        } else if (payerFraction.length() == 0) {
            this.request.setPayerAmount(collectAuthReq.getPayerAmount()+(collectAuthReq.getPayerAmount().endsWith(".") ? "00" : ".00"));
        }

        // The ARQC, LRN and lite timestamp are each set only when present, so a null leaves
        // whatever value the cached fields carried.
        if (collectAuthReq.getArqc() != null) {
            this.request.setArqc(collectAuthReq.getArqc());
        }
        if (collectAuthReq.getLrn() != null) {
            this.request.setLrn(collectAuthReq.getLrn());
        }
        if (collectAuthReq.getLiteTimeStamp() != null) {
            this.request.setLiteTimeStamp(collectAuthReq.getLiteTimeStamp());
        }
        // These fields are copied without any null check, so a null in the model is passed on as
        // null.
        this.request.setUpiTranlogId(collectAuthReq.getUpiTranlogId());
        this.request.setAadhaarCred(collectAuthReq.getAadhaarCred());
        this.request.setMandateCred(collectAuthReq.getMandateCred());
        this.request.setAction(collectAuthReq.getAction());
        this.request.setPreApproved(collectAuthReq.getPreApproved());
        // The profile id comes from Cache, not from the model.
        this.request.setProfileId(Cache.profileId);
        this.request.setInitiationMode(collectAuthReq.getInitiationMode());
        this.request.setPurpose(collectAuthReq.getPurpose());

        try {
            ApiClient.defaultApi().collectAuthApi(MandateRequestHolder.api.buildRequestModel(callId, this.request), Cache.apiKey).enqueue(new UltraResponseCallback(callId, callback));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
