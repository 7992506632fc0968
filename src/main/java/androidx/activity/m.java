package androidx.activity;

import android.os.BaseBundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.c1;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.zenrovex.indiasdk.WebViewActivity;
import com.mitetix.R;
import com.mitetix.addmoney.AddMoneyActivity;
import com.mitetix.databinding.MerchantPaymentBinding;
import com.mitetix.databinding.TransactionDetailsBinding;
import com.mitetix.databinding.ReceiptDetailBinding;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.utility.ReceiptNotifier;
import com.mitetix.constants.AppConstants;
import com.mitetix.paybyqr.PaymentOptionsActivity;
import com.mitetix.paybyqr.PaymentReceiptHandler2;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentActivity;
import com.mitetix.notification.NotificationFragment;
import com.mitetix.paymentreceipt.PaymentReceiptFragment;
import com.mitetix.paymentreceipt.ReceiptDownloadCallback;
import com.mitetix.tpap.merchantpayment.ReceiptDownloadAction;
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment;
import com.mitetix.viewstatement.txndetails.ReceiptShareHandler;
import com.mitetix.viewstatement.txndetails.TransactionDetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.search.SearchView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.installations.FirebaseInstallations;
import com.moengage.core.internal.logger.g;
import com.moengage.core.internal.utils.c_2$t;
import com.moengage.core.internal.utils.c_2$u;
import com.payu.custombrowser.Bank;

import in.juspay.hypersdk.core.SdkTracker;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several deferred actions on {@code b}; {@code a} selects which.
 */
public final class m implements Runnable {
    /**
     * Picks the branch in run(). Kinds 0, 2 and anything above 21 fall to the default branch,
     * which needs a String target.
     */
    public final int a;
    public final Object b;

    public m(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /** Hands the rich push action over to the SDK instance's executor, if one exists. */
    private final void a() {
        com.moengage.richnotification.internal.n actionTarget = (com.moengage.richnotification.internal.n) b;
        com.payu.socketverification.util.a_2.Q0(actionTarget.c);
        // The second read inside the lock stops two racing threads from each creating an instance.
        if (com.moengage.pushbase.internal.c0.b == null) {
            synchronized (com.moengage.pushbase.internal.c0.class) {
                com.moengage.pushbase.internal.c0 instance = com.moengage.pushbase.internal.c0.b;
                com.moengage.pushbase.internal.c0.b = instance == null ? new com.moengage.pushbase.internal.c0() : instance;
            }
        }
        com.moengage.core.internal.model.w sdkInstance = com.moengage.pushbase.internal.c0.b(actionTarget.c);
        // When no instance matches actionTarget.c, nothing is scheduled and the action is dropped
        // silently.
        if (sdkInstance != null) {
            sdkInstance.e.d(new com.moengage.core.internal.executor.d_2("MOE_RICH_PUSH_INTENT_ACTION_TASK", false,
                    new androidx.constraintlayout.motion.widget.u(11, sdkInstance, actionTarget)));
        }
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
            case 1:
                ((c1) target).a();
                return;
            case 3:
                // Kinds 3 and 4 always end in NullPointerException.
                throw null;
            case 4:
                throw null;
            case 5: {
                WebViewActivity webViewActivity = (WebViewActivity) target;
                // WebView calls must run on the WebView's own thread. The result arrives later
                // through the callback, not here.
                webViewActivity.a0.evaluateJavascript("javascript:window.frames[\"bottom_frame\"].document.getElementById(\"chksecmod\").style.display", new com.zenrovex.indiasdk.z(webViewActivity));
                return;
            }
            case 6: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                bottomSheetBehavior.M(6);
                return;
            }
            case 7: {
                AddMoneyActivity addMoneyActivity = (AddMoneyActivity) target;
                addMoneyActivity.startPayment();
                return;
            }
            case 8: {
                NotificationFragment notificationFragment = (NotificationFragment) target;
                // The loading flag is cleared only after the load call returns.
                notificationFragment.loadNotifications(notificationFragment.pageNumber);
                notificationFragment.isLoading = false;
                return;
            }
            case 9: {
                PaymentOptionsActivity paymentOptionsActivity = (PaymentOptionsActivity) target;
                ObserverExtensionsKt.observeInActivity(paymentOptionsActivity, paymentOptionsActivity.getPaymentViewModel().fetchPaymentOptions(paymentOptionsActivity.transactionFor, AppConstants.DEFAULT_PAYMENT_MODE), new PaymentReceiptHandler2(paymentOptionsActivity));
                return;
            }
            case 10: {
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) target;
                ReceiptDetailBinding receiptDetailBinding = paymentReceiptFragment.binding;
                File saveViewToImageFile = DialogHelpersKt.saveViewToImageFile((receiptDetailBinding == null ? null : receiptDetailBinding).summaryCard);
                ReceiptDetailBinding receiptDetailBinding2 = paymentReceiptFragment.binding;
                ViewExtensionsKt.hide((receiptDetailBinding2 == null ? null : receiptDetailBinding2).shareIcon);
                ReceiptDetailBinding receiptDetailBinding3 = paymentReceiptFragment.binding;
                ViewExtensionsKt.hide((receiptDetailBinding3 == null ? null : receiptDetailBinding3).totalText);
                paymentReceiptFragment.onScreenshotTaken();
                // This variant of the receipt flow posts a notification and scans the image, while
                // the other variant builds a PDF to share.
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                } else {
                    File absoluteFile = saveViewToImageFile.getAbsoluteFile();
                    FragmentActivity activity = paymentReceiptFragment.getActivity();
                    if (activity != null) {
                        BaseBundle arguments = paymentReceiptFragment.getArguments();
                        String transactionId = arguments == null ? null : arguments.getString("TRANSACTION_ID", "-");
                        // If the arguments are missing or the key is absent, this reads
                        // "Transaction Reference : -".
                        String transactionLine = "Transaction Reference : ".concat(transactionId == null ? "-" : transactionId);
                        BaseBundle arguments2 = paymentReceiptFragment.getArguments();
                        String paymentSource = arguments2 == null ? null : arguments2.getString("PAYMENT_SOURCE", "-");
                        String paymentModeLine = "Payment Mode : ".concat(paymentSource == null ? "-" : paymentSource);
                        BaseBundle arguments3 = paymentReceiptFragment.getArguments();
                        if (arguments3 != null) {
                            status = arguments3.getString("TRANSACTION_STATUS", "-");
                        }
                        ReceiptNotifier.showReceiptNotification(activity, absoluteFile, transactionLine, paymentModeLine, "Status : ".concat(status == null ? "" : status));
                    }
                    // This runs even when there is no activity and the notification was skipped.
                    DialogHelpersKt.scanMediaFile(paymentReceiptFragment.requireActivity(), saveViewToImageFile.getAbsolutePath(), new ReceiptDownloadCallback(paymentReceiptFragment));
                }
                return;
            }
            case 11:
                SuvidhaClubPaymentActivity.checkPaymentStatus((SuvidhaClubPaymentActivity) target);
                return;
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
                // The capture call comes before the share icon and action layout are hidden.
                File saveViewToImageFile = DialogHelpersKt.saveViewToImageFile((transactionDetailsBinding == null ? null : transactionDetailsBinding).detailsLayout);
                TransactionDetailsBinding transactionDetailsBinding2 = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding2 == null ? null : transactionDetailsBinding2).shareIcon);
                TransactionDetailsBinding transactionDetailsBinding3 = transactionDetailsFragment.binding;
                ViewExtensionsKt.hide((transactionDetailsBinding3 != null ? transactionDetailsBinding3 : missingDetailsBinding).actionLayout);
                transactionDetailsFragment.onScreenshotTaken();
                if (saveViewToImageFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(transactionDetailsFragment.requireContext(), transactionDetailsFragment.getString(R.string.something_went_wrong_try_again));
                } else {
                    DialogHelpersKt.saveImageAsPdf(saveViewToImageFile.getAbsolutePath(), new ReceiptShareHandler(transactionDetailsFragment, saveViewToImageFile));
                }
                return;
            }
            case 14: {
                SearchView searchView = (SearchView) target;
                View editText = searchView.j;
                // Focus moves to t only when t exists, otherwise the edit text simply loses focus.
                editText.clearFocus();
                View focusTarget = searchView.t;
                if (focusTarget != null) {
                    focusTarget.requestFocus();
                }
                // With z set and a controller present, the controller hides the keyboard and the
                // InputMethodManager path is skipped.
                if (searchView.z) {
                    WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(editText);
                    if (insetsController != null) {
                        insetsController.hide(androidx.core.view.WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(editText.getContext(), InputMethodManager.class);
                // The service can be null here, and then the keyboard is left as it is.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                return;
            }
            case 15: {
                SideSheetBehavior.d_2 settleRunnable = (SideSheetBehavior.d_2) target;
                // b is cleared first, whichever branch follows.
                settleRunnable.b = false;
                SideSheetBehavior sideSheetBehavior = settleRunnable.this$0;
                androidx.customview.widget.c_2 dragHelper = sideSheetBehavior.i_3;
                // While the helper's h() is true, the step repeats toward the same target.
                // Otherwise y is applied only when h equals 2.
                if (dragHelper != null && dragHelper.h()) {
                    settleRunnable.a(settleRunnable.a);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.y(settleRunnable.a);
                }
                return;
            }
            case 16:
                FirebaseInstallations.b((FirebaseInstallations) target);
                return;
            case 17:
                // Kinds 17 and 18 leave through break and then return normally.
                break;
            case 18: {
                Function0 action = (Function0) target;
                try {
                    com.bumptech.glide.load.resource.transcode.b_2 loggerCompanion = g.d;
                    // The log call at level 0 comes before the action runs.
                    g.a_2.a(0, null, null, new c_2$t(action), 7);
                    action.invoke();
                    break;
                } catch (Throwable throwable) {
                    com.bumptech.glide.load.resource.transcode.b_2 loggerCompanion = g.d;
                    g.a_2.a(1, throwable, null, c_2$u.a, 4);
                    break;
                }
            }
            case 19:
                a();
                return;
            case 20: {
                com.moengage.sdk.debugger.internal.viewmodel.j debuggerViewModel = (com.moengage.sdk.debugger.internal.viewmodel.j) target;
                com.moengage.sdk.debugger.internal.repository.a_2 repository = debuggerViewModel.c;
                com.moengage.core.internal.model.w sdkInstance = debuggerViewModel.b;
                try {
                    g.b(sdkInstance.d, 0, null, null, new com.moengage.sdk.debugger.internal.viewmodel.b_2(debuggerViewModel), 7);
                    // Both repository calls must succeed before either value is posted. A failure
                    // in either one posts nothing and is only logged.
                    com.moengage.core.internal.model.logging.a_2 logConfig = new com.moengage.core.internal.model.logging.a_2(3, -1L, false);
                    repository.n();
                    repository.k();
                    debuggerViewModel.f.postValue(logConfig);
                    debuggerViewModel.e.postValue(com.moengage.sdk.debugger.internal.model.b_2.DISABLED);
                } catch (Throwable throwable) {
                    g.b(sdkInstance.d, 1, throwable, null, new com.moengage.sdk.debugger.internal.viewmodel.c_2(debuggerViewModel), 4);
                }
                return;
            }
            case 21:
                Bank.H0((Bank) target);
                return;
            default:
                SdkTracker.d((String) target);
                return;
        }
    }
}
