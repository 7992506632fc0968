/*
 * Delayed task that binds the device with a verification SMS, but only if the SMS it was created
 * with is still the manager's latest one. The verification data is the SMS text followed by
 * shortCode, sent in a bind-device request for Cache.mobileNo with the BIND_DEVICE request code.
 */
package com.cyralia.ultrasdk;

import com.google.android.play.core.splitinstall.b0;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.RequestModels.BindDeviceReq;
import com.cyralia.ultrasdk.util.Cache;

public final class SmsVerifyBindTask implements Runnable {

    public final UltraSDKCallBack callback;
    public final String smsText;
    public final SDKManager manager;

    public SmsVerifyBindTask(UltraSDKCallBack callback, SDKManager manager, String smsText) {
        this.callback = callback;
        this.manager = manager;
        this.smsText = smsText;
    }

    @Override
    public final void run() {
        // If latestSmsText was replaced after this task was created, or was never set, the task
        // does nothing, so only the most recent SMS is bound.
        if (manager.latestSmsText != null && manager.latestSmsText.equals(smsText)) {
            String shortCode = b0.g(" VMN").append(manager.smsTo).toString();
            String verifyMobileNumberSms = smsText.concat(shortCode);
            BindDeviceReq bindDeviceRequest = new BindDeviceReq();
            bindDeviceRequest.setChannelCustomerId(Cache.mobileNo);
            bindDeviceRequest.setVerificationData(verifyMobileNumberSms);
            manager.registration.bindDevice(bindDeviceRequest, RequestCodes.BIND_DEVICE.getRequestCode(), callback);
        }
    }
}
