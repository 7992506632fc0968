/*
 * Binds the appugas_payment layout by passing the root view and component on to RootOnlyBinding,
 * which does all the work.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the appugas_payment layout (root only). */
public class AppugasPaymentBindingImpl extends RootOnlyBinding {

    public AppugasPaymentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
