/*
 * Hook that LpgPaycodeFragmentBase calls on its component during the first attach.
 */
package com.mitetix.fragments.payBypayCode;

public interface PaycodeReadyCallback {
   void onPaycodeReady();
}
