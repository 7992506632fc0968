package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the FASTag selection dialog: two option radios, a message and the proceed
 * button.
 */
public abstract class FasTagSelectionBaseBinding extends ViewDataBinding {
    public final AppCompatButton proceedButton;
    public final AppCompatTextView fastagMsg;
    public final AppCompatRadioButton firstOptionRadio;
    public final AppCompatRadioButton secondOptionRadio;

    @Bindable
    public com.mitetix.fasTag.FasTagSelectionFragment.ClickHandler clickHandler;

    public FasTagSelectionBaseBinding(Object _bindingComponent, View _root
            , AppCompatButton proceedButton
            , AppCompatTextView fastagMsg
            , AppCompatRadioButton firstOptionRadio
            , AppCompatRadioButton secondOptionRadio) {
        super(_bindingComponent, _root, 0);
        this.proceedButton = proceedButton;
        this.fastagMsg = fastagMsg;
        this.firstOptionRadio = firstOptionRadio;
        this.secondOptionRadio = secondOptionRadio;
    }

    public abstract void setViewModel(com.mitetix.fasTag.FasTagSelectionFragment.ClickHandler viewModel);
}
