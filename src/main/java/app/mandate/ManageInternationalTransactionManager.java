/*
 * Builds and sends a request that manages international transactions for the selected account. The
 * cached fields are topped with the note, action, account, VPA, type, start and end dates,
 * default-account choice, consent and purpose code. MPIN and pre-approval are added only in one
 * mode. The request is sent through ApiClient.defaultApi(), with the response going to the
 * caller's callback by callId.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.UltraResponseCallback;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.RequestModels.ManageInternationalTransactionReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.util.Cache;

public final class ManageInternationalTransactionManager {


    public USDKRequest request = null;

    /**
     * Sends a manage international transaction request.
     *
     * @param manageInternationalTransactionReq Model object to create the request
     */
    public final void manageInternationalTransaction(ManageInternationalTransactionReq manageInternationalTransactionReq, String callId, UltraSDKCallBack callback) {
        this.request = new USDKRequest();
        USDKRequest fields = null;
        fields = Cache.getRequestFields(manageInternationalTransactionReq);
        this.request = fields;
        // A null sequence number keeps the cached value.
        if (manageInternationalTransactionReq.getSeqNo() != null) {
            this.request.setSeqNo(manageInternationalTransactionReq.getSeqNo());
        }
        this.request.setNote(manageInternationalTransactionReq.getNote());
        this.request.setAction(manageInternationalTransactionReq.getAction());
        // getSelectedAccount must be non-null, since the account reference and IFSC are read from
        // it.
        this.request.setAccountNumber(manageInternationalTransactionReq.getSelectedAccount().getAccRefNumber());
        this.request.setIfsc(manageInternationalTransactionReq.getSelectedAccount().getIfsc());
        this.request.setVirtualAddress(manageInternationalTransactionReq.getVirtualAddress());
        this.request.setType(manageInternationalTransactionReq.getType());
        this.request.setStartDate(manageInternationalTransactionReq.getStartDate());
        this.request.setEndDate(manageInternationalTransactionReq.getEndDate());
        // MPIN is only sent when the request is marked "M"
        if (manageInternationalTransactionReq.getPreApproved().equals("M")) {
            this.request.setMpin(manageInternationalTransactionReq.getMpin());
            this.request.setPreApproved(manageInternationalTransactionReq.getPreApproved());
        }
        this.request.setUseDefaultAcc(manageInternationalTransactionReq.getUseDefaultAccount());
        this.request.setUserConsent(manageInternationalTransactionReq.getUserConsent());
        this.request.setPurposeCode(manageInternationalTransactionReq.getPurposeCode());
        // The profile id comes from Cache rather than from the model.
        this.request.setProfileId(Cache.profileId);
        try {
            ApiClient.defaultApi().manageInternationalTransaction(MandateRequestHolder.api.buildRequestModel(callId, this.request), Cache.apiKey).enqueue(new UltraResponseCallback(callId, callback));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
