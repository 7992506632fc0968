/*
 * Passes the inflated root and the optional data binding component straight to RootOnlyBinding and
 * adds no fields, so only the root is reachable.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the bottomsheet_select_outlet layout (root only). */
public class BottomsheetSelectOutletBindingImpl extends RootOnlyBinding {

    public BottomsheetSelectOutletBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
