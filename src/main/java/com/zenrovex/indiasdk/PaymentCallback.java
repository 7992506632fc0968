/*
 * Receives a payment outcome: a success bundle, an error message, or an abort.
 */
package com.zenrovex.indiasdk;

import android.os.Bundle;

public interface PaymentCallback {
    void onSuccess(Bundle data);
    void onError(String message);
    void onAborted();
}
