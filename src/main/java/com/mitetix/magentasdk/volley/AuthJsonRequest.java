/*
 * Sends a Volley JSON object request whose headers declare JSON content and accept types and carry
 * an Authorization value built from the session token. The token is read each time getHeaders
 * runs, not when the request is built.
 */
package com.mitetix.magentasdk.volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AuthJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
   public final AuthSession auth;

   public AuthJsonRequest(AuthSession session, int method, String url, JSONObject jsonRequest, AuthResponseListener listener, AuthErrorListener errorListener) {
      super(method, url, jsonRequest, listener, errorListener);
      this.auth = session;
   }

   @Override
   public final Map<String, String> getHeaders() {
      AuthSession session = this.auth;
      HashMap headers = new HashMap();
      headers.put("Content-Type", "application/json; charset=utf-8");
      StringBuilder authorization = new StringBuilder();
      // Token abc gives the header "basic abc"; a null token yields "basic null", because
      // StringBuilder appends the text null.
      authorization.append("basic ");
      authorization.append(session.token);
      headers.put("Authorization", authorization.toString());
      headers.put("Accept", "application/json");
      return headers;
   }
}
