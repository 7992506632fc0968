/*
 * Builds mandate requests from caller models and sends them asynchronously through the default API
 * client. Each public method starts from Cache.getRequestFields, copies the caller's values onto
 * the request and stores it in the shared public field. It then wraps the request with the
 * reference id through MandateRequestHolder.api and enqueues it with the cached API key. The
 * outcome reaches the caller's listener through UltraResponseCallback.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.UltraResponseCallback;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.ManageMandateReq;
import com.cyralia.ultrasdk.RequestModels.ManagePendingMandatesReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.util.Cache;

public final class MandateManager {

    /**
     * Replaced by each call to either method, so it holds the request built most recently.
     */
    public USDKRequest request = null;

    public void manageMandate(ManageMandateReq req,
                               String refernceId, final UltraSDKCallBack listener) {
        request = new USDKRequest();
        // The object created on the line above is discarded; the request starts from what
        // Cache.getRequestFields returns for req.
        request = Cache.getRequestFields(req);
        request.setPreApproved(req.getPreApproved());
        request.setPayerVa(req.getPayerVa());
        request.setPayeeVa(req.getPayeeVa());
        request.setPayerName(req.getPayerName());
        request.setPayeeName(req.getPayeeName());
        request.setAction(req.getAction());

        request.setMode(req.getMode());
        request.setIfsc(req.getIfsc());
        // The account reference number takes precedence; the plain account number is used only
        // when the reference is null.
        request.setAccountNumber(req.getAccRefNumber() != null ? req.getAccRefNumber() : req.getAccountNumber());

        request.setAccountProvider(req.getAccountProvider());

        // This local value only decides the padding below; the amount actually sent is always
        // built from req.getAmount().
        String amount = req.getAmount();

        // Purpose code "71" is checked against a fixed amount
        if (req.getPurpose() != null && req.getPurpose().equals("71")) {
            amount = "2000.00";
        }

        String afterPoint = "";
        // A null amount throws NullPointerException here, outside the try block, so it reaches the
        // caller.
        if (amount.contains(".")) {
            // The -1 limit keeps a trailing empty piece, so "12." gives afterPoint "" instead of
            // failing on arr[1]; "1.2.3" gives "2".
            String arr[] = amount.split("\\.", -1);
            afterPoint = arr[1];
        }

        // Pad the amount to two decimal places
        if (afterPoint.length() != 2 && !req.getAmount().equals("0.0")) {
            // For example, "12.5" is sent as "12.50" and "12" or "12." as "12.00"; "0.0" is sent as
            // given.
            if (afterPoint.length() == 1) {
                request.setAmount(req.getAmount() + "0");
            } else if (afterPoint.length() == 0) {
                request.setAmount(req.getAmount() + (req.getAmount().endsWith(".") ? "00" : ".00"));
            } else {
                // Three or more decimal digits are sent unchanged, for example "1.234".
                request.setAmount(req.getAmount());
            }
        } else {
            request.setAmount(req.getAmount());
        }

        request.setAmountRule(req.getAmountRule());
        request.setNote(req.getNote());
        request.setMandateName(req.getMandateName());
        request.setStartDate(req.getStartDate());
        request.setEndDate(req.getEndDate());
        request.setFrequency(req.getFrequency());
        request.setDebitDay(req.getDebitDay());
        request.setDebitRule(req.getDebitRule());

        request.setMpin(req.getMpin());

        request.setMessageType(req.getMessageType());
        request.setNotifyFlag(req.getNotifyFlag());
        request.setRevokeable(req.getRevokeable());
        request.setShareToPayee(req.getShareToPayee());
        request.setBlockFund(req.getBlockFund());

        request.setExpireAfter(req.getExpireAfter());
        request.setUmn(req.getUmn());
        request.setPayeeName(req.getPayeeName());
        request.setPayerName(req.getPayerName());
        request.setMandateNickName(req.getMandateNickName());
        request.setPurpose(req.getPurpose());

        request.setMcc(req.getMcc());
        request.setMessageType(req.getMessageType());
        request.setMerchantType(req.getMerchantType());
        request.setMid(req.getMid());
        request.setMsId(req.getMsid());
        request.setMtId(req.getMtid());
        request.setBrand(req.getBrand());
        request.setLegal(req.getLegal());
        request.setFranchise(req.getFranchise());
        request.setOwnershipType(req.getOwnershipType());
        request.setCustomerType(req.getCustomerType());
        request.setRefId(req.getRefId());
        request.setSeqNo(req.getSeqNo());
        // The profile id comes from Cache, not from req.
        request.setProfileId(Cache.profileId);
        request.setInitiationMode(req.getInitiationMode());

        try {
            // If building or enqueuing throws, the exception is caught and its message discarded,
            // and the listener is not called.
            ApiClient.defaultApi().manageMandate(MandateRequestHolder.api.buildRequestModel(refernceId, request), Cache.apiKey)
                    .enqueue(new UltraResponseCallback(refernceId, listener));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void managePendingMandates(ManagePendingMandatesReq req, String referanceId, final UltraSDKCallBack ultraSDKCallBackInterface) {
        request = new USDKRequest();
        request = Cache.getRequestFields(req);
        // Unlike manageMandate, the sequence number is generated here by UPIManager instead of
        // being taken from req.
        request.setSeqNo(UPIManager.generateSeqNumber());
        request.setPreApproved(req.getPreApproved());
        request.setPayerVa(req.getPayerVa());
        request.setPayeeVa(req.getPayeeVa());
        request.setIfsc(req.getIfsc());
        // Only the reference number is used here, with no fallback to a plain account number.
        request.setAccountNumber(req.getAccRefNumber());
        request.setAccountProvider(req.getAccountProvider());

        request.setMpin(req.getMpin());
        request.setMessageType(req.getMessageType());

        request.setUmn(req.getUmn());
        request.setAction(req.getAction());

        request.setProfileId(Cache.profileId);
        request.setMandateNickName(req.getMandateNickName());
        request.setInitiationMode(req.getInitiationMode());
        // The purpose goes into the purpose-code field here, whereas manageMandate uses
        // setPurpose.
        request.setPurposeCode(req.getPurpose());
        request.setUpiTxnId(req.getUpiTxnId());

        try {
            // The flow matches manageMandate but calls the pending-mandates endpoint, and
            // exceptions are dropped the same way.
            ApiClient.defaultApi().managePendingMandates(MandateRequestHolder.api.buildRequestModel(referanceId, request), Cache.apiKey)
                    .enqueue(new UltraResponseCallback(referanceId, ultraSDKCallBackInterface));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
