/*
 * Turns results from the payment SDK into actions on a PaymentOptionsActivity. A failure, or a
 * response for an SMS delivery timeout, closes the activity's loading dialog and shows a toast
 * only when the response code is a key of its responseMessages map. A delivered SMS starts device
 * binding with the stored bindingData and hands the outcome to a PaymentResultCallback. An
 * authentication code marks the home view model authenticated and then fetches the profile id.
 * Sent-SMS and any other request codes are only logged.
 */
package com.mitetix.paybyqr;

import android.widget.Toast;

import com.google.gson.Gson;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.SDKManager;

import timber.log.Timber;

public final class PaymentSdkCallback implements UltraSDKCallBack {

    public final PaymentOptionsActivity activity;
    /**
     * Payload for device binding, used only after the SMS is reported as delivered.
     */
    public final String bindingData;

    public PaymentSdkCallback(PaymentOptionsActivity activity, String bindingData) {
        this.activity = activity;
        this.bindingData = bindingData;
    }

    @Override
    public void onFailure(USDKResponse usdkResponse, Throwable throwable) {
        // A null response leaves the code null, and that same key is then looked up.
        String code = usdkResponse != null ? usdkResponse.response : null;
        activity.dismissLoadingDialog();
        if(activity.responseMessages.containsKey(code)) {
            String msg = activity.responseMessages.get(code != null ? usdkResponse.response : null);
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(USDKResponse usdkResponse) {
        // The whole response is serialized with Gson for the debug log before it is null-checked.
        Timber.Forest.d("Success Response from the SDK " +
                "while invoked: " + new Gson().toJson(usdkResponse));
        if(usdkResponse != null) {
            if(usdkResponse.reqCode
                    .equals(RequestCodes.SMS_SENT_SUCCESS.getRequestCode())) {
                Timber.Forest.d("SMS Sent Successfully");
            }
            else if(usdkResponse.reqCode
                    .equals(RequestCodes.SMS_DELIVERY_SUCCESS.getRequestCode())){
                Timber.Forest.d("SMS Delivered Successfully");
                SDKManager sdkManager = activity.getTpapViewModel().sdkManager;
                // With no SDK manager the branch ends here without closing the loading dialog.
                if(sdkManager != null){
                    sdkManager.initiateDeviceBinding(bindingData, new PaymentResultCallback(activity));
                }
            }
            else if(usdkResponse.reqCode
                    .equals(RequestCodes.AUTHENTICATION.getRequestCode())){
                Timber.Forest.d("Authentication already completed");
                activity.getHomeViewModel().setAuthenticated(true);
                activity.fetchProfileId();

            }
            else if(usdkResponse.reqCode
                    .equals(RequestCodes.SMS_DELIVERY_TIMEOUT.getRequestCode())){
                Timber.Forest.d("ReqCode not handled. Getting message: " + usdkResponse.message);
                activity.dismissLoadingDialog();
                String code = usdkResponse.response;
                if(activity.responseMessages.containsKey(code)){
                    String msg = activity.responseMessages.get(code);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }
}
