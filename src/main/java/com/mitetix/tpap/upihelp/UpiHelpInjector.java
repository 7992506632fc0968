/*
 * Injection entry point the UPI help fragment's component is cast to.
 */
package com.mitetix.tpap.upihelp;

public interface UpiHelpInjector {
    void inject();
}
