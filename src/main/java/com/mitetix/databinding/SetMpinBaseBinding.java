package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding of the set-MPIN form: the new and confirm MPIN fields, skip and submit buttons
 * and the included top header.
 */
public abstract class SetMpinBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnSkip;
    public final AppCompatButton btnSubmit;
    public final TextInputEditText etConfirmMpin;
    public final TextInputEditText etNewMpin;
    public final TopHeaderBinding topHeader;

    public SetMpinBaseBinding(Object _bindingComponent, View _root
            , AppCompatButton btnSkip
            , AppCompatButton btnSubmit
            , TextInputEditText etConfirmMpin
            , TextInputEditText etNewMpin
            , TopHeaderBinding topHeader) {
        super(_bindingComponent, _root, 1);
        this.btnSkip = btnSkip;
        this.btnSubmit = btnSubmit;
        this.etConfirmMpin = etConfirmMpin;
        this.etNewMpin = etNewMpin;
        this.topHeader = topHeader;
    }
}
