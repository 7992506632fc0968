package androidx.activity;



import com.zenrovex.indiasdk.WebViewActivity;
import com.mitetix.R;
import com.mitetix.databinding.MerchantPaymentBinding;
import com.mitetix.databinding.TransactionDetailsBinding;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.utility.DialogHelpersKt;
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
     * Picks the branch in run(). Only the kinds the app posts are kept (5: the bank page's
     * security-module check, 6: a sheet opening half expanded, 12 and 13: receipt images); any
     * other kind does nothing.
     */
    public final int a;
    public final Object b;

    public m(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        Object target = this.b;
        int kind = this.a;
        TransactionDetailsBinding missingDetailsBinding = null;
        MerchantPaymentBinding missingMerchantBinding = null;
        // Stays null when arguments are missing, so the status line ends in an empty string rather
        // than "-", unlike the other two lines.
        String status = null;
        switch (kind) {
            case 5: {
                WebViewActivity webViewActivity = (WebViewActivity) target;
                // WebView calls must run on the WebView's own thread. The result arrives later
                // through the callback, not here.
                webViewActivity.webView.evaluateJavascript("javascript:window.frames[\"bottom_frame\"].document.getElementById(\"chksecmod\").style.display", new com.zenrovex.indiasdk.JsCssInjectCallback(webViewActivity));
                return;
            }
            case 6: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                return;
            }
            case 12: {
                UpiPaymentReceiptFragment upiPaymentReceiptFragment = (UpiPaymentReceiptFragment) target;
                MerchantPaymentBinding merchantPaymentBinding = upiPaymentReceiptFragment.binding;
                // For this fragment the image becomes a PDF here, while the other variant notifies
                // and scans instead.
                File saveViewToImageFile = DialogHelpersKt.saveViewToImageFile((merchantPaymentBinding != null ? merchantPaymentBinding : missingMerchantBinding).rowContainer);
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(upiPaymentReceiptFragment.requireContext(), upiPaymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                } else {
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
                TransactionDetailsBinding transactionDetailsBinding2 = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding2 == null ? null : transactionDetailsBinding2).shareIcon);
                TransactionDetailsBinding transactionDetailsBinding3 = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding3 != null ? transactionDetailsBinding3 : missingDetailsBinding).downloadButton);
                transactionDetailsFragment.onScreenshotTaken();
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(transactionDetailsFragment.requireContext(), transactionDetailsFragment.getString(R.string.something_went_wrong_try_again));
                } else {
                    DialogHelpersKt.saveImageAsPdf(saveViewToImageFile.getAbsolutePath(), new ReceiptShareHandler(transactionDetailsFragment, saveViewToImageFile));
                }
                return;
            }
        }
    }
}
