/*
 * Declares the injectActivity2 hook that Hilt_BaseActivity calls once.
 */
package com.mitetix.base;

public interface ActivityComponentInjector {
    void injectActivity2();
}
