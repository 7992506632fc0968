/*
 * Single DialogInterface click handler: the constructor stores a target object and an integer
 * kind, and onClick switches on kind, casts the target to the type that kind expects and acts on
 * it. Kinds 0 to 4 pop a fragment's back stack, save a payment receipt image or defer a retry,
 * reset a multi-selection spinner, prepare a second receipt screen, or cancel a month-year picker
 * dialog. Every other kind forwards the click to a KycActivity. Nothing checks that the target
 * matches its kind, so a mismatch throws ClassCastException when the dialog is clicked.
 */
package com.mitetix.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mitetix.R;
import com.mitetix.hpGas.payment.PaymentReceiptFragment;
import com.mitetix.hpGas.payment.ReceiptDownloadStatusHandler;
import com.mitetix.multispinner.MultiSelectionSpinner;
import com.mitetix.ui.customviews.MonthYearPickerDialogFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.utility.ReceiptNotifier;
import com.google.android.play.core.splitinstall.b0;
import com.evmevel.xopaar.activities.KycActivity;

import java.io.File;

// Dialog button handler shared by several screens; "kind" selects the target's behaviour.
public final class ButtonClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores which: any click pops the back stack, and when getFragmentManager
                // returns null the click has no effect.
                BaseFragment fragment = (BaseFragment) this.target;
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                return;
            }
            case 1: {
                PaymentReceiptFragment fragment = ((PaymentReceiptFragment.ReceiptClickHandler) this.target).getFragment();
                // Only which 0 saves the receipt and only which 1 hides the button and defers
                // work; any other value, including the negative DialogInterface button constants,
                // does nothing.
                if (which != 0) {
                    if (which == 1) {
                        fragment.hideLoading();
                        fragment.getBinding().actionButton.setVisibility(View.GONE);
                        // The posted task runs on the main thread after this callback returns,
                        // once actionButton is already GONE.
                        new Handler(Looper.getMainLooper()).post(new androidx.activity.d_2(fragment, 13));
                    }
                } else {
                    // The loading state and actionButton are hidden before saveViewToImageFile
                    // captures detailContainer, and are restored only if saving fails.
                    fragment.hideLoading();
                    fragment.getBinding().actionButton.setVisibility(View.GONE);
                    File file = DialogHelpersKt.saveViewToImageFile(fragment.getBinding().detailContainer);
                    // A null file means the save failed: the error string goes to b0.y, then
                    // showLoading and VISIBLE undo the two hiding steps above so the screen
                    // returns to its earlier state.
                    if (file == null) {
                        b0.y(fragment.requireContext(), fragment.getString(R.string.something_went_wrong_try_again));
                        fragment.showLoading();
                        fragment.getBinding().actionButton.setVisibility(View.VISIBLE);
                    } else {
                        File absoluteFile = file.getAbsoluteFile();
                        FragmentActivity activity = fragment.getActivity();
                        // The notification is skipped when getActivity returns null, but the media
                        // scan below still calls requireActivity, which throws
                        // IllegalStateException when there is no activity.
                        if (activity != null) {
                            Bundle arguments = fragment.getArguments();
                            // Each value falls back twice: a missing key yields "-" from
                            // getString, and a null Bundle yields null, which the concat replaces
                            // with "-"; with no arguments at all this line reads "Transaction
                            // Reference : -".
                            String transactionId = arguments != null ? arguments.getString("TRANSACTION_ID", "-") : null;
                            String referenceLine = "Transaction Reference : ".concat(transactionId == null ? "-" : transactionId);
                            Bundle sourceArguments = fragment.getArguments();
                            String paymentSource = sourceArguments != null ? sourceArguments.getString("PAYMENT_SOURCE", "-") : null;
                            String modeLine = "Payment Mode : ".concat(paymentSource == null ? "-" : paymentSource);
                            Bundle statusArguments = fragment.getArguments();
                            // Unlike the two lines above, a null status becomes an empty string,
                            // so a null Bundle gives "Status : ", while a Bundle without the key
                            // gives "Status : -".
                            String status = statusArguments != null ? statusArguments.getString("TRANSACTION_STATUS", "-") : null;
                            ReceiptNotifier.showReceiptNotification(activity, absoluteFile, referenceLine, modeLine,
                                    "Status : ".concat(status == null ? "" : status));
                        }
                        // Runs after the optional notification and is given the absolute path plus
                        // a ReceiptDownloadStatusHandler bound to this fragment as its callback.
                        DialogHelpersKt.scanMediaFile(fragment.requireActivity(), file.getAbsolutePath(),
                                new ReceiptDownloadStatusHandler(fragment));
                    }
                }
                return;
            }
            case 2: {
                // Kind 2 resets the spinner: selectedItems ends up holding only defaultItem, and
                // the first initialSelection.length entries of currentSelection are overwritten;
                // arraycopy throws if currentSelection is shorter than initialSelection.
                MultiSelectionSpinner spinner = (MultiSelectionSpinner) this.target;
                spinner.selectedItems.clear();
                spinner.selectedItems.add(spinner.defaultItem);
                boolean[] initialSelection = spinner.initialSelection;
                System.arraycopy(initialSelection, 0, spinner.currentSelection, 0, initialSelection.length);
                return;
            }
            case 3: {
                com.mitetix.paymentreceipt.PaymentReceiptFragment receiptFragment =
                        ((com.mitetix.paymentreceipt.PaymentReceiptFragment.BindingCallback) this.target).fragment;
                // Which 0 and 1 take the same three steps (loading dialog, shareIcon and totalText
                // shown) and differ only in the task posted afterwards; other which values do
                // nothing.
                if (which != 0) {
                    if (which == 1) {
                        receiptFragment.showLoadingDialog();
                        receiptFragment.binding.shareIcon.setVisibility(View.VISIBLE);
                        receiptFragment.binding.totalText.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).post(new androidx.activity.k(receiptFragment, 8));
                    }
                } else {
                    receiptFragment.showLoadingDialog();
                    receiptFragment.binding.shareIcon.setVisibility(View.VISIBLE);
                    receiptFragment.binding.totalText.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).post(new androidx.activity.m(receiptFragment, 10));
                }
                return;
            }
            case 4: {
                // Kind 4 cancels the picker's dialog, which also fires any cancel listener set on
                // it; a null dialog means the click is ignored.
                MonthYearPickerDialogFragment dialogFragment = (MonthYearPickerDialogFragment) this.target;
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            // Every kind outside 0 to 4 arrives here, so such a listener's target must be a
            // KycActivity; the dialog and which pass through unchanged.
            default:
                ((KycActivity) this.target).onDialogDismiss(dialogInterface, which);
        }
    }

    /**
     * Arguments come target first and kind second, the reverse of the field order; callers must
     * pair each kind with a target of the matching type.
     */
    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
