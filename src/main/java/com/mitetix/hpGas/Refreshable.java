package com.mitetix.hpGas;

/**
 * Callback interface with a single no-argument method, onRefresh, returning nothing.
 */
public interface Refreshable {
    void onRefresh();
}
