/*
 * Converts the app's letter-named order into the SDK's OrderDetails and starts the SDK with it in
 * one call.
 */
package com.zenrovex.indiasdk;

import android.app.Activity;

/** The SDK's entry: the app's order (PaymentOrder) goes to SdkManager as OrderDetails. */
public final class SdkEntry {
    private SdkEntry() {
    }

    /** Starts the payment of the order; the activity hears the end through AppPaymentCallback (a PaymentCallback). */
    public static void e(Activity activity, PaymentOrder order) {
        // Only the fields below are copied. tId, merchantLogo, the three colours and
        // backgroundDrawableRes keep their defaults of null and 0.
        OrderDetails details = new OrderDetails();
        details.responseHash = order.a;
        details.amount = order.b;
        details.orderId = order.c;
        details.merchantId = order.e;
        details.accessCode = order.f;
        details.redirectUrl = order.g;
        details.cancelUrl = order.h;
        details.customerId = order.i;
        details.currency = order.k;
        details.billingName = order.l;
        details.billingAddress = order.m;
        // The billing letters run name, address, country, state, city, so n, o and p fill country,
        // state and city in that order, not in OrderDetails' field order.
        details.billingCountry = order.n;
        details.billingState = order.o;
        details.billingCity = order.p;
        details.billingZip = order.q;
        details.billingTel = order.r;
        details.billingEmail = order.s;
        details.deliveryName = order.t;
        details.deliveryAddress = order.u;
        details.deliveryCountry = order.v;
        details.deliveryState = order.w;
        details.deliveryCity = order.x;
        details.deliveryZip = order.y;
        details.deliveryTel = order.z;
        details.paymentEnvironment = order.B;
        details.paymentOption = order.D;
        details.standingInstruction = order.K;
        // Configuration comes last, after every field is set, so the SDK receives the complete
        // order.
        SdkManager.configure(activity, details);
    }
}
