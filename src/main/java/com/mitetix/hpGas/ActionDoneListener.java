/*
 * Callback interface with a single no-argument method, onActionDone, returning nothing.
 */
package com.mitetix.hpGas;

public interface ActionDoneListener {
    void onActionDone();
}
