/*
 * Passes the root view and optional binding component unchanged to RootOnlyBinding and adds no
 * fields or behavior of its own.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the lpg_portability_details layout (root only). */
public class LpgPortabilityDetailsBindingImpl extends RootOnlyBinding {

    public LpgPortabilityDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
