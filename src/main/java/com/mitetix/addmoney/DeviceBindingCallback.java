/*
 * Handles the SDK's replies during UPI device binding for the add-money screen and reports the
 * outcome to a Boolean result function. Every reply first closes the loading dialog. A
 * delivered-SMS reply starts the actual binding with the stored binding data and hands later
 * replies to an UltraSdkCallback, so this object reports nothing on that path. An authentication
 * reply marks the device bound and reports true. A sent-SMS reply does nothing further, and any
 * other reply or a failure reports false and shows an error dialog.
 */
package com.mitetix.addmoney;

import com.mitetix.utility.DialogHelpersKt;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.SDKManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DeviceBindingCallback
 * 
 * Callback for UPI device binding response.
 * Handles SMS delivery, SMS sent, and authentication responses.
 * Initiates device binding, authentication, or error handling.
 * 
 * @param activity AddMoneyActivity instance
 * @param bindingData Device binding data string
 * @param resultCallback Callback for device binding result
 */
public final class DeviceBindingCallback implements UltraSDKCallBack {
    public final AddMoneyActivity activity;
    public final String bindingData;
    public final Function1<Boolean, Unit> resultCallback;

    public DeviceBindingCallback(AddMoneyActivity activity, String bindingData, Function1<Boolean, Unit> resultCallback) {
        this.activity = activity;
        this.bindingData = bindingData;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onFailure(USDKResponse response, Throwable exception) {
        AddMoneyActivity activity = this.activity;
        activity.dismissLoadingDialog();
        String message = response != null ? response.message : null;
        // When the SDK's response code is a key in the activity's response-message table, the
        // mapped text replaces the SDK's own message in the dialog.
        if (activity.getResponseMessages().containsKey(response != null ? response.response : null)) {
            message = activity.getResponseMessages().get(response != null ? response.response : null);
        }
        // The caller hears false before the error dialog appears.
        this.resultCallback.invoke(Boolean.FALSE);
        DialogHelpersKt.showErrorDialog(activity, message);
    }

    @Override
    public final void onResponse(USDKResponse response) {
        AddMoneyActivity activity = this.activity;
        activity.dismissLoadingDialog();
        // A null reply only closes the loader, and the result function is never invoked for it.
        if (response != null) {
            boolean equals = response.reqCode.equals(RequestCodes.SMS_DELIVERY_SUCCESS.getRequestCode());
            Function1<Boolean, Unit> lVar = this.resultCallback;
            if (equals) {
                SDKManager sDKManager = activity.getTpapViewModel().sdkManager;
                // With no SDK manager the binding never starts and the result function is left
                // uninvoked.
                if (sDKManager != null) {
                    sDKManager.initiateDeviceBinding(this.bindingData, new UltraSdkCallback(activity, lVar));
                    return;
                }
                return;
            }
            if (response.reqCode.equals(RequestCodes.AUTHENTICATION.getRequestCode())) {
                activity.getHomeViewModel().setDeviceBound(true);
                lVar.invoke(Boolean.TRUE);
            } else if (!response.reqCode.equals(RequestCodes.SMS_SENT_SUCCESS.getRequestCode())) {
                lVar.invoke(Boolean.FALSE);
                DialogHelpersKt.showErrorDialog(activity, response.message);
            }
        }
    }
}
