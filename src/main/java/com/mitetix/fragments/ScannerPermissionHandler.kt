/*
 * Ignores the dialog and asks Dexter to check READ_PHONE_STATE for the fragment's activity,
 * reporting the outcome to the fragment's single-permission listener.
 */
package com.mitetix.fragments

import android.Manifest
import android.app.Dialog
import com.karumi.dexter.Dexter

class ScannerPermissionHandler(private val fragment: ScannerViewFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        Dexter.withContext(fragment.requireActivity())
            .withPermission(Manifest.permission.READ_PHONE_STATE)
            .withListener(fragment.getSinglePermissionListener())
            .check()
    }
}
