/*
 * Callback that reports an error by integer code, title, secondary message and body.
 */
package com.mitetix.hpGas.communication;

public interface ErrorListener {
    void onError(int errorCode, String title, String message2, String body);
}
