/*
 * Defers one step on a target object until this Runnable runs: run() casts b to the class that
 * kind a expects and acts once. Kind 5 asks the bank page's web view for the display style of a
 * frame element and passes the result to JsCssInjectCallback, and kind 6 sets a bottom sheet to
 * half expanded. Kind 8 loads the notification fragment's current page and clears its refreshing
 * flag. Kinds 10, 12 and 13 capture a receipt view to an image file, then either post a
 * notification and scan the file or convert it to PDF. A target whose class does not match its
 * kind throws ClassCastException.
 */
package androidx.activity;



import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.zenrovex.indiasdk.WebViewActivity;
import com.mitetix.R;
import com.mitetix.databinding.MerchantPaymentBinding;
import com.mitetix.databinding.TransactionDetailsBinding;
import com.mitetix.databinding.ReceiptDetailBinding;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.notification.NotificationFragment;
import com.mitetix.paymentreceipt.PaymentReceiptFragment;
import com.mitetix.paymentreceipt.ReceiptDownloadCallback;
import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.utility.ReceiptNotifier;
import com.mitetix.tpap.merchantpayment.ReceiptDownloadAction;
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment;
import com.mitetix.viewstatement.txndetails.ReceiptShareHandler;
import com.mitetix.viewstatement.txndetails.TransactionDetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;


import java.io.File;


/**
 * Runs one of several deferred actions on {@code b}; {@code a} selects which.
 */
public final class m implements Runnable {
    /**
     * Picks the branch in run(). Only the app's kinds are kept (5: the bank page's security-module
     * check, 6: a sheet opening half expanded, 8: the next notifications page, 10, 12 and 13:
     * receipt images); any other kind does nothing.
     */
    public final int a;
    /**
     * The target cast in run(); its class must match the branch that a selects.
     */
    public final Object b;

    /**
     * Stores both values without checks; an unmatched kind only shows up as a run() that does
     * nothing.
     */
    public m(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        Object target = this.b;
        int kind = this.a;
        // These two stay null; each is only the fallback arm of a binding null check below.
        TransactionDetailsBinding missingDetailsBinding = null;
        MerchantPaymentBinding missingMerchantBinding = null;
        // Stays null unless kind 10 finds fragment arguments.
        String status = null;
        switch (kind) {
            case 5: {
                WebViewActivity webViewActivity = (WebViewActivity) target;
                // The expression evaluates to the display style of the chksecmod element inside
                // the bottom_frame frame; evaluateJavascript delivers the result to the callback
                // asynchronously.
                webViewActivity.webView.evaluateJavascript("javascript:window.frames[\"bottom_frame\"].document.getElementById(\"chksecmod\").style.display", new com.zenrovex.indiasdk.JsCssInjectCallback(webViewActivity));
                return;
            }
            case 6: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                // The sheet is set to half expanded whenever this task runs, not when it is
                // created.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                return;
            }
            case 8: {
                NotificationFragment notificationFragment = (NotificationFragment) target;
                // Loads the page number currently stored in the fragment; isRefreshing is cleared
                // only after loadPage returns, so code reached during that call still sees the
                // previous value.
                notificationFragment.loadPage(notificationFragment.page);
                notificationFragment.isRefreshing = false;
                return;
            }
            case 10: {
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) target;
                ReceiptDetailBinding receiptDetailBinding = paymentReceiptFragment.binding;
                // The capture comes first, so the share icon and total text are hidden only after
                // the image is saved.
                File saveViewToImageFile = DialogHelpersKt.saveViewToImageFile((receiptDetailBinding == null ? null : receiptDetailBinding).summaryCard);
                ReceiptDetailBinding receiptDetailBinding2 = paymentReceiptFragment.binding;
                ViewExtensionsKt.hide((receiptDetailBinding2 == null ? null : receiptDetailBinding2).shareIcon);
                ReceiptDetailBinding receiptDetailBinding3 = paymentReceiptFragment.binding;
                ViewExtensionsKt.hide((receiptDetailBinding3 == null ? null : receiptDetailBinding3).totalText);
                // Called before the null check, so the post-capture step runs even when saving
                // failed.
                paymentReceiptFragment.onScreenshotTaken();
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                } else {
                    File absoluteFile = saveViewToImageFile.getAbsoluteFile();
                    FragmentActivity activity = paymentReceiptFragment.getActivity();
                    // Without an activity neither the notification nor the media scan happens, so
                    // the file is saved but not reported.
                    if (activity != null) {
                        BaseBundle arguments = paymentReceiptFragment.getArguments();
                        // A missing key gives "-", and missing arguments give null, which the next
                        // line also turns into "-".
                        String transactionId = arguments == null ? null : arguments.getString("TRANSACTION_ID", "-");
                        String transactionLine = "Transaction Reference : ".concat(transactionId == null ? "-" : transactionId);
                        BaseBundle arguments2 = paymentReceiptFragment.getArguments();
                        String paymentSource = arguments2 == null ? null : arguments2.getString("PAYMENT_SOURCE", "-");
                        String paymentModeLine = "Payment Mode : ".concat(paymentSource == null ? "-" : paymentSource);
                        BaseBundle arguments3 = paymentReceiptFragment.getArguments();
                        if (arguments3 != null) {
                            // With no arguments, status stays null and the last line becomes
                            // "Status : " with nothing after it, unlike the two lines above, which
                            // fall back to "-".
                            status = arguments3.getString("TRANSACTION_STATUS", "-");
                        }
                        ReceiptNotifier.showReceiptNotification(activity, absoluteFile, transactionLine, paymentModeLine, "Status : ".concat(status == null ? "" : status));
                        // This runs only when there is an activity, after the notification.
                        DialogHelpersKt.scanMediaFile(activity, saveViewToImageFile.getAbsolutePath(), new ReceiptDownloadCallback(paymentReceiptFragment));
                    }
                }
                return;
            }
            case 12: {
                UpiPaymentReceiptFragment upiPaymentReceiptFragment = (UpiPaymentReceiptFragment) target;
                MerchantPaymentBinding merchantPaymentBinding = upiPaymentReceiptFragment.binding;
                // Only the row container is captured; nothing is hidden and onScreenshotTaken is
                // not called for this kind.
                File saveViewToImageFile = DialogHelpersKt.saveViewToImageFile((merchantPaymentBinding != null ? merchantPaymentBinding : missingMerchantBinding).rowContainer);
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(upiPaymentReceiptFragment.requireContext(), upiPaymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                } else {
                    // ReceiptDownloadAction receives the fragment and the source image file along
                    // with the PDF conversion of that path.
                    DialogHelpersKt.saveImageAsPdf(saveViewToImageFile.getAbsolutePath(), new ReceiptDownloadAction(upiPaymentReceiptFragment, saveViewToImageFile));
                }
                return;
            }
            case 13: {
                TransactionDetailsFragment transactionDetailsFragment = (TransactionDetailsFragment) target;
                TransactionDetailsBinding transactionDetailsBinding = transactionDetailsFragment.binding;
                // prepareReceiptView hid the share icon and download button before this task was posted;
                // onScreenshotTaken shows them again after the capture.
                File saveViewToImageFile = DialogHelpersKt.saveViewToImageFile((transactionDetailsBinding == null ? null : transactionDetailsBinding).detailsLayout);
                // The share icon and download button are hidden after the capture, so this hiding
                // does not change the saved image.
                TransactionDetailsBinding transactionDetailsBinding2 = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding2 == null ? null : transactionDetailsBinding2).shareIcon);
                TransactionDetailsBinding transactionDetailsBinding3 = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding3 != null ? transactionDetailsBinding3 : missingDetailsBinding).downloadButton);
                // Runs before the null check, so it happens whether or not the capture succeeded.
                transactionDetailsFragment.onScreenshotTaken();
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(transactionDetailsFragment.requireContext(), transactionDetailsFragment.getString(R.string.something_went_wrong_try_again));
                } else {
                    // ReceiptShareHandler receives the fragment and the source image file along
                    // with the PDF conversion.
                    DialogHelpersKt.saveImageAsPdf(saveViewToImageFile.getAbsolutePath(), new ReceiptShareHandler(transactionDetailsFragment, saveViewToImageFile));
                }
                return;
            }
        }
    }
}
