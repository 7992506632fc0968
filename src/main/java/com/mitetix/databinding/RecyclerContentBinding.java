/*
 * Abstract view binding for a screen made of an included header and a recycler list. The static
 * bind attaches an already inflated fragment_suvidha_club layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TopHeaderBinding headerLayout;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerContentBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView, TopHeaderBinding topHeaderBinding) {
        // One observed local field, which is the included header binding.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.headerLayout = topHeaderBinding;
    }

    /** The binding of an inflated fragment_suvidha_club layout. */
    public static RecyclerContentBinding bind(android.view.View view) {
        // Passes null as the binding component, unlike FragmentLubeSelectionBinding, which passes
        // the default component.
        return (RecyclerContentBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_suvidha_club);
    }
}
