/*
 * Callback with a single no-argument method, onConfirm, carrying no data back to the caller.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

public interface ConfirmListener {
    void onConfirm();
}
