/*
 * Callback with a single no-argument method that signals an update without passing any data.
 */
package com.mitetix.hpGas;

public interface UpdateListener {
    void onUpdate();
}
