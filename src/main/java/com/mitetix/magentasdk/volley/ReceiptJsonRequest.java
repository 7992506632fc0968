/*
 * A Volley JSON object request for the receipt call. ReceiptRequester builds one with itself as
 * requester, its parsed body and its own listeners, then queues it. The headers match
 * AuthJsonRequest's, and the token is taken from the requester when getHeaders runs.
 */
package com.mitetix.magentasdk.volley;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ReceiptJsonRequest extends JsonObjectRequest {
  public final ReceiptRequester requester;

  public ReceiptJsonRequest(
      final ReceiptRequester requester,
      int method,
      String url,
      JSONObject jsonRequest,
      ReceiptSuccessListener listener,
      ReceiptErrorListener errorListener) {
    super(method, url, jsonRequest, listener, errorListener);
    this.requester = requester;
  }

  @Override
  public final Map<String, String> getHeaders() {
    ReceiptRequester receiptRequester = this.requester;
    // A fresh map is built on every call, so no header set is shared between calls.
    HashMap<String,String> headers = new HashMap<String, String>();
    headers.put("Content-Type", "application/json; charset=utf-8");
    StringBuilder authorization = new StringBuilder();
    authorization.append("basic ");
    authorization.append(receiptRequester.token);
    headers.put("Authorization", authorization.toString());
    headers.put("Accept", "application/json");
    return headers;
  }
}
