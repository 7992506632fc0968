package com.mitetix.magentasdk.volley;

import com.mitetix.activities.HPPayApplication;
import com.mitetix.magentasdk.interfaces.PaymentCallback;

import org.json.JSONObject;

public final class ReceiptRequester {
   public final PaymentCallback callback;
   public final String token;

   public ReceiptRequester(PaymentCallback callback, String token, String mobile, String transactionId) {
      this.callback = callback;
      // The token is read later by ReceiptJsonRequest.getHeaders.
      this.token = token;
      JSONObject body = new JSONObject();

      // Both values must parse as longs. On failure the exception is printed, the callback gets the
      // error and no request is queued.
      try {
         body.put("mobile", Long.parseLong(mobile));
         body.put("transactionId", Long.parseLong(transactionId));
      } catch (Exception e) {
         e.printStackTrace();
         callback.onError(2, new com.android.volley.VolleyError(e));
         return;
      }

      // The receipt request is queued as soon as the requester is created
      ReceiptJsonRequest request = new ReceiptJsonRequest(this, 1, System.getProperty("backend.url") == null ? "https://stage.charging-service.example/tm/secure/api/v1/charging/receipt" : System.getProperty("backend.url") + "tm/secure/api/v1/charging/receipt", body, new ReceiptSuccessListener(0, 2, this), new ReceiptErrorListener(2, this));
      // A fixed tag lets every request with this tag be found or cancelled together.
      request.setTag(0);
      request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(1200000, 0, (float)1));
      HPPayApplication.instance.addToRequestQueue(request);
   }
}
