/*
 * Provides the binding for fragment_surakasha_mandatory_inspection. It exposes no views of its own
 * and passes its root and binding component straight to RootOnlyBinding.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_surakasha_mandatory_inspection layout (root only). */
public class FragmentSurakashaMandatoryInspectionBindingImpl extends RootOnlyBinding {

    public FragmentSurakashaMandatoryInspectionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
