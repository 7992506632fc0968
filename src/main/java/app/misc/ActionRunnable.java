package app.misc;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.room.m;

import com.zenrovex.indiasdk.WebViewActivity$a;
import com.mitetix.R;
import com.mitetix.addmoney.AddMoneyActivity;
import com.mitetix.constants.AppConstants;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.intro.IntroActivity;
import com.mitetix.paybyqr.PaymentOptionsActivity;
import com.mitetix.paybyqr.PaymentReceiptFragment;
import com.mitetix.paybyqr.PaymentReceiptHandler2;
import com.mitetix.paybyqr.ReceiptDownloadCallback;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentActivity;
import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.utility.ReceiptNotifier;
import com.mitetix.viewstatement.ViewStatementFragment2;
import com.mitetix.viewstatement.txndetails.ReceiptDownloadResultHandler;
import com.mitetix.viewstatement.txndetails.TransactionDetailsFragment;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.k;
import com.google.android.material.search.o;
import com.google.android.play.core.splitinstall.b0;
import com.moengage.core.internal.model.w;
import com.moengage.trigger.evaluator.internal.k3;
import com.payu.custombrowser.Bank;

import in.juspay.hypersdk.core.InflateView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several unrelated tasks chosen by taskId. target is cast to the type that case
 * expects, so a mismatched pair throws ClassCastException. Every id not listed, including negative
 * ids, goes to InflateView.
 */
public final class ActionRunnable implements Runnable {

    public final int taskId;
    public final Object target;

    public ActionRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                ((NtpTimeSync) this.target).sync();
                break;
            }
            case 1: {
                m roomHelper = (m) this.target;
                synchronized (roomHelper.l) {
                    roomHelper.g = false;
                    roomHelper.i.d();
                    Closeable closeable = roomHelper.h;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            // An IOException from close is rethrown unchecked, so run() can throw
                            // it.
                            throw sneakyThrow(e);
                        }
                    }
                }
                break;
            }
            case 2:
                // always fails with a NullPointerException
                throw null;
            case 3:
                ((WebViewActivity$a) this.target).this$0.a0.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                break;
            case 4:
                ((AddMoneyActivity) this.target).checkWalletRechargeStatus();
                break;
            case 5:
                IntroActivity activity = (IntroActivity) target;
                // The post-increment shows the current page and then advances. Resetting at 4
                // cycles pages 0, 1, 2, 3, 0; for example, 3 is shown, becomes 4, and the next run
                // shows 0.
                if (activity.pageIndex == 4) {
                    activity.pageIndex = 0;
                }
                activity.binding.viewPager.setCurrentItem(activity.pageIndex++, true);
                break;
            case 6:
                PaymentOptionsActivity paymentOptionsActivity = (PaymentOptionsActivity) this.target;
                ObserverExtensionsKt.observeInActivity(paymentOptionsActivity,
                        paymentOptionsActivity.getPaymentsViewModel().getPaymentDetails(paymentOptionsActivity.transactionFor, AppConstants.PAYMENT_CATEGORY),
                        new PaymentReceiptHandler2(paymentOptionsActivity));
                break;
            case 7:
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) this.target;
                // Content and actions are hidden before the capture so they stay out of the image.
                // They are shown again only if saving fails.
                paymentReceiptFragment.hideContent();
                paymentReceiptFragment.getBinding().actionsLayout.setVisibility(8);
                File receiptFile = DialogHelpersKt.saveViewToImageFile(paymentReceiptFragment.getBinding().receiptLayout);
                if (receiptFile == null) {
                    b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                    paymentReceiptFragment.showContent();
                    paymentReceiptFragment.getBinding().actionsLayout.setVisibility(0);
                } else {
                    DialogHelpersKt.saveImageAsPdf(receiptFile.getAbsolutePath(), new ReceiptDownloadCallback(paymentReceiptFragment, receiptFile));
                }
                break;
            case 8:
                SuvidhaClubPaymentActivity.loadWalletAndCardDetails((SuvidhaClubPaymentActivity) this.target);
                break;
            case 9:
                ((Function0<?>) this.target).invoke();
                break;
            case 10:
                ViewStatementFragment2 fragment = (ViewStatementFragment2) target;
                String fromDate = fragment.fromDate;
                String toDate = fragment.toDate;
                boolean isDataLoaded = fragment.isDataLoaded;
                fragment.fetchTransactions(fromDate, toDate, fragment.filterModel.getFilterYearCode(),
                        fragment.filterModel.getFilterMonthCode(),
                        fragment.filterModel.getFilterCategoriesCode(),
                        fragment.filterModel.getFilterTypeCode(),
                        isDataLoaded,
                        fragment.filterModel.getFilterStatusCode());
                // The filter flag is cleared right after the fetch starts, not when the results
                // arrive.
                fragment.isFilterApplied = false;
                break;
            case 11:
                TransactionDetailsFragment detailsFragment = (TransactionDetailsFragment) target;
                // The capture happens before the progress bar and download button are hidden.
                // onReceiptCaptured runs whether or not a file was produced.
                File receiptImageFile = DialogHelpersKt.saveViewToImageFile(detailsFragment.binding.receiptLayout);
                ViewExtensionsKt.hide(detailsFragment.binding.progressBar);
                ViewExtensionsKt.hide(detailsFragment.binding.downloadButton);
                detailsFragment.onReceiptCaptured();
                if (receiptImageFile == null) {
                    b0.y(detailsFragment.requireContext(), detailsFragment.getString(R.string.something_went_wrong_try_again));
                } else {
                    File file = receiptImageFile.getAbsoluteFile();
                    FragmentActivity hostActivity = detailsFragment.getActivity();
                    // The notification is skipped when there is no host activity. The media scan
                    // below runs in either case.
                    if (hostActivity != null) {
                        Bundle arguments = detailsFragment.getArguments();
                        // A missing arguments bundle or key yields "-" for reference and mode.
                        // Status falls back to an empty string instead, giving "Status : ".
                        String transactionId = arguments == null ? null : arguments.getString("TRANSACTION_ID", "-");
                        if (transactionId == null) {
                            transactionId = "-";
                        }
                        String transactionReference = "Transaction Reference : ".concat(transactionId);
                        Bundle arguments2 = detailsFragment.getArguments();
                        String paymentSource = arguments2 == null ? null : arguments2.getString("PAYMENT_SOURCE", "-");
                        if (paymentSource == null) {
                            paymentSource = "-";
                        }
                        String paymentMode = "Payment Mode : ".concat(paymentSource);
                        Bundle arguments3 = detailsFragment.getArguments();
                        String status = arguments3 == null ? null : arguments3.getString("TRANSACTION_STATUS", "-");
                        if (status == null) {
                            status = "";
                        }
                        ReceiptNotifier.showReceiptNotification(hostActivity, file, transactionReference, paymentMode, "Status : ".concat(status));
                    }
                    DialogHelpersKt.scanMediaFile(detailsFragment.requireActivity(), receiptImageFile.getAbsolutePath(), new ReceiptDownloadResultHandler(detailsFragment));
                }
                break;
            case 12:
                ((com.google.android.material.motion.d_2) this.target).a(true);
                break;
            case 13:
                ((SearchView) this.target).k();
                break;
            case 14:
                o animationHelper = (com.google.android.material.search.o) this.target;
                AnimatorSet animatorSet = animationHelper.d(true);
                animatorSet.addListener(new k(animationHelper));
                animatorSet.start();
                break;
            case 15:
                com.moengage.core.internal.authorization.a_2 authorizationHandler = (com.moengage.core.internal.authorization.a_2) this.target;
                authorizationHandler.b.e.b(new com.moengage.core.internal.executor.d_2(
                        "DEVICE_NETWORK_AUTHORIZATION",
                        true,
                        new androidx.core.widget.e_2(authorizationHandler, 16)));
                break;
            case 16:
                ((com.moengage.inapp.internal.html.a_2) this.target).a(new com.moengage.inapp.internal
                        .model.actions.e_2(com.moengage.inapp.model.enums.a_2.DISMISS));
                break;
            case 17:
                com.moengage.trigger.evaluator.internal.a_2 evaluatorTask = (com.moengage.trigger.evaluator.internal.a_2) this.target;
                Context context = evaluatorTask.a;
                com.moengage.trigger.evaluator.internal.models.d_2 trigger = evaluatorTask.c;
                w sdkInstance = evaluatorTask.b;
                try {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d,
                            0, null, null,
                            new com.moengage.trigger.evaluator.internal.c_2(evaluatorTask), 7);
                    com.moengage.trigger.evaluator.internal.repository.a_2 repository = k3.c(context, sdkInstance);
                    for (Number id : repository.i(trigger)) {
                        com.moengage.core.internal.utils.c_2.e(id.intValue(), context, sdkInstance);
                    }
                    repository.f(trigger);
                    evaluatorTask.e.c(trigger);
                    com.moengage.core.internal.logger.g.b(sdkInstance.d, 0, null,
                            null, new com.moengage.trigger.evaluator.internal.d_2(evaluatorTask), 7);
                } catch (Throwable e) {
                    com.moengage.core.internal.logger.g.b(sdkInstance.d,
                            1, e, null,
                            new com.moengage.trigger.evaluator.internal.e_2(evaluatorTask), 4);
                }
                break;
            case 18:
                Bank bank = (Bank) this.target;
                Activity bankActivity = bank.O;
                // Changes are made only while the host activity is live and the fragment is still
                // added. Otherwise nothing changes.
                if (bankActivity != null && !bankActivity.isFinishing() && !bank.isRemoving() && bank.isAdded()) {
                    bank.i0.setVisibility(8);
                    bank.h0 = 0;
                }
                break;
            default:
                InflateView.l((InflateView) this.target);
                break;

        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
