/*
 * Callback interface with one no-argument method, onRetry, returning nothing.
 */
package com.mitetix.fragments.payBypayCode;

public interface PaycodeRetryCallback {
   void onRetry();
}
