package com.zenrovex.indiasdk;

import android.os.Bundle;

/**
 * The CCAvenue payment screen's callbacks to the activity that started the payment (the add-money,
 * payment-options, Suvidha, lubes and home screens implement it): a = the payment ended and the
 * app should check its status (the bundle carries the order), g = the payment failed with the given
 * message, o = the user cancelled.
 */
public interface d_2 {
    void a(Bundle bundle);

    void g(String message);

    void o();
}
