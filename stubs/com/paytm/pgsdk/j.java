// Stand-in for the Paytm All-in-One SDK's com.paytm.pgsdk.PaytmPaymentTransactionCallback (R8 name j).
// Plain stand-in of a payment SDK.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface j {
    /** The transaction's response (STATUS, RESPCODE, RESPMSG, ORDERID, MID, TXNAMOUNT, ...). */
    void a(Bundle response);

    /** The payment page reported an error. */
    void b(String message);

    /** The payment UI could not be set up. */
    void c();

    /** There is no network. */
    void d();

    /** The order's parameters were rejected. */
    void e();

    /** The user left the payment; the transaction is cancelled. */
    void f(String message);
}
