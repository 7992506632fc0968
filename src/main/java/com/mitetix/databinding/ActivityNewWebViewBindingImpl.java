/*
 * Binds activity_new_web_view through RootOnlyBinding; the constructor forwards the root view and
 * the optional binding component and adds no views or variables.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the activity_new_web_view layout (root only). */
public class ActivityNewWebViewBindingImpl extends RootOnlyBinding {

    public ActivityNewWebViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
