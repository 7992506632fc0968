/*
 * Builds two related requests and sends them asynchronously, one through getUpiLiteDetails and one
 * through statusCheck. Each method turns the caller's model into a USDKRequest through
 * Cache.getRequestFields and adds the cached profile id and an optional sequence number. It then
 * wraps the request with reqId using the SecureRequestSender held in MandateRequestHolder.api, and
 * enqueues the call with Cache.apiKey. The reply reaches the caller's UltraSDKCallBack through an
 * UltraResponseCallback that carries the same reqId. Both methods write the shared sdkRequest
 * field, so it holds whichever request was built last on this instance.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.api.ApiClient;
import app.api.SecureRequestSender;
import app.api.UltraResponseCallback;
import app.mandate.MandateRequestHolder;
import app.misc.GeoLocation;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.util.Cache;

public class GetUpiLiteDetails extends GeoLocation {
    public static final String FLOW_NAME = "UPI_LITE_DETAILS";

    public  String seqNo;

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }



   public USDKRequest sdkRequest= null;

    public void getUpiLiteDetails(GetUpiLiteDetails data, String reqId, UltraSDKCallBack response) {
        sdkRequest = new USDKRequest();
        sdkRequest= Cache.getRequestFields(data);
        sdkRequest.setProfileId(Cache.profileId);
        // A null seqNo is skipped, which leaves whatever value getRequestFields put there.
        if(data.getSeqNo()!=null)sdkRequest.setSeqNo(data.getSeqNo());
        SecureRequestSender sender = MandateRequestHolder.api;
        // Failures while building or sending the request are ignored
        try {
            ApiClient.defaultApi().getUpiLiteDetails(sender.buildRequestModel(reqId, sdkRequest), Cache.apiKey).enqueue(new UltraResponseCallback(reqId, response));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void statusCheck(SyncUpiLiteReq data, String reqId, UltraSDKCallBack response) {
        sdkRequest = new USDKRequest();
        sdkRequest= Cache.getRequestFields(data);
        sdkRequest.setProfileId(Cache.profileId);
        if(data.getSeqNo()!=null)sdkRequest.setSeqNo(data.getSeqNo());
        // Unlike the details call, the status check also sets a fixed txnType and copies lrn even
        // when it is null. It also supplies a purpose, falling back to "00" when the caller gave
        // none.
        sdkRequest.setTxnType("LiteSync");
        sdkRequest.setLrn(data.getLrn());
        if(data.getPurpose()!=null)sdkRequest.setPurpose(data.getPurpose());
        else sdkRequest.setPurpose("00");
        SecureRequestSender sender = MandateRequestHolder.api;
        // Failures while building or sending the request are ignored
        try {
            ApiClient.defaultApi().statusCheck(sender.buildRequestModel(reqId, sdkRequest), Cache.apiKey).enqueue(new UltraResponseCallback(reqId, response));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
