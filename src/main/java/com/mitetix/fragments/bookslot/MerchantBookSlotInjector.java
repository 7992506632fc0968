/*
 * Injection entry point that HiltMerchantBookSlotFragment gets from its generated component and
 * calls once.
 */
package com.mitetix.fragments.bookslot;

public interface MerchantBookSlotInjector {
    void inject();
}
