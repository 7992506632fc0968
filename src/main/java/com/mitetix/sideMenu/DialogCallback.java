/*
 * Declares one no-argument callback, onDialogDismissed, that returns nothing.
 */
package com.mitetix.sideMenu;

public interface DialogCallback {
    void onDialogDismissed();
}
