/*
 * Passes the root and the optional data binding component unchanged to RootOnlyBinding and keeps
 * no child views, so only the root is available.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_appu_constraint layout (root only). */
public class FragmentAppuConstraintBindingImpl extends RootOnlyBinding {

    public FragmentAppuConstraintBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
