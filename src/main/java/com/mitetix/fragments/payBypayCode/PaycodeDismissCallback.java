/*
 * Callback interface with one no-argument method, onDismiss, returning nothing.
 */
package com.mitetix.fragments.payBypayCode;

public interface PaycodeDismissCallback {
   void onDismiss();
}
