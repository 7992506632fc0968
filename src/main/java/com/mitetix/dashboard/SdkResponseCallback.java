package com.mitetix.dashboard;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.SDKManager;

/**
 * Handles UltraSDK responses and updates the local [SDKManager] instance with the returned user profile.
 *
 * @param host The [HomeDashboardFragment] hosting this callback (used for ViewModel access).
 */
public final class SdkResponseCallback implements UltraSDKCallBack {

    public final HomeDashboardFragment host;

    public SdkResponseCallback(HomeDashboardFragment host) {
        this.host = host;
    }

    /**
     * Called when an SDK response is received.
     *
     * - Extracts and sets the user profile ID in [SDKManager].
     *
     * @param response The response object from UltraSDK.
     */
    @Override
    public void onResponse(USDKResponse response) {
        // A null response or null reqCode is ignored. Any other reqCode counts, and the profile ID
        // is passed on as is, even null.
        if ((response != null ? response.reqCode : null) != null) {
            String profileId = response.userProfile;

            // When the view model has no SDK manager, the profile ID is dropped.
            SDKManager manager = host.getTpapViewModel().sdkManager;
            if (manager != null) {
                manager.setProfileID(profileId);
            }
        }
    }

    /**
     * Called when the SDK returns an error or failure response.
     *
     * @param response Optional [USDKResponse] associated with the failure.
     * @param t The [Throwable] error thrown during the operation.
     */
    @Override
    public void onFailure(USDKResponse response, Throwable t) {
        // Every failure goes to the host; neither the response nor the throwable is passed on.
        host.onSdkFailure();
    }

}
