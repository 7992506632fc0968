/*
 * Binds item_change_upi_pin, which has no child views. The constructor passes the root and the
 * optional binding component straight to RootOnlyBinding.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the item_change_upi_pin layout (root only). */
public class ItemChangeUpiPinBindingImpl extends RootOnlyBinding {

    public ItemChangeUpiPinBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
