/*
 * Defers one action on a screen or other object until this Runnable is run. The constructor pairs
 * a target with an int kind, and run() casts the target to the class that kind expects and
 * performs one step. Kind 7 fetches payment options for the stored order and hands the result to
 * AppuPaymentResultHandler. Kind 8 captures a receipt card and converts it to PDF, and kind 9
 * repeats the version check and counts the retry. Kind 10 saves a UPI receipt image, posts a
 * notification and scans the file into media, and kind 11 saves transaction details as a bitmap
 * and opens a share chooser. A target whose class does not match its kind throws
 * ClassCastException at the cast.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.constants.AppConstants;
import com.mitetix.databinding.MerchantPaymentBinding;
import com.mitetix.databinding.TransactionDetailsBinding;
import com.mitetix.databinding.ReceiptDetailBinding;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.paybyqr.AppuPaymentResultHandler;
import com.mitetix.paybyqr.PaymentOptionsAppuActivity;
import com.mitetix.paymentreceipt.PaymentReceiptFragment;
import com.mitetix.paymentreceipt.ShareReceiptCallback;
import com.mitetix.splash.GlanceActivity;
import com.mitetix.tpap.merchantpayment.ReceiptDownloadResultHandler;
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.utility.ReceiptNotifier;
import com.mitetix.viewstatement.txndetails.TransactionDetailsFragment;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


/**
 * Runs one of several deferred actions on {@code b}; {@code a} selects which.
 */
public final class k implements Runnable {

    /**
     * The object the action works on; its runtime class has to match the cast in the branch that a
     * selects.
     */
    public final Object b;

    /**
     * Branch selector read by run(); being final, one instance performs the same action every time
     * it is run.
     */
    public final int a;

    /**
     * Only the app's kinds are kept (7: the APPU order's check after the gateway, 8: the payment
     * receipt as a PDF, 9: a retry of the version check, 10: the UPI receipt download, 11: the
     * transaction details shared as an image); any other kind does nothing.
     */
    public k(Object target, int kind) {
        // The kind is not checked here; an unmatched value only shows up later, as a run() that
        // does nothing.
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        int kind = this.a;
        // Stays null; it is only the fallback arm of the binding null check in kind 10.
        MerchantPaymentBinding missingMerchantBinding = null;
        // Stays null; it is only the fallback arm of the binding null check in kind 8.
        ReceiptDetailBinding missingReceiptBinding = null;
        Object target = this.b;
        switch (kind) {
            case 7:
                // Throws ClassCastException if a kind-7 task was built with any other target.
                PaymentOptionsAppuActivity paymentOptionsAppuActivity = (PaymentOptionsAppuActivity) target;
                // The order is the one PaymentQrResultHandler kept in currentOrderId before the gateway opened.
                ObserverExtensionsKt.observeInActivity(paymentOptionsAppuActivity, paymentOptionsAppuActivity.getPaymentViewModel().fetchPaymentOptions(paymentOptionsAppuActivity.getTransactionFor(), AppConstants.currentOrderId), new AppuPaymentResultHandler(paymentOptionsAppuActivity));
                return;
            case 8:
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) target;
                ReceiptDetailBinding receiptDetailBinding = paymentReceiptFragment.binding;
                // The capture comes first, so the share icon and total text are hidden only after
                // this file has been written.
                File saveViewToImageFile = DialogHelpersKt.saveViewToImageFile((receiptDetailBinding == null ? null : receiptDetailBinding).summaryCard);
                ReceiptDetailBinding receiptDetailBinding2 = paymentReceiptFragment.binding;
                ViewExtensionsKt.hide((receiptDetailBinding2 == null ? null : receiptDetailBinding2).shareIcon);
                ReceiptDetailBinding receiptDetailBinding3 = paymentReceiptFragment.binding;
                ViewExtensionsKt.hide((receiptDetailBinding3 != null ? receiptDetailBinding3 : missingReceiptBinding).totalText);
                // Called before the null check, so the fragment's post-capture step runs whether
                // or not the capture succeeded.
                paymentReceiptFragment.onScreenshotTaken();
                // A null file means the capture failed: the fragment's something-went-wrong string
                // goes to b0.y and no PDF is made.
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                    return;
                } else {
                    // ShareReceiptCallback receives both the fragment and the source image file
                    // along with the PDF conversion of that image's path.
                    DialogHelpersKt.saveImageAsPdf(saveViewToImageFile.getAbsolutePath(), new ShareReceiptCallback(paymentReceiptFragment, saveViewToImageFile));
                    return;
                }
            case 9:
                GlanceActivity glanceActivity = (GlanceActivity) target;
                // The counter is raised after each call, so it counts completed attempts; starting
                // from 0, two runs leave retryCount at 2.
                glanceActivity.checkAppVersion();
                glanceActivity.retryCount++;
                return;
            case 10:
                UpiPaymentReceiptFragment upiPaymentReceiptFragment = (UpiPaymentReceiptFragment) target;
                MerchantPaymentBinding merchantPaymentBinding = upiPaymentReceiptFragment.binding;
                // Unlike kind 8, nothing is hidden here and onScreenshotTaken is not called; only
                // the row container is captured.
                File saveViewToImageFile2 = DialogHelpersKt.saveViewToImageFile((merchantPaymentBinding == null ? null : merchantPaymentBinding).rowContainer);
                if (saveViewToImageFile2 == null) {
                    com.google.android.play.core.splitinstall.b0.y(upiPaymentReceiptFragment.requireContext(), upiPaymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                    return;
                }
                // The absolute File goes to the notification, while the media scan below uses the
                // path string of the original file.
                File absoluteFile = saveViewToImageFile2.getAbsoluteFile();
                FragmentActivity activity = upiPaymentReceiptFragment.getActivity();
                // Without an attached activity the notification is skipped, but the media scan
                // below still runs.
                if (activity != null) {
                    // The dash is the placeholder for both lines; str is reassigned to the amount
                    // only after the transaction ID line is built.
                    String str = "-";
                    BaseBundle arguments = upiPaymentReceiptFragment.getArguments();
                    // getString returns the default only when the key is absent; the null check
                    // below also covers missing arguments, so with no arguments the line reads
                    // "UPI Transaction ID : -".
                    String string = arguments == null ? null : arguments.getString("INTENT_DATA_1", str);
                    if (string == null) {
                        string = str;
                    }
                    String transactionIdLine = "UPI Transaction ID : ".concat(string);
                    BaseBundle arguments2 = upiPaymentReceiptFragment.getArguments();
                    String string2 = arguments2 == null ? null : arguments2.getString("INTENT_DATA_3", str);
                    if (string2 != null) {
                        str = string2;
                    }
                    String amountLine = "Amount : ".concat(str);
                    MerchantPaymentBinding merchantPaymentBinding2 = upiPaymentReceiptFragment.binding;
                    // The date comes from the text currently shown in detailText, not from the
                    // fragment arguments.
                    ReceiptNotifier.showReceiptNotification(activity, absoluteFile, transactionIdLine, amountLine, "Transaction Date : " + (merchantPaymentBinding2 != null ? merchantPaymentBinding2 : missingMerchantBinding).detailText.getText());
                }
                // Runs after the notification; requireActivity throws IllegalStateException when
                // the fragment has no activity, unlike the getActivity check above.
                DialogHelpersKt.scanMediaFile(upiPaymentReceiptFragment.requireActivity(), saveViewToImageFile2.getAbsolutePath(), new ReceiptDownloadResultHandler(upiPaymentReceiptFragment));
                return;
            case 11:
                TransactionDetailsFragment transactionDetailsFragment = (TransactionDetailsFragment) target;
                Context requireContext = transactionDetailsFragment.requireContext();
                TransactionDetailsBinding transactionDetailsBinding0 = transactionDetailsFragment.binding;
                // A null Pair means the capture failed; otherwise its second element is the Bitmap
                // that is shared below.
                kotlin.Pair saveViewAsPng = DialogHelpersKt.saveViewAsPng(requireContext, (transactionDetailsBinding0 == null ? null : transactionDetailsBinding0).detailsLayout);
                TransactionDetailsBinding transactionDetailsBinding = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding == null ? null : transactionDetailsBinding).shareIcon);
                TransactionDetailsBinding transactionDetailsBinding2 = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding2 == null ? null : transactionDetailsBinding2).downloadButton);
                // Called before the null check, so the post-capture step runs on failure too.
                transactionDetailsFragment.onScreenshotTaken();
                if (saveViewAsPng == null) {
                    com.google.android.play.core.splitinstall.b0.y(transactionDetailsFragment.requireContext(), transactionDetailsFragment.getString(R.string.something_went_wrong_try_again));
                    return;
                }
                // The timestamp names the gallery entry as "img_" followed by year, month, day, an
                // underscore, then hour, minute and second.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                Context context = transactionDetailsFragment.getContext();
                // insertImage writes the bitmap to the shared image store and returns its content
                // URI as a string, or null when the insert fails.
                String insertImage = MediaStore.Images.Media.insertImage(context == null ? null : context.getContentResolver(), (Bitmap) saveViewAsPng.getSecond(), "img_".concat(format), null);
                // When no URI comes back, nothing is shared and no error message is shown.
                if (insertImage != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", Uri.parse(insertImage));
                    Context context2 = transactionDetailsFragment.getContext();
                    // If the fragment has no context by now, the share is skipped silently.
                    if (context2 != null) {
                        context2.startActivity(Intent.createChooser(intent, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
