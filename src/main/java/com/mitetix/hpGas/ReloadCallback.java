/*
 * Callback interface with one method, with no arguments and no result.
 */
package com.mitetix.hpGas;

public interface ReloadCallback {
    void onReload();
}
