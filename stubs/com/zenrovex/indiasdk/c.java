// Stand-in for the CCAvenue SDK's entry point com.zenrovex.indiasdk.c (static e(Activity, order)),
// which opens the gateway's payment screen for the order and reports the end to the activity through
// its d_2 (or PaymentCallback) callbacks. Plain stand-in of a payment SDK: there is no payment page here, so the payment
// ends as not paid (the cancelled callback o()) unless a test has set success with setOutcome, in
// which case the order is recorded as paid and a(bundle) is called with the order.
package com.zenrovex.indiasdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class c {
    private static volatile boolean paid = false;
    private static final Set<String> PAID_ORDERS = ConcurrentHashMap.newKeySet();

    private c() {
    }

    /** For tests: whether the next payments succeed. */
    public static void setOutcome(boolean success) {
        paid = success;
    }

    /** Whether this SDK reported the order as paid (the app puts its order id in field a or c). */
    public static boolean reportedPaid(String orderId) {
        return orderId != null && PAID_ORDERS.contains(orderId);
    }

    /** Starts the payment of the order; the activity must implement d_2 to hear the outcome. */
    public static void e(Activity activity, a_2 order) {
        d_2 callbacks;
        if (activity instanceof d_2) {
            callbacks = (d_2) activity;
        } else if (activity instanceof PaymentCallback) {
            // the same callbacks under their unshortened names (onSuccess/onError/onAborted)
            PaymentCallback named = (PaymentCallback) activity;
            callbacks = new d_2() {
                @Override public void a(Bundle bundle) { named.onSuccess(bundle); }
                @Override public void g(String message) { named.onError(message); }
                @Override public void o() { named.onAborted(); }
            };
        } else {
            throw new IllegalArgumentException("The activity must implement the payment callbacks");
        }
        boolean success = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                if (order.a != null) PAID_ORDERS.add(order.a);
                if (order.c != null) PAID_ORDERS.add(order.c);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order.c);
                bundle.putString("amount", order.b);
                callbacks.a(bundle);
            } else {
                callbacks.o();
            }
        });
    }
}
