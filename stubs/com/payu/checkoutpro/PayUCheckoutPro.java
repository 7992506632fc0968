// Stand-in for PayU's com.payu.checkoutpro.PayUCheckoutPro. Plain stand-in of a payment SDK: it checks
// the parameters, asks the app for the payment hash and, once the app has given it, ends the payment as
// not paid (onPaymentFailure) because there is no checkout page here, unless a test has set success with
// setOutcome.
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public final class PayUCheckoutPro {
    private static volatile boolean paid = false;
    private static volatile String failureMessage = "Transaction failed";

    private PayUCheckoutPro() {
    }

    /** For tests: whether the next payments succeed, and the failure message when they do not. */
    public static void setOutcome(boolean success, String message) {
        paid = success;
        failureMessage = message;
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        open(activity, params, new PayUCheckoutProConfig(), listener);
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config,
                            PayUCheckoutProListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String missing = missingParameter(params);
        if (missing != null) {
            main.post(() -> listener.onError(new ErrorResponse(missing + " is missing")));
            return;
        }
        HashMap<String, String> request = new HashMap<>();
        request.put("hashName", "payment_hash");
        request.put("hashString", paymentHashString(params));
        main.post(() -> listener.generateHash(request, hash -> {
            String value = hash == null ? null : hash.get("payment_hash");
            if (value == null || value.isEmpty()) {
                main.post(() -> listener.onError(new ErrorResponse("Hash is missing")));
                return;
            }
            boolean success = paid;
            if (success) {
                PAID_ORDERS.add(params.getTransactionId());
            }
            HashMap<String, Object> response = new HashMap<>();
            response.put("payuResponse", payuResponse(params, success).toString());
            response.put("merchantResponse", "");
            main.post(() -> {
                if (success) {
                    listener.onPaymentSuccess(response);
                } else {
                    listener.onPaymentFailure(response);
                }
            });
        }));
    }

    // Add money / QR: the gateway's own record of the payments it reported paid, which the backend
    // stand-in's status calls consult.
    private static final java.util.Set<String> PAID_ORDERS = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Whether this SDK reported the transaction id as paid. */
    public static boolean reportedPaid(String transactionId) {
        return transactionId != null && PAID_ORDERS.contains(transactionId);
    }

    private static String missingParameter(PayUPaymentParams params) {
        if (isBlank(params.getKey())) {
            return "Key";
        }
        if (isBlank(params.getTransactionId())) {
            return "Transaction id";
        }
        if (isBlank(params.getAmount())) {
            return "Amount";
        }
        if (isBlank(params.getSurl()) || isBlank(params.getFurl())) {
            return "Surl/Furl";
        }
        return null;
    }

    /** key|txnid|amount|productinfo|firstname|email|udf1..udf5|||||| (the merchant's salt is added by whoever hashes). */
    private static String paymentHashString(PayUPaymentParams params) {
        return String.join("|", text(params.getKey()), text(params.getTransactionId()), text(params.getAmount()),
                text(params.getProductInfo()), text(params.getFirstName()), text(params.getEmail()),
                "", "", "", "", "", "", "", "", "", "", "");
    }

    private static JSONObject payuResponse(PayUPaymentParams params, boolean success) {
        JSONObject response = new JSONObject();
        try {
            response.put("txnid", text(params.getTransactionId()));
            response.put("amount", text(params.getAmount()));
            response.put("productinfo", text(params.getProductInfo()));
            response.put("firstname", text(params.getFirstName()));
            response.put("email", text(params.getEmail()));
            response.put("phone", text(params.getPhone()));
            response.put("status", success ? "success" : "failure");
            response.put("Error_Message", success ? "No Error" : failureMessage);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return response;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
