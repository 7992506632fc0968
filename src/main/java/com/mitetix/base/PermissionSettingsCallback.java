package com.mitetix.base;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar callback whose overrides are both empty, so attaching it changes nothing.
 */
public final class PermissionSettingsCallback extends Snackbar.Callback {
    @Override
    public final void onDismissed(Snackbar transientBottomBar, int event) {
        // Nothing to do when the snackbar is dismissed.
    }

    @Override
    public final void onShown(Snackbar transientBottomBar) {
        // Nothing to do when the snackbar is shown.
    }

    public PermissionSettingsCallback() {
    }
}
