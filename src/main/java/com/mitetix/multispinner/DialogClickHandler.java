/*
 * Routes a click from one of three dialogs to the object held in target, chosen by the mode fixed
 * at construction. Mode 0 forwards to the multi-selection spinner. Mode 1 either saves the payment
 * receipt view as an image and has it media-scanned, or posts a deferred fragment action. Any
 * other mode runs the KYC document picker: the option index picks camera capture, gallery image,
 * PDF document or dismissal, and each capture or pick first derives a file name from the selected
 * spinner item.
 */
package com.mitetix.multispinner;

import app.misc.ActionRunnable;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.mitetix.R;
import com.mitetix.databinding.KycFormBinding2;
import com.mitetix.paybyqr.ReceiptDownloadHandler;
import com.mitetix.paybyqr.PaymentReceiptFragment;
import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment;
import com.mitetix.utility.DeviceUtils;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.play.core.splitinstall.b0;

import java.io.File;

import kotlin.text.StringsKt;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // Selects which dialog this listener serves: 0 spinner, 1 receipt, otherwise KYC document picker
    public final int mode;
    /**
     * Must be the type that matches mode, since onClick casts it unchecked; a mismatch throws
     * ClassCastException at click time.
     */
    public final Object target;

    public DialogClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                MultiSelectionSpinner multiSelectionSpinner = (MultiSelectionSpinner) this.target;
                // Ignores which, so any button on the spinner dialog triggers the same static
                // handler.
                MultiSelectionSpinner.handleDialogClick(multiSelectionSpinner);
                return;
            case 1:
                PaymentReceiptFragment.ReceiptCallbacks receiptCallbacks = (PaymentReceiptFragment.ReceiptCallbacks) this.target;

                    PaymentReceiptFragment paymentReceiptFragment =receiptCallbacks.fragment;
                    // Option 0 saves the receipt and option 1 posts the fragment action; any other
                    // index does nothing.
                    if (which == 0) {

                        // The download/share actions and the feedback button are hidden while the
                        // receipt view is saved; the null branch below reverses both steps.
                        paymentReceiptFragment.hideContent();
                        paymentReceiptFragment.getBinding().feedback.setVisibility(View.GONE);
                        File exportPath = DialogHelpersKt.saveViewToImageFile(paymentReceiptFragment.getBinding().receipt);
                        if (exportPath == null) {
                            b0.y(paymentReceiptFragment.requireContext(),
                                    paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                            paymentReceiptFragment.showContent();
                            paymentReceiptFragment.getBinding().feedback.setVisibility(View.VISIBLE);
                        } else {
                            // On success nothing is restored in this method; the file's absolute
                            // path goes to scanMediaFile together with a ReceiptDownloadHandler
                            // that holds the fragment and the file.
                            DialogHelpersKt.scanMediaFile(paymentReceiptFragment.requireActivity(), exportPath.getAbsolutePath(), new ReceiptDownloadHandler(paymentReceiptFragment, exportPath));
                        }
                    } else if (which == 1) {
                        // Posting to the main looper runs the action after this click handler
                        // returns rather than inside it.
                        new Handler(Looper.getMainLooper()).post(new ActionRunnable(paymentReceiptFragment, 7));
                    }

                return;
            default:
              AddressProofFragment addressProofFragment = (AddressProofFragment) this.target;
                // Option order is 0 camera, 1 gallery image, 2 PDF, 3 dismiss; index 0 falls
                // through the nested checks to the camera code below, and any index above 3
                // returns silently.
                if (which != 0) {
                    if (which != 1) {
                        if (which != 2) {
                            if (which == 3) {
                                dialog.dismiss();
                                return;
                            }
                            return;
                        }
                        // Proof type 0 names the file after spinnerSecondary's selection, any
                        // other type after spinnerPrimary's; the selected item must be non-null or
                        // toString throws.
                        if (addressProofFragment.getProofTypeIndex() == 0) {
                            KycFormBinding2 kYCInputBinding = addressProofFragment.getBinding();
                            // Dots are replaced before slashes, and the extension is appended only
                            // afterwards, so its own dot survives. For example "Bill/No.5" becomes
                            // "Bill/No_5", then "Bill_No_5", then "Bill_No_5.pdf".
                            addressProofFragment.setAddressFileName(
                                    StringsKt.replace(StringsKt.replace(kYCInputBinding.spinnerSecondary.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".pdf");
                        } else {
                            KycFormBinding2 kYCInputBinding2 = addressProofFragment.getBinding();
                          
                            addressProofFragment.setAddressFileName(
                                    StringsKt.replace(StringsKt.replace(kYCInputBinding2.spinnerPrimary.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".pdf");
                        }
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.setType("application/pdf");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // Read permission is ORed into whatever flags the intent already carries,
                        // so existing flags are kept.
                        intent.setFlags(intent.getFlags() | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        addressProofFragment.startActivityForResult(intent, 103);
                        return;
                    }
                    if (addressProofFragment.getProofTypeIndex() == 0) {
                        KycFormBinding2 imageBinding = addressProofFragment.getBinding();
                        // Same sanitising as the PDF branch, but the name ends in .jpg and is
                        // stored as the identity file name.
                        addressProofFragment.setIdentityFileName(
                                StringsKt.replace(StringsKt.replace(imageBinding.spinnerSecondary.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".jpg");
                    } else {
                        KycFormBinding2 imageBinding2 = addressProofFragment.getBinding();
                        addressProofFragment.setIdentityFileName(
                                StringsKt.replace(StringsKt.replace(imageBinding2.spinnerPrimary.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".jpg");
                    }
                    // Opens the external images collection for picking, paired with the .jpg name
                    // set just above.
                    addressProofFragment.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 102);
                    return;
                }
                if (addressProofFragment.getProofTypeIndex() == 0) {
                    KycFormBinding2 cameraBinding = addressProofFragment.getBinding();
                    // The camera branch stores its sanitised .jpg name through setIdentityNumber,
                    // and createPictureFile below reads it back through getIdentityNumber.
                    addressProofFragment.setIdentityNumber(
                            StringsKt.replace(StringsKt.replace(cameraBinding.spinnerSecondary.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".jpg");
                } else {
                    KycFormBinding2 cameraBinding2 = addressProofFragment.getBinding();
                    addressProofFragment.setIdentityNumber(
                            StringsKt.replace(StringsKt.replace(cameraBinding2.spinnerPrimary.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".jpg");
                }
                File createPictureFile = DeviceUtils.createPictureFile(addressProofFragment.getIdentityNumber(), addressProofFragment.getActivity());
                // If the picture file cannot be created, the click ends with no message and the
                // camera launcher is not started.
                if (createPictureFile != null) {
                    addressProofFragment.setCameraFile(createPictureFile);
                    // The authority string must match a FileProvider declared for the app,
                    // otherwise getUriForFile throws IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(addressProofFragment.requireContext(), "com.mitetix.provider", addressProofFragment.getCameraFile());
                    addressProofFragment.getPickFileLauncher().launch(contentUri);
                    return;
                }
                return;
        }
    }
}
