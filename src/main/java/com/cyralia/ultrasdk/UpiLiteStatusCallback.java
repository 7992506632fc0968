/*
 * Post-processes a UPI Lite status reply before passing it on. It picks the caller's active or
 * pending Lite entry, asks UPIManager for that entry's bound state, and sets a registered,
 * recovery-required or not-registered status on the response. The Lite list in the response is cut
 * down to that one entry, or emptied when none qualifies. Failures are tagged with reqCode and
 * forwarded.
 */
package com.cyralia.ultrasdk;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.Models.UpiLiteList;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;
import com.cyralia.ultrasdk.util.Cache;

import java.util.ArrayList;
import java.util.List;

public final class UpiLiteStatusCallback implements UltraSDKCallBack {
    public final String reqCode;
    public final UltraSDKCallBack callback;

    public UpiLiteStatusCallback(UltraSDKCallBack callBack, String reqCode) {
        this.reqCode = reqCode;
        this.callback = callBack;
    }

    @Override
    public final void onFailure(USDKResponse response, Throwable e) {
        response.setReqCode(reqCode);
        // The throwable is dropped; the caller receives null.
        callback.onFailure(response, null);
    }

    @Override
    public final void onResponse(USDKResponse response) {

        try {
            // Replies other than "0" skip all processing and still reach onResponse unchanged.
            if (response.getResponse() != null && response.getResponse().equals("0")) {
                //this is to check UPI lite is Registered or not
                if (response.getMobileAppData() != null && response.getMobileAppData().getDetails() != null
                        && response.getMobileAppData().getDetails().getUpiLiteLists() != null) {
                    List<UpiLiteList> list = response.getMobileAppData().getDetails().getUpiLiteLists();
                    UpiLiteList upiLiteObject = null;
                    for (UpiLiteList upiList : list) {
                        // An entry qualifies when its status is A or P, its mobile equals
                        // Cache.mobileNo and it has an LRN, and the first match wins; for example,
                        // from [A with another mobile, P with a matching mobile and LRN] the P
                        // entry is picked.
                        if (upiList.getUpiLiteStatus() != null && (upiList.getUpiLiteStatus().equals("A") || upiList.getUpiLiteStatus().equals("P"))) {
                            if (Cache.mobileNo.equals(upiList.getMobile()) && upiList.getUpiLiteLrn() != null) {
                                upiLiteObject = upiList;
                                break;
                            }
                        }
                    }
                    if (upiLiteObject != null) {
                        // An empty state ends the method without a call to callback from here;
                        // getUpiLiteBoundStatus was itself given callback and reqCode.
                        String upiLiteAvailableState = UPIManager.getUpiLiteBoundStatus(upiLiteObject.getAccountNo(), reqCode, callback);
                        if (upiLiteAvailableState.isEmpty()) {
                            return;
                        }
                        // BOUND or SYNC means registered whatever the server status. NO_BIND maps
                        // to recovery-required for A and to not-registered for P. Any other state
                        // leaves the status unset but still trims the list.
                        if (upiLiteAvailableState.equals("BOUND") || upiLiteAvailableState.equals("SYNC")) {
                            String upiRegistered = SDKConstants.LITE_REGISTERED.getSDKConstant();
                            response.setUpiLiteStatus(upiRegistered);
                        } else if (upiLiteAvailableState.equals("NO_BIND") && upiLiteObject.getUpiLiteStatus().equalsIgnoreCase("A")) {
                            String upiRecoveryReq = SDKConstants.LITE_RECOVERY_REQUIRED.getSDKConstant();
                            response.setUpiLiteStatus(upiRecoveryReq);
                        } else if (upiLiteAvailableState.equals("NO_BIND") && upiLiteObject.getUpiLiteStatus().equalsIgnoreCase("P")) {
                            String upiRegistered = SDKConstants.LITE_NOT_REGISTERED.getSDKConstant();
                            response.setUpiLiteStatus(upiRegistered);
                        }

                        // The response keeps only the chosen entry.
                        List<UpiLiteList> finalUpiLiteList = new ArrayList<>();
                        finalUpiLiteList.add(upiLiteObject);
                        response.getMobileAppData().getDetails().setUpiLiteLists(finalUpiLiteList);

                    } else {
                        // With no qualifying entry, the list is emptied and the status is
                        // not-registered.
                        List<UpiLiteList> finalUpiLiteList = new ArrayList<>();
                        response.getMobileAppData().getDetails().setUpiLiteLists(finalUpiLiteList);
                        String upiRegistered = SDKConstants.LITE_NOT_REGISTERED.getSDKConstant();
                        response.setUpiLiteStatus(upiRegistered);
                    }

                } else {
                    List<UpiLiteList> finalUpiLiteList = new ArrayList<>();
                    // Details may be absent here, in which case only the status is set.
                    if (response.getMobileAppData() != null && response.getMobileAppData().getDetails() != null) {
                        response.getMobileAppData().getDetails().setUpiLiteLists(finalUpiLiteList);
                    }
                    String upiRegistered = SDKConstants.LITE_NOT_REGISTERED.getSDKConstant();
                    response.setUpiLiteStatus(upiRegistered);
                }
            }
            callback.onResponse(response);
        } catch (Exception e) {
            // Any exception, including a null Cache.mobileNo in the match above, goes to the
            // caller's onFailure together with the exception, without reqCode being set.
            callback.onFailure(response, e);
        }
    }
}
