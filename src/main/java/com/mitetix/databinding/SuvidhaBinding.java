/*
 * Defines an abstract binding for a form with an amount edit text, a submit button and two text
 * labels, plus a bindable action handler that the subclass stores through setData and getData
 * returns. Callers build the fragment_mandatory_inspection_status layout with inflate, or wrap an
 * already inflated view with bind. Both pass a null binding component instead of the default one.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.suvidha.MandatoryInspectionStatusFragment;

public abstract class SuvidhaBinding extends ViewDataBinding {
    public SuvidhaBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, AppCompatEditText amountInput, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Passes VIEW_COUNT, which is 0, as the observable local field count.
        super(_bindingComponent, _root, VIEW_COUNT);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    public static final int VIEW_COUNT = 0;
    @Bindable
    public MandatoryInspectionStatusFragment.ActionHandler mData;
    public final AppCompatButton submitButton;
    public final AppCompatEditText amountInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public abstract void setData(MandatoryInspectionStatusFragment.ActionHandler suvidha);

    public MandatoryInspectionStatusFragment.ActionHandler getData() {
        // Returns null until setData has stored a handler.
        return mData;
    }

    /** The binding of an inflated fragment_mandatory_inspection_status layout. */
    public static SuvidhaBinding bind(android.view.View view) {
        // The cast relies on the view coming from fragment_mandatory_inspection_status.
        return (SuvidhaBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_mandatory_inspection_status);
    }

    public static SuvidhaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent before the binding is
        // returned. When it is false, the caller must add it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_mandatory_inspection_status, parent, attachToParent, null);
    }
}
