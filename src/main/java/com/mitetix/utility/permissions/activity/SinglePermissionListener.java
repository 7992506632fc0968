/*
 * Handles Dexter's outcome for one permission request by calling back into the held BaseActivity:
 * a grant passes the permission name to onErrorMessage, a denial calls onConnectionRestored, and a
 * rationale prompt calls onRetry.
 */
package com.mitetix.utility.permissions.activity;

import com.mitetix.base.BaseActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * @see PermissionListener
 */
public final class SinglePermissionListener implements PermissionListener {

    /**
     * The activity that receives every callback; it is set once in the constructor.
     */
    public final BaseActivity activity;

    public SinglePermissionListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        activity.onErrorMessage(permissionGrantedResponse.getPermissionName());
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        permissionDeniedResponse.getPermissionName();
        permissionDeniedResponse.isPermanentlyDenied();
        // Reached whether the denial is permanent or not; both cases end in the same call.
        activity.onConnectionRestored();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        activity.onRetry();
    }

}
