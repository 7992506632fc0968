/*
 * Dexter listener for a single permission that reports the outcome to a BaseFragment: a grant
 * passes the permission's name to the fragment, and a denial triggers onRetry.
 */
package com.mitetix.utility.permissions;

import com.mitetix.base.BaseFragment;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class  SinglePermissionCallbackAdapter implements PermissionListener {
    /**
     * Set once in the constructor and used by both result callbacks.
     */
    public final BaseFragment callback;

    public SinglePermissionCallbackAdapter(BaseFragment callback) {
        this.callback = callback;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        callback.onError(response.getPermissionName());
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

        String permission_name = response.getPermissionName();
        boolean p= response.isPermanentlyDenied();
        // Called the same way for permanent and temporary denials.
        callback.onRetry();

    }

    /**
     * Left empty, so no rationale is shown for this permission.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
    }
}
