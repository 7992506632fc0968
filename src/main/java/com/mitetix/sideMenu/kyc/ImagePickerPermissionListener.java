/*
 * Dexter callback for a check of several permissions. Once the check finishes, it offers the image
 * source dialog for the upload KYC fragment.
 */
package com.mitetix.sideMenu.kyc;

import android.app.AlertDialog;

import com.mitetix.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class ImagePickerPermissionListener implements MultiplePermissionsListener {

    public final UploadKycDetailsFragment fragment;

    public ImagePickerPermissionListener(UploadKycDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {

        // The report is not inspected, so the dialog appears whether or not the permissions were
        // granted. Item indexes 0 to 3 are take photo, gallery, PDF upload and cancel, and the
        // chosen index goes to the DialogActionClickListener in mode 3.
        CharSequence[] items = {fragment.getString(R.string.take_photo), fragment.getString(R.string.choose_from_galary), "Upload PDF", fragment.getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(fragment.getString(R.string.select_image));
        builder.setItems(items, new com.zenrovex.indiasdk.DialogActionClickListener(fragment, 3));
        builder.show();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
    }

}
