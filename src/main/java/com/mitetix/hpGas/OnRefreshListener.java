/*
 * Callback with a single no-argument method, onRefresh, returning nothing.
 */
package com.mitetix.hpGas;

public interface OnRefreshListener {

    void onRefresh();
}
