/*
 * Answers clicks in several unrelated dialogs through one listener: the branch chosen by type
 * casts target to its screen and acts on which, the tapped item index. The two payment branches
 * copy the current order's identifiers into a new CCPayDataModel and ask the screen's
 * PaymentSummaryViewModel to abort that transaction. The document branches map items 0 to 3 to
 * camera, gallery, PDF picker and dismiss, and store the chosen file or URI on the fragment before
 * launching. The receipt branches post their work to the main looper instead of running it inside
 * the click.
 */
package com.zenrovex.indiasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.mitetix.databinding.TransactionDetailsBinding;
import com.mitetix.hpGas.IdentityProofFragment;
import com.mitetix.sideMenu.kyc.UploadKycDetailsFragment;
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment;
import com.mitetix.viewstatement.txndetails.TransactionDetailsFragment;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentStatusActivity;
import com.mitetix.ui.customviews.MonthYearPickerDialogFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import payment.viewmodel.PaymentSummaryViewModel;

/**
 * Dialog listener shared by several screens. type picks the branch, and target must match the
 * class that branch casts to. Any type other than 0 to 7 does nothing (the library-only bank page
 * branch is not kept: nothing in the app creates this listener for it).
 */
public final class DialogActionClickListener implements DialogInterface.OnClickListener {

    /**
     * Typed Object, so a wrong pairing with type shows up only as a ClassCastException when a
     * click arrives, not at construction.
     */
    public final Object target;
    public final int type;

    public DialogActionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped item index for list dialogs; button clicks arrive as negative
        // constants such as DialogInterface.BUTTON_POSITIVE (-1) and reach each branch's fallback,
        // not an item action.
        switch (type) {
            case 0: {
                PayOptionsListViewActivity activity = (PayOptionsListViewActivity) target;
                int i = PayOptionsListViewActivity.DEFAULT_INT;
                activity.getClass();
                // Copies order ID, currency, amount, access code, response hash and tId from the
                // activity's order details; the tracking ID is an empty string. The request is
                // then sent through orderViewModel, not the view model the data came from.
                CCPayDataModel payData = new CCPayDataModel();
                payData.setOrderId(activity.paymentViewModel.orderDetails.orderId);
                payData.setCurrency(activity.paymentViewModel.orderDetails.currency);
                payData.setAmount(activity.paymentViewModel.orderDetails.amount);
                payData.setAccessCode(activity.paymentViewModel.orderDetails.accessCode);
                payData.setResponseHash(activity.paymentViewModel.orderDetails.responseHash);
                payData.setTId(activity.paymentViewModel.orderDetails.tId);
                payData.setTrackingId("");
                PaymentSummaryViewModel paymentSummaryViewModel = activity.orderViewModel;
                activity.getApplicationContext();
                paymentSummaryViewModel.abortTransaction(payData);
                return;
            }
            case 1: {
                PayOptionsSheet payOptionsSheet = (PayOptionsSheet) target;
                int i2 = PayOptionsSheet.DEFAULT_FLAG;
                payOptionsSheet.getClass();
                // Same abort steps as type 0, reading payOptionsViewModel and sending through the
                // sheet's breakupViewModel.
                CCPayDataModel payData2 = new CCPayDataModel();
                payData2.setOrderId(payOptionsSheet.payOptionsViewModel.orderDetails.orderId);
                payData2.setCurrency(payOptionsSheet.payOptionsViewModel.orderDetails.currency);
                payData2.setAmount(payOptionsSheet.payOptionsViewModel.orderDetails.amount);
                payData2.setAccessCode(payOptionsSheet.payOptionsViewModel.orderDetails.accessCode);
                payData2.setResponseHash(payOptionsSheet.payOptionsViewModel.orderDetails.responseHash);
                payData2.setTId(payOptionsSheet.payOptionsViewModel.orderDetails.tId);
                payData2.setTrackingId("");
                PaymentSummaryViewModel paymentSummaryViewModel2 = payOptionsSheet.breakupViewModel;
                payOptionsSheet.getContext();
                paymentSummaryViewModel2.abortTransaction(payData2);
                return;
            }
            case 2: {
                IdentityProofFragment identityProofFragment = (IdentityProofFragment) target;
                // Items 0 to 3 are camera, gallery, PDF and cancel; a button value such as -1
                // matches none and nothing happens here.
                if (which == 0) {
                    identityProofFragment.takePhoto();
                } else if (which == 1) {
                    identityProofFragment.pickImage();
                } else if (which == 2) {
                    identityProofFragment.pickPdf();
                } else if (which == 3) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                UploadKycDetailsFragment uploadKycDetailsFragment = (UploadKycDetailsFragment) target;
                int i5 = UploadKycDetailsFragment.DEFAULT_INDEX;
                // Item 0 (camera) skips the nested checks and runs the code after this block;
                // items 1 and 2 open pickers, and any other which, including a button constant,
                // dismisses the dialog.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT");
                            intent2.setType("application/pdf");
                            intent2.addCategory("android.intent.category.OPENABLE");
                            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, OR'd in so flags
                            // already on the intent are kept.
                            intent2.setFlags(intent2.getFlags() | 1);
                            uploadKycDetailsFragment.activityLauncher.launch(intent2);
                        } else {
                            dialog.dismiss();
                        }
                    } else {
                        uploadKycDetailsFragment.imagePickerLauncher.launch("image/*");
                    }
                    return;
                }
                // Names the photo after the current local time as yyyyMMdd_HHmmss plus an
                // underscore. createTempFile adds random characters and .jpg, so two taps in the
                // same second still get distinct files in the app's external Pictures folder.
                Date date = new Date();
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(date);
                String str2 = format + "_";
                File externalFilesDir = uploadKycDetailsFragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                try {
                    uploadKycDetailsFragment.selectedFile = File.createTempFile(str2, ".jpg", externalFilesDir);
                } catch (IOException e) {
                    // An IOException from file creation is rethrown unchecked and the camera is
                    // not launched.
                    throw sneakyThrow(e);
                }
                Context requireContext2 = uploadKycDetailsFragment.requireContext();
                File file3 = uploadKycDetailsFragment.selectedFile;
                // The camera writes to a content URI, not the raw file. getUriForFile throws
                // unless "com.mitetix.provider" matches a FileProvider authority declared for the
                // app. Both the file and the URI are stored on the fragment before launch.
                uploadKycDetailsFragment.selectedUri = FileProvider.getUriForFile(requireContext2, "com.mitetix.provider", file3);
                uploadKycDetailsFragment.cameraFileLauncher.launch(uploadKycDetailsFragment.selectedUri);
                return;
            }
            case 4: {
                // target is the receipt helper here; the fragment it wraps comes from its outer
                // field.
                UpiPaymentReceiptFragment upiPaymentReceiptFragment = ((UpiPaymentReceiptFragment.ReceiptDownloadActions) target).outer;
                // Items 0 and 1 post different runnables to the main looper, so the work runs
                // after this click handler returns; other values do nothing.
                if (which != 0) {
                    if (which == 1) {
                        new Handler(Looper.getMainLooper()).post(new androidx.activity.m(upiPaymentReceiptFragment, 12));
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new androidx.activity.k(upiPaymentReceiptFragment, 10));
                }
                return;
            }
            case 5: {
                TransactionDetailsFragment transactionDetailsFragment = ((TransactionDetailsFragment.BindingCallback) target).getFragment();
                // Both items first prepare the receipt view and show its header and heading, then
                // post the rest. That work therefore runs after this handler returns, with both
                // views already visible. Other values return with the screen unchanged.
                if (which != 0) {
                    if (which != 1) {
                        return;
                    }
                    transactionDetailsFragment.prepareReceiptView();
                    TransactionDetailsBinding transactionDetailsBinding = transactionDetailsFragment.binding;
                    transactionDetailsBinding.receiptHeaderView.setVisibility(View.VISIBLE);
                    TransactionDetailsBinding transactionDetailsBinding2 = transactionDetailsFragment.binding;
                    transactionDetailsBinding2.paymentReceiptHeading.setVisibility(View.VISIBLE);
                    android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                    handler.post(new androidx.activity.m(transactionDetailsFragment, 13));
                } else {
                    transactionDetailsFragment.prepareReceiptView();
                    TransactionDetailsBinding transactionDetailsBinding3 = transactionDetailsFragment.binding;
                    transactionDetailsBinding3.receiptHeaderView.setVisibility(View.VISIBLE);
                    TransactionDetailsBinding transactionDetailsBinding4 = transactionDetailsFragment.binding;
                    transactionDetailsBinding4.paymentReceiptHeading.setVisibility(View.VISIBLE);
                    new android.os.Handler(Looper.getMainLooper()).post(new androidx.activity.k(transactionDetailsFragment, 11));
                }
                return;
            }
            // The receipt dialog of the Suvidha Club payment status: its only option saves the page
            // as a PDF.
            case 6: {
                SuvidhaClubPaymentStatusActivity activity = (SuvidhaClubPaymentStatusActivity) target;
                if (which == 0) {
                    SuvidhaClubPaymentStatusActivity.printInvoice(activity);
                }
                return;
            }
            // OK of the month-year picker: the picked month (0-based, as Calendar.MONTH) and year
            // go to its listener, with day 1.
            case 7: {
                MonthYearPickerDialogFragment picker = (MonthYearPickerDialogFragment) target;
                if (picker.dateSetListener != null) {
                    // onDateSet takes year, month and day, so secondPicker supplies the year and
                    // firstPicker the month with no offset, unlike OptionClickListener's default
                    // branch, which adds 1. Nothing happens when no listener is set.
                    picker.dateSetListener.onDateSet(null, picker.binding.secondPicker.getValue(), picker.binding.firstPicker.getValue(), 1);
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original exception propagates as
        // it is; the declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
