/*
 * Receives the outcome of a location-settings check for NearYouActivity and logs it under a fixed
 * tag. When the user can resolve the status, it starts that resolution from the activity with
 * request code 1000.
 */
package com.mitetix.login;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationSettingsCallback<R extends Result> implements ResultCallback  {

    public final NearYouActivity activity;

    public LocationSettingsCallback(NearYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        // Assumes every delivered result is a LocationSettingsResult; any other Result type throws
        // ClassCastException.
        final Status status = ((LocationSettingsResult) result).getStatus();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("HpPayInfo");
        logger.i("status");
        // Status codes other than these three are ignored without a log line.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                logger.tag("HpPayInfo");
                logger.i("Google Client Success");
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                logger.tag("HpPayInfo");
                logger.i("Google Client Resolution Required");
                try {
                    // The activity receives the outcome of the resolution with request code 1000.
                    status.startResolutionForResult(activity, 1000);
                } catch (IntentSender.SendIntentException e) {
                        // A failed launch is logged and otherwise dropped.
                        timber.log.Timber.e(e);
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                logger.tag("HpPayInfo");
                logger.i("Google Client Setting Change Unavailable");
                break;
        }
    }
}
