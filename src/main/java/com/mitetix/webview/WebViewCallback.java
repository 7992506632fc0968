/*
 * Callback contract with a single no-argument notification method.
 */
package com.mitetix.webview;

public interface WebViewCallback {
    public void onCallbackReceived();
}
