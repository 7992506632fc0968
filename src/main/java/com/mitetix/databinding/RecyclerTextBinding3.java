/*
 * Abstract binding for a layout with a RecyclerView and a TextView; it observes no local fields,
 * as shown by the 0 passed to super. bind() attaches to a view already inflated from the loyalty
 * transaction layout, using the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding3 extends ViewDataBinding {
    public static final int BINDING_FLAGS = 0;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    public RecyclerTextBinding3(Object bindingComponent,
            View view,
            RecyclerView recyclerView,
            TextView textView
    ) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    // LUBES: the static bind of the generated binding (the loyalty transactions screen binds its view)
    public static RecyclerTextBinding3 bind(android.view.View view) {
        // ViewDataBinding.bind chooses the binding class from the layout id, so the cast holds
        // only for a view inflated from that layout.
        return (RecyclerTextBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_loyalty_transaction);
    }
}
