/*
 * Callback interface whose single method, onDismissed, takes nothing and returns nothing.
 */
package com.mitetix.hpGas;

public interface DismissListener {
    void onDismissed();
}
