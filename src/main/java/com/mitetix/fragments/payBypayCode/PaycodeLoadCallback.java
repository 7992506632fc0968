/*
 * Hook that FuelPaycodeFragmentBase calls on its component during the first attach.
 */
package com.mitetix.fragments.payBypayCode;

public interface PaycodeLoadCallback {
   void onPaycodeLoaded();
}
