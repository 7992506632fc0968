/*
 * Observes the order-status verification request and finishes the payment whichever way it ends. A
 * response copies its order status, status code and description into the result bundle, while an
 * error stores only the error message as the description. Both paths hand the bundle to
 * SdkManager.onResult and close the activity; onComplete only dismisses the progress dialog.
 */
package com.zenrovex.indiasdk;

import android.os.Bundle;

import com.zenrovex.indiasdk.model.CCTxnVerificationModel;

import app.progress.ProgressDialogFragment;

public final class TxnVerificationSubscriber extends io.reactivex.observers.DisposableObserver {
    public final WebViewActivity activity;
    public final Bundle bundle;

    public TxnVerificationSubscriber(WebViewActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void onError(Throwable exception) {
        String message = exception.getMessage();
        // The description key then holds the exception message, which can be null; the other
        // verified keys stay unset.
        bundle.putString("verified_order_status_desc", message);
        SdkManager.getInstance().onResult(bundle);
        activity.finish();
    }

    @Override
    public final void onNext(Object response) {
        // The stream is expected to emit a CCTxnVerificationModel; anything else fails this cast.
        CCTxnVerificationModel verification = (CCTxnVerificationModel) response;
        bundle.putString("verified_order_status", verification.getOrderStatus());
        bundle.putInt("verified_order_status_code", verification.getStatus());
        bundle.putString("verified_order_status_desc", verification.getDescription());
        SdkManager.getInstance().onResult(bundle);
        activity.finish();

    }

    @Override
    public final void onComplete() {
        // In RxJava, onComplete is not called after onError, so on an error this dismissal does
        // not run here.
        ProgressDialogFragment dialogFragment = activity.progressDialog;
        if (dialogFragment != null && dialogFragment.isVisible()) {
            activity.progressDialog.dismissAllowingStateLoss();
        }
    }
}
