/*
 * Defines the data-binding contract for the Suvidha status-check layout: final references to a
 * submit button, a reference-number input, a radio group and four text views, with a bindable
 * model slot. Callers get an instance either by binding an already inflated root view or by
 * inflating the layout here, and the concrete subclass supplies setSuvidhaModel.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.suvidha.SuvidhaStatusCheckFragment;

public abstract class AbstractSuvidhaBinding extends ViewDataBinding {
    @Bindable
    public SuvidhaStatusCheckFragment.UnusedHolder mSuvidhaModel;

    public AbstractSuvidhaBinding(Object _bindingComponent, View _root, AppCompatButton appCompatButtonSubmitbtn, AppCompatEditText appCompatEditTextReferenceNo, RadioGroup radioGroup, AppCompatTextView appCompatTextViewTitle, AppCompatTextView appCompatTextViewSubtitle, AppCompatTextView appCompatTextViewAmounttxt, AppCompatTextView appCompatTextViewAvailablebalancetxt) {
        // Zero local fields, so this binding registers no observable slots, unlike the
        // share-paycode binding, which reserves one.
        super(_bindingComponent, _root, 0);
        this.submitButton = appCompatButtonSubmitbtn;
        this.inputField = appCompatEditTextReferenceNo;
        this.radioGroup = radioGroup;
        this.titleText = appCompatTextViewTitle;
        this.subtitleText = appCompatTextViewSubtitle;
        this.amountText = appCompatTextViewAmounttxt;
        this.helperText = appCompatTextViewAvailablebalancetxt;
    }

    public final AppCompatButton submitButton;
    public final AppCompatEditText inputField;
    public final RadioGroup radioGroup;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView helperText;

    public abstract void setSuvidhaModel(SuvidhaStatusCheckFragment.UnusedHolder suvidhaModel) ;

    /**
     * Returns the bindable field as last stored, which stays null until something assigns it.
     */
    public SuvidhaStatusCheckFragment.UnusedHolder getSuvidhaModel() {
        return mSuvidhaModel;
    }

    /** The binding of an inflated fragment_suvidha_status_check layout. */
    public static AbstractSuvidhaBinding bind(android.view.View view) {
        // Passes null as the binding component, where the share-paycode bind passes
        // DataBindingUtil's default one.
        return (AbstractSuvidhaBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_suvidha_status_check);
    }

    public static AbstractSuvidhaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent follows LayoutInflater semantics: when true the new root is added to
        // parent; null is again passed as the binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_suvidha_status_check, parent, attachToParent, null);
    }
}
