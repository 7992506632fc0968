/*
 * Carries an AuthSession request's tag to its error callback, so the screen can tell which
 * charging call failed; AuthSession builds it with its TAG 3.
 */
package com.mitetix.magentasdk.volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitetix.magentasdk.interfaces.ErrorResponseCallback;

/** Hands a failed AuthSession request to its callback. */
public final class AuthErrorListener implements Response.ErrorListener {
    public final int requestTag;
    public final ErrorResponseCallback callback;

    public AuthErrorListener(int requestTag, ErrorResponseCallback callback) {
        this.requestTag = requestTag;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The tag is the one given at construction, not one read from the failed request.
        callback.onError(requestTag, error);
    }
}
