/*
 * Injection entry point the ViewUpi fragment's component is cast to.
 */
package com.mitetix.tpap.viewupi;

public interface ViewUpiInjector {
    void inject();
}
