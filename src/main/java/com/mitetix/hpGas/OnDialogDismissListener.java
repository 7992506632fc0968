/*
 * Callback with a single no-argument method, onDialogDismiss, returning nothing.
 */
package com.mitetix.hpGas;

public interface OnDialogDismissListener {

    void onDialogDismiss();
}
