/*
 * Declares the binding of the fragment_create_mpin_main layout: two buttons, two text inputs and
 * an included TopHeaderBinding, all fixed at construction, obtained from an already inflated view
 * through bind.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton positiveButton;
    public final androidx.appcompat.widget.AppCompatButton negativeButton;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final TopHeaderBinding topHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogButtonsBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton positiveButton
        , androidx.appcompat.widget.AppCompatButton negativeButton
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , TopHeaderBinding topHeader
    ) {
        // One local field is reserved, matching the single included TopHeaderBinding this binding
        // holds.
        super(_bindingComponent, _root, 1);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.topHeader = topHeader;
    }

    /** The binding of an inflated fragment_create_mpin_main layout. */
    public static DialogButtonsBinding bind(android.view.View view) {
        // A null component means no DataBindingComponent is given; the cast holds only when view
        // is the root of a fragment_create_mpin_main layout.
        return (DialogButtonsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_create_mpin_main);
    }
}
