/*
 * Dexter listener for a request of several permissions that reports the outcome to a BaseFragment.
 * When the report arrives, each granted permission and then each denied permission triggers its
 * own call on the fragment. Nothing happens when Dexter asks for a rationale.
 */
package com.mitetix.utility.permissions;

import com.mitetix.base.BaseFragment;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class  MultiplePermissionsCallbackAdapter implements MultiplePermissionsListener {
    /**
     * The fragment that receives every result; it is set once, in the constructor.
     */
    public final BaseFragment callback;

    public MultiplePermissionsCallbackAdapter(BaseFragment callback) {
        this.callback = callback;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        for (PermissionGrantedResponse response : report.getGrantedPermissionResponses()) {
            callback.onError(response.getPermissionName());
        }

        // Runs once per denied permission, so a report with two denials calls onRetry twice;
        // permanent and temporary denials lead to the same call.
        for (PermissionDeniedResponse response : report.getDeniedPermissionResponses()) {
            String permission_name = response.getPermissionName();
            boolean p= response.isPermanentlyDenied();
            callback.onRetry();
        }
    }

    /**
     * Left empty, so no rationale is shown for these permissions.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    }
}
