/*
 * Callback with a single no-argument method, onRetry, returning nothing.
 */
package com.mitetix.hpGas;

public interface OnRetryListener {

    void onRetry();
}
