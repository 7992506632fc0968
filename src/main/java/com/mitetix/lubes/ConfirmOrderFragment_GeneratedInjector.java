/*
 * Declares one no-argument resetData method for implementers to provide.
 */
package com.mitetix.lubes;

public interface ConfirmOrderFragment_GeneratedInjector {
    void resetData();
}
