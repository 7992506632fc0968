/*
 * Declares the list and included header views of a binding whose generated subclass passes them
 * in. bind resolves that subclass for an already inflated view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final RecyclerView recyclerView;
    public final com.mitetix.databinding.TopHeaderBinding contentBinding;

    static {
        DEFAULT_ID = 0;
    }

    public ListContentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TopHeaderBinding contentBinding) {
        // Reserves one local field slot for observation. The two view fields are final and set
        // once here.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }

    /** DASH: the binding of an inflated My HP / My Vehicle view (fragment_my_h_p). */
    public static ListContentBinding bind(View view) {
        return (ListContentBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            com.mitetix.R.layout.fragment_my_h_p);
    }
}
