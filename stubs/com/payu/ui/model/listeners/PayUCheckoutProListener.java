// Stand-in for PayU's com.payu.ui.model.listeners.PayUCheckoutProListener: the outcome of a checkout
// and the SDK's requests to the app. Plain stand-in of a payment SDK.
package com.payu.ui.model.listeners;

import android.webkit.WebView;

import com.payu.base.models.ErrorResponse;

import java.util.HashMap;

public interface PayUCheckoutProListener {
    void onPaymentSuccess(Object response);

    void onPaymentFailure(Object response);

    void onPaymentCancel(boolean isTxnInitiated);

    void onError(ErrorResponse errorResponse);

    void setWebViewProperties(WebView webView, Object bank);

    /** The SDK needs a hash: hashName and hashString are in the map. */
    void generateHash(HashMap<String, String> map, PayUHashGenerationListener listener);
}
