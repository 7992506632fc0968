/*
 * Declares a binding with a confirm button, a title and two radio buttons, fixed at construction,
 * plus a bindable FastagClickListener assigned through setViewModel; with 0 local fields it
 * observes no fields itself.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FasTagBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatRadioButton firstRadioButton;
    public final androidx.appcompat.widget.AppCompatRadioButton secondRadioButton;
    @Bindable
    public com.mitetix.fasTag.FastagBottomSheetFragment.FastagClickListener mViewModel;

    public FasTagBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatRadioButton firstRadioButton
        , androidx.appcompat.widget.AppCompatRadioButton secondRadioButton
    ) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }

    /**
     * Implemented by the concrete binding, which decides how the listener reaches mViewModel.
     */
    public abstract void setViewModel(com.mitetix.fasTag.FastagBottomSheetFragment.FastagClickListener viewModel);
}
