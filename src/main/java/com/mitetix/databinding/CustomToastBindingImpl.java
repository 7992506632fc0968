/*
 * Forwards the root and the optional data binding component to RootOnlyBinding unchanged; no child
 * view is stored, so only the root is reachable.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the custom_toast layout (root only). */
public class CustomToastBindingImpl extends RootOnlyBinding {

    public CustomToastBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
