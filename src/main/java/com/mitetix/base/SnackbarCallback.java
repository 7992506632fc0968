package com.mitetix.base;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarCallback extends Snackbar.a_2 {
    @Override
    public final void a(int i, Object obj) {
    }

    @Override
    public final void b(Object obj) {
    }
}
