/*
 * Reacts to the Play Services location-settings check by logging the outcome under the HpPayInfo
 * tag. When the status says a resolution is needed, it launches the resolution prompt from the
 * activity with request code 1000, and the user's answer returns through the activity's own result
 * handling. Status codes other than the three handled here are dropped silently.
 */
package com.mitetix.addmoney;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import timber.log.Timber;

/**
 * LocationSettingsCallback
 * 
 * Callback for Google Play Services location settings resolution.
 * Handles the location settings result and starts the resolution
 * when user interaction is required to enable location services.
 * 
 * @param activity AddMoneyActivity instance
 */
public final class LocationSettingsCallback<R extends Result> implements ResultCallback {
    public final AddMoneyActivity activity;

    @Override
    public final void onResult(Result result) {
        // The cast assumes the result came from a location-settings request; any other Result type
        // throws ClassCastException.
        Status status = ((LocationSettingsResult) result).getStatus();
        switch (status.getStatusCode()) {
            case 0:
                Timber.Forest treeVar = Timber.Forest;
                treeVar.tag("HpPayInfo");
                treeVar.d("Google Client Success");
                return;
            case 6:
                Timber.Forest treeVar2 = Timber.Forest;
                treeVar2.tag("HpPayInfo");
                treeVar2.d("Google Client Resolution Required");
                try {
                    // If the resolution intent cannot be sent, the exception is only logged, and
                    // the user sees no prompt and gets no retry.
                    status.startResolutionForResult(this.activity, 1000);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    Timber.Forest.e(e);
                    return;
                }
            case 8502:
                Timber.Forest treeVar3 = Timber.Forest;
                treeVar3.tag("HpPayInfo");
                treeVar3.d("Google Client Setting Change Unavailable");
                return;
            default:
                return;
        }
    }

    public LocationSettingsCallback(AddMoneyActivity paramAddMoneyActivity) {
        this.activity = paramAddMoneyActivity;
    }
}
