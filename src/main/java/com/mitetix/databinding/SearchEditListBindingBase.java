/*
 * Abstract binding base that exposes an edit text, a recycler view and an included header binding.
 * Its static bind builds the binding for an existing view through the default data binding
 * component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchEditListBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Fields are assigned from positional arguments, so the concrete subclass must pass views in
     * exactly this order.
     */
    public SearchEditListBindingBase(Object _bindingComponent, View _root, AppCompatEditText editText, RecyclerView recyclerView, TopHeaderBinding includedBinding) {
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    public final AppCompatEditText editText;

    public final RecyclerView recyclerView;

    public final TopHeaderBinding includedBinding;

    @NonNull
    public static SearchEditListBindingBase bind(@NonNull View view) {
        // The view must come from the fragment_add_bank_account layout, since the result is cast to this type.
        return (SearchEditListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                com.mitetix.R.layout.fragment_add_bank_account);
    }
}
