/*
 * When the dialog it is set on is dismissed, asks the given AddMemberFragment for the
 * contacts-read permission.
 */
package com.mitetix.sideMenu;

import android.content.DialogInterface;

public final class DismissPermissionListener implements DialogInterface.OnDismissListener {

    public final AddMemberFragment fragment;

    public DismissPermissionListener(AddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Request the contacts permission once the dialog is dismissed
        String[] requiredPermission = new String[]{android.Manifest.permission.READ_CONTACTS};
        // Request code 1 comes back in the fragment's onRequestPermissionsResult, where it
        // identifies this request.
        fragment.requestPermissions(requiredPermission, 1);
    }
}
