/*
 * Builds and sends a change-MPIN request. The cached fields are topped with the selected account,
 * VPA, profile id and the old and new MPIN. The request is then sent through
 * ApiClient.defaultApi(), and the response goes to the caller's callback, matched by callId.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.UltraResponseCallback;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.RequestModels.ChangeMpinReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.util.Cache;

public final class ChangeMpinManager {


    public USDKRequest request = null;

    /**
     * Sends a change MPIN request.
     *
     * @param changeMpinReq Model object to create change MPIN request
     */
    public final void changeMpin(ChangeMpinReq changeMpinReq, String callId, UltraSDKCallBack callback) {
        this.request = new USDKRequest();
        USDKRequest fields = null;
        fields = Cache.getRequestFields(changeMpinReq);
        this.request = fields;
        this.request.setAccountProvider(changeMpinReq.getAccountProvider());
        // getSelectedAccount must be non-null, because the IFSC, account reference and account
        // type are all read from it.
        this.request.setIfsc(changeMpinReq.getSelectedAccount().getIfsc());
        this.request.setAccountNumber(changeMpinReq.getSelectedAccount().getAccRefNumber());
        this.request.setProfileId(Cache.profileId);
        this.request.setVirtualAddress(changeMpinReq.getSelectedVa());
        this.request.setAccountType(changeMpinReq.getAccountType());
        // This overwrites the account type set just above, so the value sent is always the
        // selected account's type.
        this.request.setAccountType(changeMpinReq.getSelectedAccount().getAccountType());
        this.request.setOldMPin(changeMpinReq.getOldMPin());
        this.request.setNewMPin(changeMpinReq.getNewMPin());
        // A null sequence number keeps the cached value.
        if (changeMpinReq.getSeqNo() != null) {
            this.request.setSeqNo(changeMpinReq.getSeqNo());
        }
        try {
            ApiClient.defaultApi().changeMPIN(MandateRequestHolder.api.buildRequestModel(callId, this.request), Cache.apiKey).enqueue(new UltraResponseCallback(callId, callback));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
