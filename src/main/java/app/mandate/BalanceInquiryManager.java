/*
 * Builds and sends a balance inquiry. checkBalance fills a USDKRequest from the cached fields, the
 * profile id and the model's selected account, VPA, account type and MPIN. It then sends the
 * request through ApiClient.defaultApi(), and the response goes to the caller's callback, matched
 * by callId.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.UltraResponseCallback;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.RequestModels.CheckBalanceReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.util.Cache;

public final class BalanceInquiryManager {


    /**
     * Replaced on each checkBalance call, so it holds the last request built.
     */
    public USDKRequest request = null;

    /**
     * Sends a balance inquiry request.
     *
     * @param model Model object to create balance inquiry request
     */
    public final void checkBalance(CheckBalanceReq model, String callId, UltraSDKCallBack callback) {
        this.request = new USDKRequest();
        USDKRequest fields = null;
        fields = Cache.getRequestFields(model);
        this.request = fields;
        this.request.setProfileId(Cache.profileId);
        this.request.setAccountProvider(model.getAccountProvider());
        // getSelectedAccount must not be null, since both the IFSC and the account reference are
        // read from it.
        this.request.setIfsc(model.getSelectedAccount().getIfsc());
        this.request.setAccountNumber(model.getSelectedAccount().getAccRefNumber());
        this.request.setVirtualAddress(model.getVirtualAddress());
        this.request.setAccountType(model.getAccountType());
        this.request.setMpin(model.getmPin());
        this.request.setShowStatus(model.getShowStatus());
        // A null sequence number keeps the cached value.
        if (model.getSeqNo() != null) {
            this.request.setSeqNo(model.getSeqNo());
        }
        try {
            ApiClient.defaultApi().balanceInquiry(MandateRequestHolder.api.buildRequestModel(callId, this.request), Cache.apiKey).enqueue(new UltraResponseCallback(callId, callback));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
