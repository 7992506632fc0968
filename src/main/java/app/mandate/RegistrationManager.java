/*
 * Builds and sends the device registration requests. bindDevice sends the model's verification
 * data and channel customer id. getToken asks for a token with the challenge credential type and
 * the get-token transaction type, using the subtype and challenge taken from UPIManager. Both
 * methods start from the cached request fields and store the result in the public request field.
 */
package app.mandate;

import app.api.ApiClient;
import app.api.UltraResponseCallback;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.RequestModels.BindDeviceReq;
import com.cyralia.ultrasdk.RequestModels.GetTokenReq;
import com.cyralia.ultrasdk.RequestModels.USDKRequest;
import com.cyralia.ultrasdk.util.Cache;

public final class RegistrationManager {


    public USDKRequest request = null;

    /**
     * Sends a bind device request.
     *
     * @param model Model object to create registration request
     */

    public final void bindDevice(BindDeviceReq model, String callId, UltraSDKCallBack callback) {
        this.request = new USDKRequest();
        USDKRequest fields = null;
        fields = Cache.getRequestFields(model);
        this.request = fields;
        this.request.setVerificationData(model.getVerificationData());
        this.request.setChannelCustomerId(model.getChannelCustomerId());

        try {
            // bindDevice uses an API from ApiClient.createApi rather than the default one, and its
            // callback is also given the request that was sent.
            ApiClient.createApi(10, 10, 10).bindDevice(MandateRequestHolder.api.buildRequestModel(callId, this.request), Cache.apiKey).enqueue(new UltraResponseCallback(callback, this.request, callId));
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * @param model Model object to create get token request
     */
    public final void getToken(GetTokenReq model, String callId, UltraSDKCallBack callback) {
        this.request = new USDKRequest();
        USDKRequest fields = null;
        fields = Cache.getRequestFields(model);
        this.request = fields;
        this.request.setCredType(SDKConstants.GET_TOKEN_CRED_TYPE_CHALLENGE.getSDKConstant());
        this.request.setTxnType(SDKConstants.GET_TOKEN_TXN_TYPE_GET_TOKEN.getSDKConstant());
        this.request.setSubType(UPIManager.getSubType());
        this.request.setChallenge(UPIManager.getChallenge());

        // Unlike bindDevice, getToken is built and sent by MandateRequestHolder.api, with callId
        // and the callback passed along.
        MandateRequestHolder.api.getToken(callId,this.request,callback);
    }
}
