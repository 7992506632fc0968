/*
 * Callback interface with a single method that takes no arguments and returns nothing.
 */
package com.mitetix.hpGas;

public interface ClickCallback {
    void onShowDialog();
}
