/*
 * Abstract binding for the gas-complaint feedback form. It holds submit and cancel buttons, email,
 * name and phone inputs, a message label, a category spinner and a loading progress bar, plus a
 * bindable callback slot that getFeedback reads back. Concrete subclasses implement setFeedback.
 * Callers get an instance either by binding a view that already exists or by inflating the layout
 * directly.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.contact.feedback.GasComplaintFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FeedbackBinding4 extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   @Bindable
   public GasComplaintFragment.ComplaintBindingCallback feedbackViewModel;
   public final AppCompatButton submitButton;
   public final AppCompatEditText emailInput;
   public final AppCompatTextView messageLabel;
   public final TextInputEditText nameInput;
   public final TextInputEditText phoneInput;
   public final ContentLoadingProgressBar progressIndicator;
   public final AppCompatSpinner categorySpinner;
   public final AppCompatButton cancelButton;

   public FeedbackBinding4(Object bindingComponent, View root, AppCompatButton submitButton, AppCompatEditText emailInput, AppCompatTextView messageLabel, TextInputEditText nameInput, TextInputEditText phoneInput, ContentLoadingProgressBar progressIndicator, AppCompatSpinner categorySpinner, AppCompatButton cancelButton) {
      // No observable local fields, so no change listeners are registered for this layout.
      super(bindingComponent, root, 0);
      this.submitButton = submitButton;
      this.emailInput = emailInput;
      this.messageLabel = messageLabel;
      this.nameInput = nameInput;
      this.phoneInput = phoneInput;
      this.progressIndicator = progressIndicator;
      this.categorySpinner = categorySpinner;
      this.cancelButton = cancelButton;
   }

   public abstract void setFeedback(GasComplaintFragment.ComplaintBindingCallback feedback);

   public GasComplaintFragment.ComplaintBindingCallback getFeedback() {
      // Returns whatever was last stored in the field. This is null until a subclass assigns it,
      // because the field has no initializer.
      return feedbackViewModel;
   }

    /** The binding of an inflated fragment_feedback_hp_gas_complaint layout. */
    public static FeedbackBinding4 bind(android.view.View view) {
        // Passes null as the binding component, whereas some sibling bindings pass
        // DataBindingUtil's default component.
        return (FeedbackBinding4) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_hp_gas_complaint);
    }

    public static FeedbackBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent follows LayoutInflater rules: when it is true the inflated root is added
        // to parent, and when it is false parent only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_hp_gas_complaint, parent, attachToParent, null);
    }
}
