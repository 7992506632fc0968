package com.mitetix.utility.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime location permission for an activity. */
public final class MarshmallowPermission {

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 2;

    private final Activity activity;

    public MarshmallowPermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when fine location is already granted; otherwise asks for it (the answer reaches the
     * activity's onRequestPermissionsResult) and returns false.
     */
    public boolean requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        }, LOCATION_PERMISSION_REQUEST_CODE);
        return false;
    }
}
