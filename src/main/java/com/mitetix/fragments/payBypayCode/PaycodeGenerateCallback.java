/*
 * Hook that GeneratePaycodeFragmentBase calls on its component during the first attach.
 */
package com.mitetix.fragments.payBypayCode;

public interface PaycodeGenerateCallback {
   void onGenerate();
}
