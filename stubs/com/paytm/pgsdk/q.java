// Stand-in for the Paytm All-in-One SDK's com.paytm.pgsdk.TransactionManager (R8 name q). Plain stand-in
// of a payment SDK: there is no Paytm app or payment page, so a transaction ends as not paid (STATUS
// TXN_FAILURE) unless a test has set another response with setResponse.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.model.t;

public class q {
    private static volatile String responseStatus = "TXN_FAILURE";
    private static volatile String responseCode = "227";
    private static volatile String responseMessage = "Your payment has been declined by your bank.";

    private final t order;
    private final j callback;
    /** URL of the payment page. */
    public String c;
    /** Open the Paytm app when it is installed. */
    public boolean d = true;

    public q(t order, j callback) {
        this.order = order;
        this.callback = callback;
    }

    /** For tests: the response of the next transactions (for example "TXN_SUCCESS", "01", "Txn Success"). */
    public static void setResponse(String status, String code, String message) {
        responseStatus = status;
        responseCode = code;
        responseMessage = message;
    }

    /** Starts the transaction; the callback gets its outcome on the main thread. */
    public void c(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (isBlank(order.a) || isBlank(order.b) || isBlank(order.c)) {
            main.post(callback::e);
            return;
        }
        Bundle response = new Bundle();
        response.putString("ORDERID", order.a);
        response.putString("MID", order.b);
        response.putString("TXNAMOUNT", order.d);
        response.putString("STATUS", responseStatus);
        response.putString("RESPCODE", responseCode);
        response.putString("RESPMSG", responseMessage);
        if ("TXN_SUCCESS".equals(responseStatus)) {
            PAID_ORDERS.add(order.a);
        }
        main.post(() -> callback.a(response));
    }

    // Add money / QR: the gateway's own record of the orders it reported paid, which the backend
    // stand-in's status calls consult.
    private static final java.util.Set<String> PAID_ORDERS = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Whether this SDK reported the order id as paid (STATUS TXN_SUCCESS). */
    public static boolean reportedPaid(String orderId) {
        return orderId != null && PAID_ORDERS.contains(orderId);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
