/*
 * Declares a single no-argument void method, resetState, for implementers.
 */
package com.mitetix.suvidha;

public interface StateResetter {
    void resetState();
}
