/*
 * Empty, non-final base type for payment list items such as PaymentOptionHeading, marked @Keep.
 */
package com.mitetix.paybyqr;

import androidx.annotation.Keep;

@Keep
public class RecyclerViewPaymentItem {}
