/*
 * Requests contact-reading permission through the pay-your-friend fragment each time the dialog it
 * listens to is dismissed.
 */
package com.mitetix.payyourfriend;

import android.Manifest;
import android.content.DialogInterface;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    public final PayYourFriendFragment fragment;

    public PermissionDismissListener(PayYourFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Request code 1 tags this request so the fragment's permission-result callback can
        // recognise it.
        fragment.requestPermissions(
                new String[]{Manifest.permission.READ_CONTACTS},
                1
        );
    }
}
