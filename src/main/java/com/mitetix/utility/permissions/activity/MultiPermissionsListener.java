/*
 * Receives Dexter's result for a batch of permission requests and forwards each outcome to the
 * BaseActivity it was built with. Each granted permission's name goes to onErrorMessage, each
 * denied permission triggers onConnectionRestored, and a rationale prompt triggers onRetry.
 */
package com.mitetix.utility.permissions.activity;

import com.mitetix.base.BaseActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * @see MultiplePermissionsListener
 */
public final class MultiPermissionsListener implements MultiplePermissionsListener {

    /**
     * The activity that receives every callback; it is fixed at construction.
     */
    public final BaseActivity activity;

    public MultiPermissionsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // Runs once per granted permission, so three granted permissions give three onErrorMessage
        // calls.
        for (PermissionGrantedResponse permission : multiplePermissionsReport.getGrantedPermissionResponses())
            activity.onErrorMessage(permission.getPermissionName());

        for (PermissionDeniedResponse permission : multiplePermissionsReport.getDeniedPermissionResponses()) {
            permission.getPermissionName();
            permission.isPermanentlyDenied();
            activity.onConnectionRestored();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // onRetry runs once for the whole list, not once per request.
        activity.onRetry();
    }

}
