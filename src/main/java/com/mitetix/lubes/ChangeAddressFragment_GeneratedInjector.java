/*
 * Declares one no-argument refreshData method for implementers to provide.
 */
package com.mitetix.lubes;

public interface ChangeAddressFragment_GeneratedInjector {
    void refreshData();
}
