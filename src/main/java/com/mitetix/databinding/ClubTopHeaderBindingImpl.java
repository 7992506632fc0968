/*
 * Hands the root and the optional data binding component unchanged to RootOnlyBinding; no child
 * views are kept, so callers work through the root alone.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of the club_top_header layout (root only). */
public class ClubTopHeaderBindingImpl extends RootOnlyBinding {

    public ClubTopHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
