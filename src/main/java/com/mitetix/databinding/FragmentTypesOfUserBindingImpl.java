/*
 * Provides the binding for fragment_types_of_user. It exposes no views of its own and passes its
 * root and binding component straight to RootOnlyBinding.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_types_of_user layout (root only). */
public class FragmentTypesOfUserBindingImpl extends RootOnlyBinding {

    public FragmentTypesOfUserBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
