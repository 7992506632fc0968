/*
 * Holds the two buttons, the two text inputs and the included top_header of the
 * fragment_forgot_m_p_i_n2 layout and has no bindable variable. bind wraps an inflated view of
 * that layout using a null binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TwoButtonInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TopHeaderBinding topHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * firstButton and secondButton share a type, as do firstInput and secondInput, so passing
     * either pair swapped would still compile.
     */
    public TwoButtonInputBinding(Object _bindingComponent, View _root
            , AppCompatButton firstButton, AppCompatButton secondButton
            , TextInputEditText firstInput, TextInputEditText secondInput
            , TopHeaderBinding topHeader
    ) {
        // Reserves one observable local field slot.
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.topHeader = topHeader;
    }

    // START: bound by ForgotMpinFragment from its inflated view.
    public static TwoButtonInputBinding bind(android.view.View view) {
        // A null component means no DataBindingComponent adapters apply. The cast assumes this
        // layout's binding extends this class.
        return (TwoButtonInputBinding) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_forgot_m_p_i_n2);
    }
}
