package com.datatheorem.android.trustkit.reporting;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding that R8 moved into this package and shares between two rows: the statement
 * filter's group row (kind 2: count, name) and the APPU product row (kind 1: name, radio button).
 */
public final class a_2 implements ViewBinding {
    public final View a;
    /** The row's root. */
    public final View b;
    /** Which row this binds. */
    public final int c;
    public final View d;
    public final View e;

    public a_2(View a, View root, View d, View e, int kind) {
        this.a = a;
        this.b = root;
        this.c = kind;
        this.d = d;
        this.e = e;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
