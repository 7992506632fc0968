/*
 * Callback interface with one no-argument method, onSubmit, returning nothing.
 */
package com.mitetix.fragments.payBypayCode;

public interface PaycodeSubmitCallback {
   void onSubmit();
}
