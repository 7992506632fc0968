/*
 * Injection entry point that HiltAddBookSlotFragment gets from its generated component and calls
 * once.
 */
package com.mitetix.fragments.bookslot;

public interface BookSlotInjector {
    void inject();
}
