/*
 * Abstract data-binding base for a layout with three ConstraintLayout sections and one bindable
 * callback variable, item. The concrete binding supplies setItem, and bind casts the library's
 * binding for an inflated fragment_hppay_coins view to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListTabsBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final ConstraintLayout layoutThird;
    @Bindable
    public com.mitetix.fragments.HppayCoinsFragment.HppayCoinsCallback item;

    static {
        INIT_MARKER = 0;
    }

    public ListTabsBinding(Object _bindingComponent, View _root, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond,
            ConstraintLayout layoutThird) {
        // The 0 is the count of observable local fields, so the base class tracks no field changes
        // for this binding.
        super(_bindingComponent, _root, 0);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
    }

    @Nullable
    public com.mitetix.fragments.HppayCoinsFragment.HppayCoinsCallback getItem() {
        return item;
    }

    /**
     * Left abstract here; getItem simply returns whatever the item field holds.
     */
    public abstract void setItem(@Nullable com.mitetix.fragments.HppayCoinsFragment.HppayCoinsCallback item);

    /** DASH: the binding of an inflated happy coins view (fragment_hppay_coins). */
    @NonNull
    public static ListTabsBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent from DataBindingUtil. The cast throws
        // ClassCastException if the returned binding is not a ListTabsBinding.
        return (ListTabsBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.mitetix.R.layout.fragment_hppay_coins);
    }
}
