/*
 * Snackbar callback whose show and dismiss handlers do nothing.
 */
package com.mitetix.base;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarCallback extends Snackbar.Callback {
    @Override
    public final void onDismissed(Snackbar transientBottomBar, int event) {
    }

    @Override
    public final void onShown(Snackbar transientBottomBar) {
    }
}
