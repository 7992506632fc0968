/*
 * Abstract data-binding base for the feedback form layout. Final fields expose send and cancel
 * buttons, the name, email, phone, subject and comment inputs, a rating spinner, the subject's
 * input layout and a title. A bindable slot holds the contact item holder. A concrete subclass
 * implements setViewModel, while getViewModel reads back whatever was last stored. bind and
 * inflate both produce the binding for fragment_feedback_constraint.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeedbackFormBinding3 extends ViewDataBinding {
    
    public static final int defaultId = 0;
    
    @Bindable
    public com.mitetix.feeback.ContactUsFragment.ContactItemHolder mViewModel;
    
    public final AppCompatButton sendButton;
    
    public final AppCompatButton cancelButton;
    
    public final AppCompatEditText nameInput;
    
    public final TextInputEditText emailInput;
    
    public final TextInputEditText phoneInput;
    
    public final AppCompatEditText commentInput;
    
    public final AppCompatSpinner ratingSpinner;
    
    public final TextInputEditText subjectInput;
    
    public final TextInputLayout subjectLayout;
    
    public final AppCompatTextView titleText;
    
    public FeedbackFormBinding3(java.lang.Object _bindingComponent, android.view.View _root, AppCompatButton sendButton, AppCompatButton cancelButton, AppCompatEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, AppCompatEditText commentInput, AppCompatSpinner ratingSpinner, TextInputEditText subjectInput, TextInputLayout subjectLayout, AppCompatTextView titleText) {
        // Reserves no local field listener slots, unlike the amount, pager and payment bindings,
        // which each reserve one.
        super(_bindingComponent, _root, 0);
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.commentInput = commentInput;
        this.ratingSpinner = ratingSpinner;
        this.subjectInput = subjectInput;
        this.subjectLayout = subjectLayout;
        this.titleText = titleText;
    }
    
    public abstract void setViewModel(com.mitetix.feeback.ContactUsFragment.ContactItemHolder viewModel);

    /** The binding of an inflated fragment_feedback_constraint layout. */
    public static FeedbackFormBinding3 bind(android.view.View view) {
        // Uses a null binding component instead of DataBindingUtil's default component.
        return (FeedbackFormBinding3) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_constraint);
    }

    public static FeedbackFormBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_feedback_constraint and returns its binding. With attachToParent true
        // the root is added to parent; otherwise parent only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_constraint, parent, attachToParent, null);
    }

    public com.mitetix.feeback.ContactUsFragment.ContactItemHolder getViewModel() {
        return mViewModel;
    }
}
