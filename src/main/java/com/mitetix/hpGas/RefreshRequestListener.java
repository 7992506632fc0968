package com.mitetix.hpGas;

/**
 * Callback interface with one no-argument method, onRefreshRequested, returning nothing.
 */
public interface RefreshRequestListener {
    void onRefreshRequested();
}
