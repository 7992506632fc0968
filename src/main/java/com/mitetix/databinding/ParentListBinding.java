/*
 * Abstract binding for a layout with an included header binding and a recycler view. It provides a
 * static bind helper that binds an existing view and casts the generic result to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParentListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TopHeaderBinding includedHeader;
    public final RecyclerView listView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The header argument, named recyclerList, is stored in includedHeader; the 1 is the count of
     * local fields the base class watches.
     */
    public ParentListBinding(Object _bindingComponent, View _root, RecyclerView listView, TopHeaderBinding recyclerList) {
        super(_bindingComponent, _root, 1);
        this.listView = listView;
        this.includedHeader = recyclerList;
    }

    public abstract void bindData();

    // FUEL: the static bind/inflate of the generated binding
    public static ParentListBinding bind(android.view.View view) {
        // Binds the given view with the default binding component against the fragment_book_slot
        // layout. The cast throws ClassCastException if the binding produced is not a
        // ParentListBinding.
        return (ParentListBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_book_slot);
    }
}
