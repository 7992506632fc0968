/*
 * Turns each of five payment request models into a USDKRequest and submits it through
 * ApiClient.defaultApi(). Every method follows the same path: it takes its base object from
 * Cache.getRequestFields and copies fields from the input, some only when non-null and some with
 * fixed defaults. It then pads the amount string to two decimal places, hands the built object and
 * requestKey to the static sender in MandateRequestHolder, and enqueues the resulting call with
 * Cache.apiKey. Cache.profileId and Cache.apiKey are read at call time rather than stored. Each
 * method picks its own endpoint, and self-account transfers share the global-address endpoint.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.SecureRequestSender;
import app.api.UltraResponseCallback;
import com.google.android.play.core.splitinstall.b0;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.RequestModels.PayToGlobalAddressReq;
import com.cyralia.ultrasdk.RequestModels.PayToMerchantVpaReq;
import com.cyralia.ultrasdk.RequestModels.PayToSelfAccountReq;
import com.cyralia.ultrasdk.RequestModels.PayToVirtualAccountReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.util.Cache;

public final class PayToSender {
    /**
     * Replaced on every pay call and left pointing at the last request built; each method sends
     * through a local variable that refers to this same object once all fields are set.
     */
    public USDKRequest request = null;

    /**
     * Builds a global-address payment with payer VA, payee account and IFSC, MCC and merchant
     * type, then posts it to the payGlobal endpoint.
     */
    public final void payToGlobalAddress(PayToGlobalAddressReq request, String requestKey, UltraSDKCallBack ultraSDKCallBack) {
        // A null amount throws NullPointerException here, before the try block, so it reaches the
        // caller instead of being caught like errors in the send step.
        String decimal = request.getAmount();
        // Digits after the first dot, or empty when there is no dot or nothing after it. For
        // example "150.5" gives "5".
        String decimalValue = decimal.contains(".") ? decimal.split("\\.", -1)[1] : "";
        this.request = new USDKRequest();
        // The object returned by getRequestFields becomes the one filled below and sent.
        this.request = Cache.getRequestFields(request);
        if (request.getSeqNo() != null) {
            this.request.setSeqNo(request.getSeqNo());
        }
        this.request.setAccountProvider(request.getAccountProvider());

        this.request.setIfsc(request.getIfsc());
        // A non-null account reference number takes precedence and is sent in the account-number
        // field; only when it is null is the plain account number used.
        if (request.getAccRefNumber() != null) {
            this.request.setAccountNumber(request.getAccRefNumber());
            request.getAccRefNumber();
        } else {
            this.request.setAccountNumber(request.getAccountNumber());
            request.getAccountNumber();
        }
        this.request.setMpin(request.getMpin());

        // Optional fields like these are set only when non-null, so a missing value leaves
        // whatever getRequestFields put in that field rather than writing null.
        if (request.getArqc() != null) {
            this.request.setArqc(request.getArqc());
        }
        if (request.getLrn() != null) {
            this.request.setLrn(request.getLrn());
        }
        if (request.getLiteTimeStamp() != null) {
            this.request.setLiteTimeStamp(request.getLiteTimeStamp());
        }

        // The profile id comes from the static Cache, not from the input model.
        this.request.setProfileId(Cache.profileId);

        // pad the amount to two decimal places
        if (decimalValue.length() >= 2 || request.getAmount().equals("0.0")) {
            // Two or more decimals, or exactly "0.0", pass through unchanged. "0.0" is not padded
            // to "0.00".
            this.request.setAmount(request.getAmount());
        } else if (decimalValue.length() == 1) {
            // One decimal digit gets a trailing zero: "99.9" becomes "99.90" and ".5" becomes
            // ".50".
            this.request.setAmount(request.getAmount() + "0");
        } else if (decimalValue.length() == 0) {
            // No decimals, so "150" and "150." become "150.00".
            this.request.setAmount(request.getAmount() + (request.getAmount().endsWith(".") ? "00" : ".00"));
        }

        // The setters up to setMerchantType copy unconditionally, so a null in the input
        // overwrites any value getRequestFields set for that field.
        this.request.setPayerVa(request.getPayerVa());
        this.request.setNote(request.getNote());
        this.request.setAccountType(request.getAccountType());
        this.request.setPreApproved(request.getPreApproved());
        this.request.setUseDefaultAcc(request.getUseDefaultAcc());
        this.request.setDefaultCredit(request.getDefaultCredit());
        this.request.setDefaultDebit(request.getDefaultDebit());
        this.request.setGlobalAddressType(request.getGlobalAddressType());
        this.request.setPayeeAccount(request.getPayeeAccount());
        this.request.setPayeeIfsc(request.getPayeeIfsc());
        this.request.setPayeeName(request.getPayeeName());
        this.request.setMcc(request.getMcc());
        this.request.setMerchantType(request.getMerchantType());
        if (request.getRefId() != null) {
            this.request.setRefId(request.getRefId());
        }
        this.request.setTxnType(request.getTxnType());
        // A missing payer name is replaced by the fixed placeholder "Tester" instead of being left
        // unset.
        if (request.getPayerName() != null) {
            this.request.setPayerName(request.getPayerName());
        } else {
            this.request.setPayerName("Tester");
        }


        if (request.getPurpose() != null) {
            this.request.setPurpose(request.getPurpose());
        }
        if (request.getInitiationMode() != null) {
            this.request.setInitiationMode(request.getInitiationMode());
        }

        // finalRequest and this.request refer to the same object; the local is what the send step
        // reads.
        USDKRequest finalRequest = this.request;
        // Uses the static sender held by MandateRequestHolder. If it is null, the resulting
        // NullPointerException is caught below.
        SecureRequestSender sender = MandateRequestHolder.api;
        try {
            // buildRequestModel gets the same requestKey that UltraResponseCallback is constructed
            // with, the caller's callback is passed into that handler, and Cache.apiKey travels as
            // the second argument to payGlobal.
            ApiClient.defaultApi().payGlobal(sender.buildRequestModel(requestKey, finalRequest), Cache.apiKey).enqueue(new UltraResponseCallback(requestKey, ultraSDKCallBack));
        } catch (Exception e) {
            // Any exception from building the model, creating the call or enqueuing it is caught
            // here; its message is read and dropped, nothing in this block passes it to
            // ultraSDKCallBack, and the method returns normally.
            e.getMessage();
        }

    }

    /*---------------pay to Merchant vpa method-----------*/
    public final void payToMerchantVpa(PayToMerchantVpaReq request, String requestKey, UltraSDKCallBack ultraSDKCallBack) {
        // Builds a merchant-VPA payment: besides the payer fields it sets the payee VA, signing
        // and QR details and merchant identifiers, and posts to payMerchantVPA.
        String decimal = request.getAmount();
        // The -1 limit keeps the trailing empty piece, so "150." splits into "150" and "" and
        // index 1 exists; with the default limit the split would yield one element and index 1
        // would throw.
        String decimalValue = decimal.contains(".") ? decimal.split("\\.", -1)[1] : "";
        this.request = new USDKRequest();
        this.request = Cache.getRequestFields(request);


        this.request.setAccountProvider(request.getAccountProvider());

        this.request.setIfsc(request.getIfsc());
        if (request.getAccRefNumber() != null) {
            this.request.setAccountNumber(request.getAccRefNumber());
        } else {
            this.request.setAccountNumber(request.getAccountNumber());
        }

        this.request.setMpin(request.getMpin());

        if (request.getArqc() != null) {
            this.request.setArqc(request.getArqc());
        }
        if (request.getLrn() != null) {
            this.request.setLrn(request.getLrn());
        }
        if (request.getLiteTimeStamp() != null) {
            this.request.setLiteTimeStamp(request.getLiteTimeStamp());
        }
        // Unlike payToGlobalAddress, the payee is addressed by VA here and no payee account or
        // IFSC is set.
        this.request.setPayeeVa(request.getPayeeVa());

        this.request.setProfileId(Cache.profileId);

        // The "0.0" test is an exact string match: "0.00" passes on its two decimals, while "00.0"
        // or "0.5" still get a zero appended.
        if (decimalValue.length() >= 2 || request.getAmount().equals("0.0")) {
            this.request.setAmount(request.getAmount());

        } else if (decimalValue.length() == 1) {
            this.request.setAmount(request.getAmount() + "0");

        } else if (decimalValue.length() == 0) {
            // endsWith(".") picks the suffix so "150." gets "00" and not ".00", which would give
            // "150..00".
            this.request.setAmount(request.getAmount() + (request.getAmount().endsWith(".") ? "00" : ".00"));

        }

        this.request.setPayerVa(request.getPayerVa());
        this.request.setNote(request.getNote());
        this.request.setAccountType(request.getAccountType());
        this.request.setPreApproved(request.getPreApproved());
        // Sign, org id and currency are copied unconditionally here, whereas payToVirtualAccount
        // sets them only when non-null.
        this.request.setSign(request.getSign());
        this.request.setOrgId(request.getOrgId());
        this.request.setCurrency(request.getCurrency());
        this.request.setInternationalPayDetail(request.getInternationalPayDetail());
        this.request.setUseDefaultAcc(request.getUseDefaultAcc());
        this.request.setDefaultCredit(request.getDefaultCredit());
        this.request.setDefaultDebit(request.getDefaultDebit());
        this.request.setPayerConsentName(request.getPayerBankName());
        this.request.setPayerConsentName(request.getPayerConsentName());
        this.request.setQrTs(request.getQrTs());
        this.request.setQrVersion(request.getQrVersion());
        this.request.setMerchantGenre(request.getMerchantGenre());
        this.request.setPurposeCode(request.getPurposeCode());
        this.request.setPayeeName(request.getPayeeName());
        this.request.setMcc(request.getMcc());
        this.request.setMerchantType(request.getMerchantType());
        // A null transaction type falls back to "payMerchantRequest"; both merchant-VPA methods
        // use this default.
        if (request.getTxnType() != null) {
            this.request.setTxnType(request.getTxnType());
        } else {
            this.request.setTxnType("payMerchantRequest");
        }

        if (request.getMinAmount() != null) {
            this.request.setMinAmount(request.getMinAmount());
        }
        // A null reference URL is replaced by a fixed default URL, so this field is always filled
        // for merchant-VPA payments.
        if (request.getRefUrl() != null) {
            this.request.setRefUrl(request.getRefUrl());
        } else {
            this.request.setRefUrl("https://npci.org.in");
        }
        if (request.getRefId() != null) {
            this.request.setRefId(request.getRefId());
        }
        if (request.getSeqNo() != null) {
            this.request.setSeqNo(request.getSeqNo());
        }
        // Merchant, sub-merchant and merchant transaction ids are optional; each is copied only
        // when present.
        if (request.getmId() != null) {
            this.request.setMid(request.getmId());
        }

        if (request.getSubMid() != null) {
            this.request.setSubMid(request.getSubMid());
        }
        if (request.getmTxnId() != null) {
            this.request.setmTxnid(request.getmTxnId());
        }
        if (request.getSubMerName() != null) {
            this.request.setSubMername(request.getSubMerName());
        }

        if (request.getPurpose() != null) {
            this.request.setPurpose(request.getPurpose());
        }
        if (request.getInitiationMode() != null) {
            this.request.setInitiationMode(request.getInitiationMode());
        }
        if (request.getUpiNumber() != null) {
            this.request.setUpiNumber(request.getUpiNumber());
        }
        USDKRequest finalRequest = this.request;
        // The static sender is read at call time, so one installed on MandateRequestHolder after
        // this object was created is still picked up.
        SecureRequestSender sender = MandateRequestHolder.api;
        try {
            // Same submit-and-enqueue step as the other methods, against the payMerchantVPA
            // endpoint.
            ApiClient.defaultApi().payMerchantVPA(sender.buildRequestModel(requestKey, finalRequest), Cache.apiKey).enqueue(new UltraResponseCallback(requestKey, ultraSDKCallBack));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /*-------------Pay to Self account method-----*/
    public final void payToSelfAccount(PayToSelfAccountReq request, String requestKey, UltraSDKCallBack ultraSDKCallBack) {
        // Builds a transfer carrying payer and payee VAs plus payee account and IFSC, and sends it
        // to the same payGlobal endpoint that payToGlobalAddress uses.
        String decimal = request.getAmount();
        String decimalValue = decimal.contains(".") ? decimal.split("\\.", -1)[1] : "";
        this.request = new USDKRequest();
        this.request = Cache.getRequestFields(request);


        if (request.getSeqNo() != null) {
            this.request.setSeqNo(request.getSeqNo());
        }
        this.request.setAccountProvider(request.getAccountProvider());

        this.request.setIfsc(request.getIfsc());
        if (request.getAccRefNumber() != null) {
            this.request.setAccountNumber(request.getAccRefNumber());
        } else {
            this.request.setAccountNumber(request.getAccountNumber());
        }
        this.request.setMpin(request.getMpin());

        this.request.setPayeeVa(request.getPayeeVa());
        this.request.setPayerVa(request.getPayerVa());
        this.request.setProfileId(Cache.profileId);

        // Same padding rule as the other methods: "150" becomes "150.00", "150.5" becomes
        // "150.50", and two or more decimals pass through unchanged.
        if (decimalValue.length() >= 2 || request.getAmount().equals("0.0")) {
            this.request.setAmount(request.getAmount());
        } else if (decimalValue.length() == 1) {
            this.request.setAmount(request.getAmount() + "0");
        } else if (decimalValue.length() == 0) {
            this.request.setAmount(request.getAmount() + (request.getAmount().endsWith(".") ? "00" : ".00"));
        }

        this.request.setNote(request.getNote());
        this.request.setPreApproved(request.getPreApproved());
        this.request.setAccountType(request.getAccountType());
        this.request.setUseDefaultAcc(request.getUseDefaultAcc());
        this.request.setDefaultCredit(request.getDefaultCredit());
        this.request.setDefaultDebit(request.getDefaultDebit());
        this.request.setPayeeName(request.getPayeeName());
        // The transaction type is copied as given, with no default, unlike the merchant-VPA
        // methods.
        this.request.setTxnType(request.getTxnType());
        this.request.setPayeeAccount(request.getPayeeAccount());
        this.request.setPayeeIfsc(request.getPayeeIfsc());

        if (request.getRefId() != null) {
            this.request.setRefId(request.getRefId());
        }

        if (request.getPurpose() != null) {
            this.request.setPurpose(request.getPurpose());
        }
        if (request.getInitiationMode() != null) {
            this.request.setInitiationMode(request.getInitiationMode());
        }
        // Arqc, lrn and lite timestamp come after the other fields here but follow the same
        // only-when-non-null rule as in payToGlobalAddress.
        if (request.getArqc() != null) {
            this.request.setArqc(request.getArqc());
        }
        if (request.getLrn() != null) {
            this.request.setLrn(request.getLrn());
        }
        if (request.getLiteTimeStamp() != null) {
            this.request.setLiteTimeStamp(request.getLiteTimeStamp());
        }

        USDKRequest finalRequest = this.request;
        SecureRequestSender sender = MandateRequestHolder.api;
        try {
            // Posted to payGlobal, so the endpoint alone does not separate a self-account transfer
            // from a global-address payment.
            ApiClient.defaultApi().payGlobal(sender.buildRequestModel(requestKey, finalRequest), Cache.apiKey).enqueue(new UltraResponseCallback(requestKey, ultraSDKCallBack));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /*----------------Pay to Virtual Account------------*/
    public final void payToVirtualAccount(PayToVirtualAccountReq request, String requestKey, UltraSDKCallBack ultraSDKCallBack) {
        // Builds a virtual-account payment and sends it to the pay endpoint; most optional fields
        // are guarded by null checks, and no defaults are applied for transaction type or
        // reference URL.
        String decimal = request.getAmount();
        String decimalValue = decimal.contains(".") ? decimal.split("\\.", -1)[1] : "";
        this.request = new USDKRequest();
        this.request = Cache.getRequestFields(request);


        if (request.getSeqNo() != null) {
            this.request.setSeqNo(request.getSeqNo());
        }
        this.request.setAccountProvider(request.getAccountProvider());

        this.request.setIfsc(request.getIfsc());
        if (request.getAccRefNumber() != null) {
            this.request.setAccountNumber(request.getAccRefNumber());
        } else {
            this.request.setAccountNumber(request.getAccountNumber());
        }
        this.request.setMpin(request.getMpin());

        if (request.getArqc() != null) {
            this.request.setArqc(request.getArqc());
        }
        if (request.getLrn() != null) {
            this.request.setLrn(request.getLrn());
        }
        if (request.getLiteTimeStamp() != null) {
            this.request.setLiteTimeStamp(request.getLiteTimeStamp());
        }

        this.request.setPayeeVa(request.getPayeeVa());
        this.request.setPayerVa(request.getPayerVa());
        this.request.setProfileId(Cache.profileId);

        if (decimalValue.length() >= 2 || request.getAmount().equals("0.0")) {
            this.request.setAmount(request.getAmount());
        } else if (decimalValue.length() == 1) {
            this.request.setAmount(request.getAmount() + "0");
        } else if (decimalValue.length() == 0) {
            this.request.setAmount(request.getAmount() + (request.getAmount().endsWith(".") ? "00" : ".00"));
        }

        this.request.setNote(request.getNote());
        this.request.setPreApproved(request.getPreApproved());
        this.request.setAccountType(request.getAccountType());
        this.request.setUseDefaultAcc(request.getUseDefaultAcc());
        this.request.setDefaultCredit(request.getDefaultCredit());
        this.request.setDefaultDebit(request.getDefaultDebit());
        this.request.setPayeeName(request.getPayeeName());
        // As in payToSelfAccount, the transaction type is copied even when null.
        this.request.setTxnType(request.getTxnType());

        if (request.getRefId() != null) {
            this.request.setRefId(request.getRefId());
        }

        if (request.getPurpose() != null) {
            this.request.setPurpose(request.getPurpose());
        }
        if (request.getInitiationMode() != null) {
            this.request.setInitiationMode(request.getInitiationMode());
        }

        if (request.getmTxnId() != null) {
            this.request.setmTxnid(request.getmTxnId());
        }
        if (request.getMinAmount() != null) {
            this.request.setMinAmount(request.getMinAmount());
        }

        // Currency, reference URL, sign and org id are copied only when present; a null keeps the
        // value from getRequestFields, and no fallback URL is applied as in the merchant-VPA
        // methods.
        if (request.getCurrency() != null) {
            this.request.setCurrency(request.getCurrency());
        }

        if (request.getRefUrl() != null) {
            this.request.setRefUrl(request.getRefUrl());
        }

        if (request.getSign() != null) {
            this.request.setSign(request.getSign());
        }

        if (request.getOrgId() != null) {
            this.request.setOrgId(request.getOrgId());
        }

        if (request.getmId() != null) {
            this.request.setMid(request.getmId());
        }

        // These two ids and the QR query are set only by this method among the five.
        if (request.getMsId() != null) {
            this.request.setMsId(request.getMsId());
        }

        if (request.getMtId() != null) {
            this.request.setMtId(request.getMtId());
        }

        if (request.getQrQuery() != null) {
            this.request.setQrQuery(request.getQrQuery());
        }

        if (request.getUpiNumber() != null) {
            this.request.setUpiNumber(request.getUpiNumber());
        }

        b0.g("SdkRequest:: ").append(this.request.toString());
        USDKRequest finalRequest2 = this.request;
        SecureRequestSender sender = MandateRequestHolder.api;
        try {
            // Virtual-account payments are the only ones sent to the pay endpoint.
            ApiClient.defaultApi().pay(sender.buildRequestModel(requestKey, finalRequest2), Cache.apiKey).enqueue(new UltraResponseCallback(requestKey, ultraSDKCallBack));
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Same build and defaults as payToMerchantVpa, but it also copies the original transaction id,
     * payee account and IFSC and the QR expiry time, sets no arqc, lrn or lite timestamp, and
     * posts to payMerchantVPAGlobal.
     */
    public final void payToMerchantVpaGlobal(PayToMerchantVpaReq request, String requestKey, UltraSDKCallBack ultraSDKCallBack) {
        String decimal = request.getAmount();
        String decimalValue = decimal.contains(".") ? decimal.split("\\.", -1)[1] : "";
        this.request = new USDKRequest();
        this.request = Cache.getRequestFields(request);

        this.request.setAccountProvider(request.getAccountProvider());

        this.request.setIfsc(request.getIfsc());
        if (request.getAccRefNumber() != null) {
            this.request.setAccountNumber(request.getAccRefNumber());
        } else {
            this.request.setAccountNumber(request.getAccountNumber());
        }
        this.request.setMpin(request.getMpin());

        this.request.setPayeeVa(request.getPayeeVa());
        this.request.setProfileId(Cache.profileId);

        if (decimalValue.length() >= 2 || request.getAmount().equals("0.0")) {
            this.request.setAmount(request.getAmount());

        } else if (decimalValue.length() == 1) {
            this.request.setAmount(request.getAmount() + "0");

        } else if (decimalValue.length() == 0) {
            this.request.setAmount(request.getAmount() + (request.getAmount().endsWith(".") ? "00" : ".00"));

        }

        this.request.setPayerVa(request.getPayerVa());
        this.request.setNote(request.getNote());
        this.request.setAccountType(request.getAccountType());
        this.request.setPreApproved(request.getPreApproved());
        this.request.setSign(request.getSign());
        this.request.setOrgId(request.getOrgId());
        this.request.setCurrency(request.getCurrency());
        this.request.setInternationalPayDetail(request.getInternationalPayDetail());
        this.request.setUseDefaultAcc(request.getUseDefaultAcc());
        this.request.setDefaultCredit(request.getDefaultCredit());
        this.request.setDefaultDebit(request.getDefaultDebit());
        this.request.setPayerConsentName(request.getPayerBankName());
        // The original transaction id is copied unconditionally, null included.
        this.request.setOrgTxnId(request.getOrgTxnId());
        this.request.setPayerConsentName(request.getPayerConsentName());
        this.request.setQrTs(request.getQrTs());
        this.request.setQrVersion(request.getQrVersion());
        this.request.setMerchantGenre(request.getMerchantGenre());
        this.request.setPurposeCode(request.getPurposeCode());
        this.request.setPayeeName(request.getPayeeName());
        this.request.setPayeeAccount(request.getPayeeAccount());
        this.request.setPayeeIfsc(request.getPayeeIfsc());
        this.request.setMcc(request.getMcc());
        this.request.setMerchantType(request.getMerchantType());
        // The QR expiry time is sent only by this method.
        this.request.setQrExpireTs(request.getQrExpireTs());
        if (request.getTxnType() != null) {
            this.request.setTxnType(request.getTxnType());
        } else {
            this.request.setTxnType("payMerchantRequest");
        }

        if (request.getMinAmount() != null) {
            this.request.setMinAmount(request.getMinAmount());
        }
        if (request.getRefUrl() != null) {
            this.request.setRefUrl(request.getRefUrl());
        } else {
            this.request.setRefUrl("https://npci.org.in");
        }
        if (request.getRefId() != null) {
            this.request.setRefId(request.getRefId());
        }
        if (request.getSeqNo() != null) {
            this.request.setSeqNo(request.getSeqNo());
        }
        if (request.getmId() != null) {
            this.request.setMid(request.getmId());
        }

        if (request.getSubMid() != null) {
            this.request.setSubMid(request.getSubMid());
        }
        if (request.getmTxnId() != null) {
            this.request.setmTxnid(request.getmTxnId());
        }
        if (request.getSubMerName() != null) {
            this.request.setSubMername(request.getSubMerName());
        }

        if (request.getPurpose() != null) {
            this.request.setPurpose(request.getPurpose());
        }
        if (request.getInitiationMode() != null) {
            this.request.setInitiationMode(request.getInitiationMode());
        }
        if (request.getUpiNumber() != null) {
            this.request.setUpiNumber(request.getUpiNumber());
        }
        USDKRequest finalRequest = this.request;
        SecureRequestSender sender = MandateRequestHolder.api;
        try {
            // Only the endpoint differs from the send step in payToMerchantVpa; the key, callback
            // and api key are passed the same way.
            ApiClient.defaultApi().payMerchantVPAGlobal(sender.buildRequestModel(requestKey, finalRequest), Cache.apiKey).enqueue(new UltraResponseCallback(requestKey, ultraSDKCallBack));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
