package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.suvidha.MandatoryInspectionStatusFragment;

public abstract class SuvidhaBinding extends ViewDataBinding {
    /**
     * titleText and subtitleText share a type, so their order must match the caller's.
     */
    public SuvidhaBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, AppCompatEditText amountInput, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Zero local observable fields, so no field changes are tracked.
        super(_bindingComponent, _root, VIEW_COUNT);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    public static final int VIEW_COUNT = 0;
    @Bindable
    public MandatoryInspectionStatusFragment.ActionHandler mSuvidha;
    public final AppCompatButton submitButton;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public abstract void setSuvidha(MandatoryInspectionStatusFragment.ActionHandler suvidha);
}
