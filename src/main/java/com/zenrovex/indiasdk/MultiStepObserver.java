/*
 * LiveData observer whose kind picks one of five reactions across the payment screens. Kinds 0, 1
 * and 4 handle an abort: the SDK callback gets onAborted, SdkManager is reset, and the screen
 * closes. Kind 2 relabels the pay button when a model arrives, and kind 3 stores the gateway
 * settings map on the sheet's view model.
 */
package com.zenrovex.indiasdk;

import androidx.lifecycle.Observer;

import com.zenrovex.indiasdk.model.CCAbortTransResp;
import com.zenrovex.indiasdk.model.CCCTCModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class MultiStepObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Kinds outside 0 to 4 ignore the emitted value.
        switch (this.kind) {
            case 0:
                final PayOptionsActivity payOptionsActivity = (PayOptionsActivity) this.target;
                final CCAbortTransResp abortResp = (CCAbortTransResp) obj;
                int i = PayOptionsActivity.DEFAULT_INT;
                payOptionsActivity.getClass();
                SdkManager sdkManager = SdkManager.getInstance();
                abortResp.getMessage();
                PaymentCallback paymentCallback = sdkManager.callback;
                // reset follows onAborted only when a callback is registered. With no callback
                // neither runs, but the activity below still finishes.
                if (paymentCallback != null) {
                    paymentCallback.onAborted();
                    sdkManager.reset();
                }
                payOptionsActivity.finish();
                return;
            case 1:
                final WebViewActivity webViewActivity = (WebViewActivity) this.target;
                final CCAbortTransResp abortResp2 = (CCAbortTransResp) obj;
                int i2 = WebViewActivity.NO_RESULT;
                webViewActivity.getClass();
                SdkManager sdkManager2 = SdkManager.getInstance();
                abortResp2.getMessage();
                PaymentCallback paymentCallback2 = sdkManager2.callback;
                if (paymentCallback2 != null) {
                    paymentCallback2.onAborted();
                    sdkManager2.reset();
                }
                webViewActivity.finish();
                return;
            case 2:
                PayDetailsFragment detailsFragment = (PayDetailsFragment) this.target;
                CCCTCModel model = (CCCTCModel) obj;
                // The label comes from summaryViewModel's netAmountText, not from the emitted model.
                detailsFragment.btnPay.setText("Pay \t" + detailsFragment.summaryViewModel.netAmountText);
                return;
            case 3:
                final PayOptionsSheet sheet = (PayOptionsSheet) this.target;
                HashMap hashMap = (HashMap) obj;
                // A null emission leaves any earlier settingsMap in place rather than clearing it.
                if (hashMap != null) {
                    sheet.payOptionsViewModel.settingsMap = hashMap;
                    return;
                } else {
                    int i4 = PayOptionsSheet.DEFAULT_FLAG;
                    sheet.getClass();
                    return;
                }
            case 4:
                // The sheet's abort: as for the activity, the callback hears of it and the sheet
                // closes.
                final PayOptionsSheet abortedSheet = (PayOptionsSheet) this.target;
                SdkManager sdkManager4 = SdkManager.getInstance();
                PaymentCallback paymentCallback4 = sdkManager4.callback;
                if (paymentCallback4 != null) {
                    paymentCallback4.onAborted();
                    sdkManager4.reset();
                }
                // The guard skips dismiss when the fragment has no dialog or is not currently
                // showing as one.
                if (abortedSheet.getDialog() != null && abortedSheet.getShowsDialog()) {
                    abortedSheet.dismiss();
                }
                return;
        }
    }


    /**
     * target must match kind: PayOptionsActivity for 0, WebViewActivity for 1, PayDetailsFragment
     * for 2, and PayOptionsSheet for 3 and 4. A mismatch throws ClassCastException on the first
     * emission.
     */
    public MultiStepObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
