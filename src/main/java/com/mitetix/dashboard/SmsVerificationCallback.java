package com.mitetix.dashboard;

import android.app.Activity;
import android.widget.Toast;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.SDKManager;

import timber.log.Timber;
import unnamed.StringUtils;

/**
 * Handles SMS verification responses from the UltraSDK during authentication.
 *
 * @param host The [HomeDashboardFragment] hosting this callback (used to access ViewModel).
 * @param phoneNumber The user's phone number (used for SDK binding on success).
 * @see UltraSDKCallBack
 */
public final class SmsVerificationCallback implements UltraSDKCallBack {

    public final HomeDashboardFragment host;
    /**
     * Passed to initiateDeviceBinding once delivery succeeds.
     */
    public final String phoneNumber;

    public SmsVerificationCallback(HomeDashboardFragment host, String phoneNumber) {
        this.host = host;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Called when an SDK request fails.
     *
     * - Looks up the failure response in [paramMap] and shows its message.
     */
    @Override
    public void onFailure(USDKResponse response, Throwable t) {

        final HomeDashboardFragment fragment = host;

        if (fragment.getParamMap().containsKey(response != null ? response.response : null)) {
            String code = fragment.getParamMap().get(response != null ? response.response : null);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> Toast.makeText(activity, String.valueOf(code), Toast.LENGTH_SHORT).show());
            }
        }

    }

    /**
     * Called when the SDK returns a successful response.
     *
     * This method handles different request codes:
     * - SMS sent successfully
     * - SMS delivered
     * - Authentication status
     * - Delivery timeouts
     */
    @Override
    public void onResponse(USDKResponse response) {
        // A null response is ignored. reqCode must be non-null here and is checked against each
        // code in turn.
        if (response != null) {
            if (response.reqCode.equals(RequestCodes.SMS_SENT_SUCCESS.getRequestCode())) {
                Timber.Forest.d("SMS Sent Successfully");

            } else if (response.reqCode.equals(RequestCodes.SMS_DELIVERY_SUCCESS.getRequestCode())) {
                Timber.Forest.d("SMS Delivered Successfully");

                // Device binding starts only after delivery, not after sending. Without an SDK
                // manager the step is skipped.
                SDKManager sdkManager = host.getTpapViewModel().sdkManager;
                if (sdkManager != null) {
                    // Binding results are reported to UltraSdkAuthCallback on the same host.
                    UltraSdkAuthCallback callback = new UltraSdkAuthCallback(host);
                    sdkManager.initiateDeviceBinding(phoneNumber, callback);
                    
                }

            } else if (response.reqCode.equals(RequestCodes.AUTHENTICATION.getRequestCode())) {
                Timber.Forest.d("Authentication already completed");
                // The authenticated flag is set before the profile ID is requested.
                host.getHomeViewModel().setAuthenticated(true);

                HomeDashboardFragment.requestProfileId(host);
            } else if (response.reqCode.equals(RequestCodes.SMS_DELIVERY_TIMEOUT.getRequestCode())) {
                // A timeout is only logged and no retry starts. Any other reqCode is dropped
                // without a log.
                Timber.Forest.d(StringUtils.concat("ReqCode not handled. Getting message: ", response.message));
            }
        }
    }
}
