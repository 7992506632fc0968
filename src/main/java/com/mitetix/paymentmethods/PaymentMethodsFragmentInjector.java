/*
 * Hilt entry point in the fragment component through which HiltPaymentMethodsFragment injects a
 * PaymentMethodsFragment on attach.
 */
package com.mitetix.paymentmethods;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@EntryPoint
public interface PaymentMethodsFragmentInjector {
   public abstract void inject(PaymentMethodsFragment paymentMethodsFragment);
}
