/*
 * Handles the outcome of a location settings check: it logs the status and, when the status asks
 * for user resolution, launches the resolution through the given activity result launcher. The
 * result passed in must be a LocationSettingsResult, since it is cast to one.
 */
package com.mitetix.utility;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import timber.log.Timber;

public final class LocationSettingsCallback implements ResultCallback {
   /**
    * The launcher delivers the outcome of the resolution screen to whatever callback it was
    * registered with.
    */
   public final ActivityResultLauncher<IntentSenderRequest> resolutionCallback;

   public LocationSettingsCallback(ActivityResultLauncher<IntentSenderRequest> resolutionCallback) {
      this.resolutionCallback = resolutionCallback;
   }

   @Override
   public final void onResult(Result result) {
      Status status = ((LocationSettingsResult)result).getStatus();
      Timber.Forest forest = Timber.Forest;
      // Timber's tag() applies only to the next log call, so it is set again before each message.
      forest.tag("AcmePayInfo");
      forest.d("status");
      int statusCode = status.getStatusCode();
      // Code 0 is logged as success, 6 as resolution required and 8502 as a change being
      // unavailable; any other code falls through without logging.
      if (statusCode != 0) {
         if (statusCode != 6) {
            if (statusCode == 8502) {
               forest.tag("AcmePayInfo");
               forest.d("Google Client Setting Change Unavailable");
            }
         } else {
            forest.tag("AcmePayInfo");
            forest.d("Google Client Resolution Required");

            try {
               PendingIntent resolution = status.getResolution();
               IntentSenderRequest request = null;
               if (resolution != null) {
                  IntentSender intentSender = resolution.getIntentSender();
                  // The request carries no fill-in intent and zero flag mask and values, so the
                  // sender is launched as the status supplied it.
                  request = new IntentSenderRequest(intentSender, null, 0, 0);
               }

               this.resolutionCallback.launch(request);
            } catch (Exception e) {
               // Only SendIntentException is handled here; it is not declared by launch()
               if (!(e instanceof IntentSender.SendIntentException)) {
                  throw e;
               }
               Timber.Forest.e(e);
            }
         }
      } else {
         forest.tag("AcmePayInfo");
         forest.d("Google Client Success");
      }

   }
}
