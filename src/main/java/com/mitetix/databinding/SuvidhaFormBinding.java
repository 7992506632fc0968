/*
 * Abstract binding for an inspection request form with amount and remarks inputs, a submit button
 * and three labels, plus a bindable submit handler set through setSuvidhaModel. The static bind
 * and inflate both target fragment_mandatory_inspection_request and pass a null binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SuvidhaFormBinding extends ViewDataBinding {
    public static final int NONE = 0;

    @NonNull
    public final AppCompatEditText amountInput;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatEditText remarksInput;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * Not assigned by the constructor, so it starts null until set.
     */
    @Bindable
    public com.mitetix.suvidha.MandatoryInspectionRequestFragment.SubmitClickHandler mSuvidhaModel;

    /**
     * The button comes first among the parameters though the amount input is declared first among
     * the fields; callers must follow the parameter order.
     */
    public SuvidhaFormBinding(Object _bindingComponent, View _root, AppCompatButton submitButton,
                                 AppCompatEditText amountInput, AppCompatEditText remarksInput, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
                                 AppCompatTextView thirdLabel) {
        // No observed local fields, since no nested binding is passed in.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.remarksInput = remarksInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setSuvidhaModel(@Nullable com.mitetix.suvidha.MandatoryInspectionRequestFragment.SubmitClickHandler suvidhaModel);

    /** The binding of an inflated fragment_mandatory_inspection_request layout. */
    public static SuvidhaFormBinding bind(android.view.View view) {
        // Passes null instead of the default component, unlike the bind methods that call
        // getDefaultComponent.
        return (SuvidhaFormBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_mandatory_inspection_request);
    }

    public static SuvidhaFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Adds the new root to parent only when attachToParent is true; no cast is needed because
        // inflateInternal is generic.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_mandatory_inspection_request, parent, attachToParent, null);
    }
}
