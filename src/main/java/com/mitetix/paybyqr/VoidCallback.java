/*
 * Declares a callback with no arguments and no result, invoked through run.
 */
package com.mitetix.paybyqr;

public interface VoidCallback {
    void run();
}
