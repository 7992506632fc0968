/*
 * Routes dialog clicks for several screens by type, casting target to the screen that branch
 * serves; any type outside 0 to 6 falls to the month-year picker branch. Types 0 and 1 abort the
 * current payment through the screen's PaymentSummaryViewModel. Type 2 turns the selected spinner
 * entry into a file name and starts a camera, gallery or PDF pick. Types 3 and 4 open this app's
 * system settings page, type 5 hands over to MultiSelectionSpinner, and type 6 prints the loaded
 * web page.
 */
package com.zenrovex.indiasdk;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.mitetix.appu.DocumentUploadFragment;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.NumberPickerBinding;
import com.mitetix.databinding.ProfileFormBinding;
import com.mitetix.databinding.WebViewBinding;
import com.mitetix.fragments.payBypayCode.SharePaycodeFragment;
import com.mitetix.multispinner.MultiSelectionSpinner;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentStatusActivity;
import com.mitetix.ui.customviews.MonthYearPickerDialogFragment;
import com.mitetix.utility.DeviceUtils;

import java.io.File;

import kotlin.text.StringsKt;
import payment.viewmodel.PaymentSummaryViewModel;

public final class OptionClickListener implements DialogInterface.OnClickListener {

    /**
     * Typed Object. A target that does not match the class its type casts to fails with
     * ClassCastException on click, including for an unlisted type in the default branch.
     */
    public final Object target;
    public final int type;

    public OptionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                PayOptionsActivity activity = (PayOptionsActivity) target;
                int i = PayOptionsActivity.DEFAULT_INT;
                activity.getClass();
                // Builds the abort request from the order details of paymentViewModel, with an
                // empty tracking ID, and sends it through orderViewModel.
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
                WebViewActivity activity = (WebViewActivity) target;
                PaymentSummaryViewModel paymentSummaryViewModel = activity.viewModel;
                activity.getApplicationContext();
                // Reuses the payData the web view activity already holds instead of building a new
                // one.
                paymentSummaryViewModel.abortTransaction(activity.payData);
                return;
            }
            case 2: {
                DocumentUploadFragment documentUploadFragment = (DocumentUploadFragment) target;
                String str;
                // Items 0 to 3 are camera, gallery, PDF and cancel. Each file item is named after
                // the selected entry of countrySpinner when the active section is 0, otherwise of
                // stateSpinner. Dots and slashes become underscores, so "I.D/Card" gives
                // "I_D_Card.jpg" or "I_D_Card.pdf" and the name holds no path separator. The
                // spinner must have a selection, since getSelectedItem() returns null without one.
                if (which == 0) {
                    if (documentUploadFragment.getActiveSection() == 0) {
                        ProfileFormBinding profileFormBinding = documentUploadFragment.getBinding();
                        str = StringsKt.replace(StringsKt.replace(profileFormBinding.countrySpinner.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".jpg";
                    } else {
                        ProfileFormBinding profileFormBinding2 = documentUploadFragment.getBinding();
                        str = StringsKt.replace(StringsKt.replace(profileFormBinding2.stateSpinner.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".jpg";
                    }
                    documentUploadFragment.setDocumentTitle(str);
                    File createPictureFile = DeviceUtils.createPictureFile(str, documentUploadFragment.getActivity());
                    // createPictureFile may return null; then nothing is launched and the title
                    // set above stays.
                    if (createPictureFile != null) {
                        documentUploadFragment.setPhotoFile(createPictureFile);
                        Uri uri = FileProvider.getUriForFile(documentUploadFragment.requireContext(), "com.mitetix.provider", documentUploadFragment.getPhotoFile());
                        documentUploadFragment.getPickImageLauncher().launch(uri);
                    }
                } else if (which == 1) {
                    if (documentUploadFragment.getActiveSection() == 0) {
                        ProfileFormBinding profileFormBinding3 = documentUploadFragment.getBinding();
                        str = StringsKt.replace(StringsKt.replace(profileFormBinding3.countrySpinner.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".jpg";
                    } else {
                        ProfileFormBinding profileFormBinding4 = documentUploadFragment.getBinding();
                        str = StringsKt.replace(StringsKt.replace(profileFormBinding4.stateSpinner.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".jpg";
                    }
                    documentUploadFragment.setPrimaryLabel(str);
                    // Request codes 102 (gallery) and 103 (PDF) come back with the result in the
                    // fragment's onActivityResult.
                    documentUploadFragment.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 102);
                } else if (which == 2) {
                    if (documentUploadFragment.getActiveSection() == 0) {
                        ProfileFormBinding profileFormBinding5 = documentUploadFragment.getBinding();
                        str = StringsKt.replace(StringsKt.replace(profileFormBinding5.countrySpinner.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".pdf";
                    } else {
                        ProfileFormBinding profileFormBinding6 = documentUploadFragment.getBinding();
                        str = StringsKt.replace(StringsKt.replace(profileFormBinding6.stateSpinner.getSelectedItem().toString(), ".", "_", false), "/", "_", false) + ".pdf";
                    }
                    documentUploadFragment.setSecondaryLabel(str);
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType("application/pdf");
                    intent.addCategory("android.intent.category.OPENABLE");
                    // 1 is FLAG_GRANT_READ_URI_PERMISSION, added to the existing flags.
                    intent.setFlags(intent.getFlags() | 1);
                    documentUploadFragment.startActivityForResult(intent, 103);
                } else if (which == 3) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                BaseFragment baseFragment = (BaseFragment) target;
                int i1 = BaseFragment.DEFAULT_VALUE;
                // The package: URI with this app's own package name opens the settings screen on
                // this app's details page. Type 3 starts it from the host activity, and type 4
                // below from the fragment itself.
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.parse("package:" + baseFragment.requireContext().getPackageName()));
                baseFragment.requireActivity().startActivity(intent2);
                return;
            }
            case 4: {
                SharePaycodeFragment sharePaycodeFragment = (SharePaycodeFragment) target;
                int i2 = PayOptionsListViewActivity.DEFAULT_INT;
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent3.setData(Uri.parse("package:" + sharePaycodeFragment.requireContext().getPackageName()));
                sharePaycodeFragment.startActivity(intent3);
                return;
            }
            case 5: {
                // The spinner handles the whole click; which is not passed on.
                MultiSelectionSpinner.handleDialogClick((MultiSelectionSpinner) target);
                return;
            }
            case 6: {
                SuvidhaClubPaymentStatusActivity suvidhaClubPaymentStatusActivity = (SuvidhaClubPaymentStatusActivity) target;
                // Only item 0 prints. A null webView field is taken to mean the page has not
                // loaded, so a short toast (duration 0 is LENGTH_SHORT) is shown instead.
                if (which != 0) {
                    return;
                } else if (suvidhaClubPaymentStatusActivity.webView == null) {
                    Toast.makeText(suvidhaClubPaymentStatusActivity, "WebPage not fully loaded", 0).show();
                    return;
                } else {
                    PrintManager printManager = (PrintManager) suvidhaClubPaymentStatusActivity.getSystemService("print");
                    WebViewBinding webViewBinding = suvidhaClubPaymentStatusActivity.binding;
                    // The job name labels both the adapter and the print job. Default print
                    // attributes let the system print dialog choose paper and layout. If no print
                    // manager is returned, nothing happens.
                    PrintDocumentAdapter createPrintDocumentAdapter = webViewBinding.webView.createPrintDocumentAdapter("suvidha_club_invoice");
                    if (printManager != null) {
                        printManager.print("suvidha_club_invoice", createPrintDocumentAdapter, new PrintAttributes.Builder().build());
                        return;
                    }
                    return;
                }
            }
            default: {
                // Reached for type 7 and any other unlisted value. onDateSet gets secondPicker as
                // the year and firstPicker plus 1 as the month, with day 1, so a first picker
                // value of 0 arrives as 1. Without a listener the click does nothing.
                MonthYearPickerDialogFragment monthYearPickerDialogFragment = (MonthYearPickerDialogFragment) target;
                DatePickerDialog.OnDateSetListener onDateSetListener = monthYearPickerDialogFragment.dateSetListener;
                if (onDateSetListener != null) {
                    NumberPickerBinding numberPickerBinding = monthYearPickerDialogFragment.binding;
                    int value = numberPickerBinding.secondPicker.getValue();
                    NumberPickerBinding numberPickerBinding2 = monthYearPickerDialogFragment.binding;
                    onDateSetListener.onDateSet(null, value, numberPickerBinding2.firstPicker.getValue() + 1, 1);
                    return;
                }
                return;
            }
        }
    }
}
