package androidx.activity;



import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenrovex.indiasdk.WebViewActivity;
import com.mitetix.R;
import com.mitetix.constants.AppConstants;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.hpGas.payment.ReceiptShareHandler;
import com.mitetix.hpGas.payment.PaymentReceiptFragment;
import com.mitetix.lubes.LubesPaymentOptionsActivity;
import com.mitetix.lubes.PaymentOrderStatusHandler;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


/**
 * Runnable that dispatches on a: each case casts b to the type it expects, so a and b must be
 * paired correctly when constructed. Only the app's kinds are kept (8: the bank page's style
 * check, 11: a home page action, 13: the payment receipt's image, 14: the lubes order's check
 * after the gateway, 15: the receipt shared as an image); the library ones are not.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 8:
                WebViewActivity webViewActivity = ((com.zenrovex.indiasdk.StyleInjectCallback) obj).activity;
                webViewActivity.webView.evaluateJavascript("window.frames[0].document.getElementsByClassName('input1')[0].value;", new com.zenrovex.indiasdk.StyleInjectCallback(webViewActivity));
                return;
            case 11:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            case 13:
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) obj;
                File receiptFile = com.mitetix.utility.DialogHelpersKt.saveViewToImageFile(paymentReceiptFragment.getBinding().detailContainer);
                // Without a file, the error is shown and the icons and the action button are
                // restored, so the screen is not left stuck.
                if (receiptFile == null) {
                    com.google.android.play.core.splitinstall.b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
                    paymentReceiptFragment.showLoading();
                    paymentReceiptFragment.getBinding().actionButton.setVisibility(0);
                    return;
                }
                com.mitetix.utility.DialogHelpersKt.saveImageAsPdf(receiptFile.getAbsolutePath(), new ReceiptShareHandler(paymentReceiptFragment, receiptFile));
                return;
            case 14:
                LubesPaymentOptionsActivity lubesActivity = (LubesPaymentOptionsActivity) obj;
                ObserverExtensionsKt.observe(lubesActivity, lubesActivity.getPaymentsViewModel().checkPaymentStatus(lubesActivity.getOrderId(), AppConstants.LUBES_SERVICE), new PaymentOrderStatusHandler(lubesActivity));
                return;
            case 15:
                com.mitetix.paymentreceipt.PaymentReceiptFragment receiptFragment = (com.mitetix.paymentreceipt.PaymentReceiptFragment) obj;
                // The share and download buttons and the loader are reset before the null check,
                // so the UI recovers on failure too.
                kotlin.Pair capture = com.mitetix.utility.DialogHelpersKt.saveViewAsPng(receiptFragment.requireContext(), receiptFragment.binding.receiptLayout);
                ViewExtensionsKt.show(receiptFragment.binding.shareButton);
                ViewExtensionsKt.show(receiptFragment.binding.downloadButton);
                receiptFragment.dismissLoadingDialog();
                if (capture == null) {
                    com.google.android.play.core.splitinstall.b0.y(receiptFragment.requireContext(), receiptFragment.getString(R.string.something_went_wrong_try_again));
                    return;
                }
                Date date = new Date();
                String str = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(date);
                Context shareContext = receiptFragment.getContext();
                String imageUrl = MediaStore.Images.Media.insertImage(shareContext != null ? shareContext.getContentResolver() : null, (Bitmap) capture.getSecond(), "img_" + str, (String) null);
                // insertImage returns null when the image could not be stored; nothing is shared
                // in that case.
                if (imageUrl != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", Uri.parse(imageUrl));
                    Context chooserContext = receiptFragment.getContext();
                    if (chooserContext != null) {
                        chooserContext.startActivity(Intent.createChooser(intent, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
