package com.mitetix.base;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar callback whose overrides are both empty, so attaching it changes nothing.
 */
public final class PermissionSettingsCallback extends Snackbar.a_2 {
    @Override
    public final void a(int i10, Object obj) {
        // Nothing to do when the snackbar is dismissed.
    }

    @Override
    public final void b(Object obj) {
        // Nothing to do when the snackbar is shown.
    }

    public PermissionSettingsCallback() {
    }
}
