/*
 * Declares a single no-argument void method, refreshData, for implementers.
 */
package com.mitetix.suvidha;

public interface RefreshListener {
    void refreshData();
}
