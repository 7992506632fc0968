/*
 * Turns a recorded network request into flat JSON attributes, added to the JSONObject the caller
 * passes in, which is also returned. For http and https, matched ignoring case, it writes the
 * method, status code, reason phrase and request and response headers, and marks 4xx and 5xx codes
 * as failed. Other protocols get only their protocol name. An attached exception adds stack trace,
 * type and message and marks the request failed, and a trace context adds trace and span ids.
 */
package com.dynatrace.android.agent.mixed;

import com.bumptech.glide.load.engine.t;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpMetricsEvent extends NetworkEvent {

  public String method;

  public Throwable exception;

  /**
   * A null map writes no header attributes for that direction.
   */
  public Map<String, List<String>> requestHeaders = null;
  public Map<String, List<String>> responseHeaders = null;

  /**
   * When set, its fields b and c are written as trace.id and span.id and must hold strings, or the
   * casts fail.
   */
  public t traceContext = null;

  public final JSONObject populateJson(final JSONObject json) throws JSONException {
    final String protocolName = this.protocolName;

    if ("http".equalsIgnoreCase(protocolName) || "https".equalsIgnoreCase(protocolName)) {
      // Both http and https are reported under the single protocol name http.
      json.put("network.protocol.name", "http");
      json.put("http.request.method", method);
      // Written only for a positive code with no exception, so the default -1 and requests that
      // threw leave it out.
      if (statusCode > 0 && exception == null) {
        json.put("http.response.status_code", statusCode);
      }

      // 4xx and 5xx responses count as failed requests
      if (statusCode >= 400 && statusCode <= 599) {
        // For example 503 sets both flags, while 200 and 302 set neither.
        json.put("characteristics.has_error", true);
        json.put("characteristics.has_failed_request", true);
      }

      if (reasonPhrase != null && !reasonPhrase.isEmpty()) {
        json.put("http.response.reason_phrase", reasonPhrase);
      }

      // Each header name is lower-cased and its values joined with comma and space, so
      // Content-Type with values a and b becomes http.response.header.content-type set to "a, b",
      // and an empty list gives an empty string; null names are skipped, and names that differ
      // only in case overwrite each other, the later one in iteration order winning.
      if (responseHeaders != null) {
        for (Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
          final String key = entry.getKey();
          if (key != null) {
            String attInt = "http.response.header." + key.toLowerCase();
            // join the header values with ", "
            StringBuilder stringBuilder = new StringBuilder();
            Iterator<String> iterator = entry.getValue().iterator();
            while (iterator.hasNext()) {
              stringBuilder.append(iterator.next());
              if (iterator.hasNext()) {
                stringBuilder.append(", ");
              }
            }
            json.put(attInt, stringBuilder.toString());
          }
        }
      }
      // Request headers follow the same naming and joining rules under the http.request.header
      // prefix.
      if (requestHeaders != null) {
        for (Map.Entry<String, List<String>> entry : requestHeaders.entrySet()) {
          final String key = entry.getKey();
          if (key != null) {
            String attInt = "http.request.header." + key.toLowerCase();
            // join the header values with ", "
            StringBuilder stringBuilder = new StringBuilder();
            Iterator<String> iterator = entry.getValue().iterator();
            while (iterator.hasNext()) {
              stringBuilder.append(iterator.next());
              if (iterator.hasNext()) {
                stringBuilder.append(", ");
              }
            }
            json.put(attInt, stringBuilder.toString());
          }
        }
      }
    } else {
      // other protocols get no http specific attributes
      json.put("network.protocol.name", protocolName);
    }

    if (exception != null) {
      json.put("characteristics.has_exception", true);

      // exception related attributes
      final StringWriter errors = new StringWriter();
      // The stack trace text, including any causes, is captured through a StringWriter.
      exception.printStackTrace(new PrintWriter(errors));

      json.put("exception.stack_trace", errors.toString());
      json.put("exception.type", exception.getClass().getName());
      // With org.json a null message removes this key rather than storing null.
      json.put("exception.message", exception.getMessage());
      // set error and failure attribute
      json.put("characteristics.has_error", true);
      json.put("characteristics.has_failed_request", true);
    }

    if (traceContext != null) {
      json.put("trace.id", (String) traceContext.b);
      json.put("span.id", (String) traceContext.c);
    }

    return json;
  }
}
