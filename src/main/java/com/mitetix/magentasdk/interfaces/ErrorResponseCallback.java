package com.mitetix.magentasdk.interfaces;

import com.android.volley.VolleyError;

/** Told when a charging-session request failed, with the request's tag. */
public interface ErrorResponseCallback {
    void onError(int tag, VolleyError error);
}
