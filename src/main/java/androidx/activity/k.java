package androidx.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c1;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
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
import com.google.android.material.search.SearchView;

import in.juspay.hypersdk.analytics.LogSessioniser;
import in.juspay.hypersdk.safe.Godel;
import in.juspay.services.HyperServices;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Runs one of several deferred actions on {@code b}; {@code a} selects which.
 */
public final class k implements Runnable {

    /**
     * Must be of the type that the chosen case casts it to, or run() fails with
     * ClassCastException.
     */
    public final Object b;

    public final int a;

    /**
     * Kinds 0 to 15 have their own branches and any other value takes the default branch, so an
     * unlisted kind still needs a HyperServices target.
     */
    public k(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Kinds 5 and 6 always end in NullPointerException, because throwing null does that.
        int kind = this.a;
        // These placeholders stay null and only fill the null side of the binding checks below.
        MerchantPaymentBinding missingMerchantBinding = null;
        ReceiptDetailBinding missingReceiptBinding = null;
        androidx.appcompat.view.menu.j expandedItem = null;
        Object target = this.b;
        switch (kind) {
            case 0:
                l.a((l) target);
                return;
            case 1:
                Toolbar.f_2 expandedMenuPresenter = ((Toolbar) target).M;
                if (expandedMenuPresenter != null) {
                    expandedItem = expandedMenuPresenter.b;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 2:
                ((c1) target).c(false);
                return;
            case 3:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 4:
                ((androidx.emoji2.text.l.b_2) target).c();
                return;
            case 5:
                throw null;
            case 6:
                throw null;
            case 7:
                PaymentOptionsAppuActivity paymentOptionsAppuActivity = (PaymentOptionsAppuActivity) target;
                ObserverExtensionsKt.observeInActivity(paymentOptionsAppuActivity, paymentOptionsAppuActivity.getPaymentViewModel().fetchPaymentOptions(paymentOptionsAppuActivity.transactionFor, AppConstants.DEFAULT_PAYMENT_MODE), new AppuPaymentResultHandler(paymentOptionsAppuActivity));
                return;
            case 8:
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) target;
                ReceiptDetailBinding receiptDetailBinding = paymentReceiptFragment.binding;
                // The capture call comes before the share icon and total text are hidden. Keep
                // this order if the saved image must match what was on screen.
                File saveViewToImageFile = DialogHelpersKt.saveViewToImageFile((receiptDetailBinding == null ? null : receiptDetailBinding).summaryCard);
                ReceiptDetailBinding receiptDetailBinding2 = paymentReceiptFragment.binding;
                ViewExtensionsKt.hide((receiptDetailBinding2 == null ? null : receiptDetailBinding2).shareIcon);
                ReceiptDetailBinding receiptDetailBinding3 = paymentReceiptFragment.binding;
                ViewExtensionsKt.hide((receiptDetailBinding3 != null ? receiptDetailBinding3 : missingReceiptBinding).totalText);
                paymentReceiptFragment.onScreenshotTaken();
                // A null file means the capture failed. The user gets the try-again message and no
                // PDF is made.
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                    return;
                } else {
                    DialogHelpersKt.saveImageAsPdf(saveViewToImageFile.getAbsolutePath(), new ShareReceiptCallback(paymentReceiptFragment, saveViewToImageFile));
                    return;
                }
            case 9:
                GlanceActivity glanceActivity = (GlanceActivity) target;
                // The retry count goes up only after the check has started, so the check sees the
                // count without this attempt.
                GlanceActivity.checkAppVersion(glanceActivity);
                glanceActivity.retryCount++;
                return;
            case 10:
                UpiPaymentReceiptFragment upiPaymentReceiptFragment = (UpiPaymentReceiptFragment) target;
                MerchantPaymentBinding merchantPaymentBinding = upiPaymentReceiptFragment.binding;
                File saveViewToImageFile2 = DialogHelpersKt.saveViewToImageFile((merchantPaymentBinding == null ? null : merchantPaymentBinding).rowContainer);
                if (saveViewToImageFile2 == null) {
                    com.google.android.play.core.splitinstall.b0.y(upiPaymentReceiptFragment.requireContext(), upiPaymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                    return;
                }
                File absoluteFile = saveViewToImageFile2.getAbsoluteFile();
                FragmentActivity activity = upiPaymentReceiptFragment.getActivity();
                if (activity != null) {
                    // "-" is the fallback for both lines. It is reassigned only at the amount
                    // step, after the transaction ID line has already used it.
                    String str = "-";
                    BaseBundle arguments = upiPaymentReceiptFragment.getArguments();
                    // The two-argument getString covers a missing key, and the null check below
                    // covers missing arguments. Either way the line reads "UPI Transaction ID :
                    // -".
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
                    // The date comes from the rendered detail text, not from the arguments.
                    ReceiptNotifier.showReceiptNotification(activity, absoluteFile, transactionIdLine, amountLine, "Transaction Date : " + (merchantPaymentBinding2 != null ? merchantPaymentBinding2 : missingMerchantBinding).detailText.getText());
                }
                // The file is scanned even when there is no activity and the notification was
                // skipped.
                DialogHelpersKt.scanMediaFile(upiPaymentReceiptFragment.requireActivity(), saveViewToImageFile2.getAbsolutePath(), new ReceiptDownloadResultHandler(upiPaymentReceiptFragment));
                return;
            case 11:
                TransactionDetailsFragment transactionDetailsFragment = (TransactionDetailsFragment) target;
                Context requireContext = transactionDetailsFragment.requireContext();
                TransactionDetailsBinding transactionDetailsBinding0 = transactionDetailsFragment.binding;
                // This case stores a PNG in the media store and shares it, while the other
                // transaction-details path builds a PDF.
                kotlin.Pair saveViewAsPng = DialogHelpersKt.saveViewAsPng(requireContext, (transactionDetailsBinding0 == null ? null : transactionDetailsBinding0).detailsLayout);
                TransactionDetailsBinding transactionDetailsBinding = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding == null ? null : transactionDetailsBinding).shareIcon);
                TransactionDetailsBinding transactionDetailsBinding2 = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding2 == null ? null : transactionDetailsBinding2).actionLayout);
                transactionDetailsFragment.onScreenshotTaken();
                if (saveViewAsPng == null) {
                    com.google.android.play.core.splitinstall.b0.y(transactionDetailsFragment.requireContext(), transactionDetailsFragment.getString(R.string.something_went_wrong_try_again));
                    return;
                }
                // Locale.getDefault() means the digits in the file name follow the device locale.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                Context context = transactionDetailsFragment.getContext();
                String insertImage = MediaStore.Images.Media.insertImage(context == null ? null : context.getContentResolver(), (Bitmap) saveViewAsPng.getSecond(), "img_".concat(format), null);
                // insertImage returns null when the insert fails. In that case nothing is shared
                // and no message is shown.
                if (insertImage != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", Uri.parse(insertImage));
                    Context context2 = transactionDetailsFragment.getContext();
                    if (context2 != null) {
                        // A null chooser title leaves the system default title in place.
                        context2.startActivity(Intent.createChooser(intent, null));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                SearchView searchView = (SearchView) target;
                View view2 = searchView.j;
                // Event type 8 is TYPE_VIEW_FOCUSED. It is sent only when the view actually took
                // focus.
                if (view2.requestFocus()) {
                    view2.sendAccessibilityEvent(8);
                }
                // When z is set and a controller exists, the keyboard is shown through it and the
                // InputMethodManager path is skipped.
                if (searchView.z) {
                    WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(view2);
                    if (insetsController != null) {
                        insetsController.show(androidx.core.view.WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                ((InputMethodManager) ContextCompat.getSystemService(view2.getContext(), InputMethodManager.class)).showSoftInput(view2, 1);
                return;
            case 13:
                ((AlertDialog.Builder) target).create().show();
                return;
            case 14:
                LogSessioniser.f((JSONObject) target);
                return;
            case 15:
                ((Godel) target).resetWebView();
                return;
            default:
                HyperServices.g((HyperServices) target);
                return;
        }
    }
}
