package app.misc;



import com.zenrovex.indiasdk.WebViewActivity;
import com.mitetix.R;
import com.mitetix.addmoney.AddMoneyActivity;
import com.mitetix.intro.IntroActivity;
import com.mitetix.paybyqr.PaymentReceiptFragment;
import com.mitetix.paybyqr.ReceiptDownloadCallback;
import com.mitetix.utility.DialogHelpersKt;
import com.mitetix.viewstatement.StatementTransactionsFragment;
import com.google.android.play.core.splitinstall.b0;


import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several unrelated tasks chosen by taskId. target is cast to the type that case
 * expects, so a mismatched pair throws ClassCastException. Only the app's tasks are kept (0: an
 * NTP time sync, 3: reading the gateway's result page, 4: a wallet top-up's status check, 5: the
 * intro's next page, 7: a receipt download, 9: a plain callback, 10: the next statement page); the
 * library tasks are not, and any other id does nothing.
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
            case 3:
                ((WebViewActivity) this.target).webView.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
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
            case 7:
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) this.target;
                // The download/share actions and the feedback button are hidden before the capture so they
                // stay out of the image.
                // They are shown again only if saving fails.
                paymentReceiptFragment.hideContent();
                paymentReceiptFragment.getBinding().feedback.setVisibility(8);
                File receiptFile = DialogHelpersKt.saveViewToImageFile(paymentReceiptFragment.getBinding().receipt);
                if (receiptFile == null) {
                    b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                    paymentReceiptFragment.showContent();
                    paymentReceiptFragment.getBinding().feedback.setVisibility(0);
                } else {
                    DialogHelpersKt.saveImageAsPdf(receiptFile.getAbsolutePath(), new ReceiptDownloadCallback(paymentReceiptFragment, receiptFile));
                }
                break;
            case 9:
                ((Function0<?>) this.target).invoke();
                break;
            case 10:
                StatementTransactionsFragment fragment = (StatementTransactionsFragment) target;
                String fromDate = fragment.getFromDate();
                String toDate = fragment.getToDate();
                boolean isDataLoaded = fragment.isDataLoaded();
                fragment.fetchTransactions(fromDate, toDate, fragment.getFilterModel().getFilterYearCode(),
                        fragment.getFilterModel().getFilterMonthCode(),
                        fragment.getFilterModel().getFilterCategoriesCode(),
                        fragment.getFilterModel().getFilterTypeCode(),
                        isDataLoaded,
                        fragment.getFilterModel().getFilterStatusCode());
                // The filter flag is cleared right after the fetch starts, not when the results
                // arrive.
                fragment.setFilterApplied(false);
                break;
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
