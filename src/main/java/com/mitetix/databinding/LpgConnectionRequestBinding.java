/*
 * Defines an abstract binding for a form with one text input and a confirm button, holding a
 * bindable callback set through setLpgConnection. Its static bind turns a view already inflated
 * from fragment_check_status_constraint into this type, using the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.lpgConnectionRqst.LpgConnectionFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LpgConnectionRequestBinding extends ViewDataBinding {
    public LpgConnectionRequestBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, TextInputEditText inputField) {
        // Passes VIEW_COUNT, which is 0, as the observable local field count, so no child binding
        // is observed.
        super(_bindingComponent, _root, VIEW_COUNT);
        this.confirmButton = confirmButton;
        this.inputField = inputField;
    }
    
    public static final int VIEW_COUNT = 0;
    @Bindable
    public LpgConnectionFragment.BindingCallback mLpgConnection;
    public final AppCompatButton confirmButton;
    public final TextInputEditText inputField;
    public abstract void setLpgConnection(LpgConnectionFragment.BindingCallback lpgConnection);

    /** The binding of an inflated fragment_check_status_constraint layout. */
    @androidx.annotation.NonNull
    public static LpgConnectionRequestBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The NonNull annotations state the contract that the view must not be null and the result
        // is not null. The cast relies on the view coming from fragment_check_status_constraint.
        return (LpgConnectionRequestBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_check_status_constraint);
    }
}
