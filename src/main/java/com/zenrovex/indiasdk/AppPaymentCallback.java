package com.zenrovex.indiasdk;

import android.os.Bundle;

/**
 * PaymentCallback under its short names, as the app's activities implement it (the add-money,
 * payment-options, Suvidha, lubes and home screens): a = onSuccess (the bundle carries the order;
 * the app then checks its status), g = onError with the message, o = onAborted (the user cancelled).
 */
public interface AppPaymentCallback extends PaymentCallback {
    void a(Bundle bundle);

    void g(String message);

    void o();

    @Override
    default void onSuccess(Bundle data) {
        a(data);
    }

    @Override
    default void onError(String message) {
        g(message);
    }

    @Override
    default void onAborted() {
        o();
    }
}
