/*
 * Abstract binding for a concern-raising form. It holds the submit button, amount input, type
 * spinner, help text and an included header binding, plus a bindable view-model slot that concrete
 * subclasses fill through setFastLane. The static bind call attaches it to an already inflated
 * raise-concern view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.RaiseConcernFragment;

public abstract class FastLaneFormBinding2 extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   @Bindable
   public RaiseConcernFragment.FastLaneViewModel fastLaneViewModel;
   public final AppCompatButton submitButton;
   public final AppCompatEditText amountInput;
   public final AppCompatSpinner typeSpinner;
   /**
    * The included top header is held as its own nested binding rather than as a plain view.
    */
   public final TopHeaderBinding headerInclude;
   public final AppCompatTextView helpText;

   public FastLaneFormBinding2(Object bindingComponent, View root, AppCompatButton submitButton, AppCompatEditText amountInput, AppCompatSpinner typeSpinner, TopHeaderBinding headerInclude, AppCompatTextView helpText) {
      // Reserves one observable local field slot for the subclass to track.
      super(bindingComponent, root, 1);
      this.submitButton = submitButton;
      this.amountInput = amountInput;
      this.typeSpinner = typeSpinner;
      this.headerInclude = headerInclude;
      this.helpText = helpText;
   }

   public abstract void setFastLane(RaiseConcernFragment.FastLaneViewModel fastLane);

    // FUEL: the static bind/inflate of the generated binding
    public static FastLaneFormBinding2 bind(android.view.View view) {
        // Uses the default DataBindingComponent from DataBindingUtil, so any adapters registered
        // there apply when this view is bound.
        return (FastLaneFormBinding2) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_raise_consern_constraint);
    }
}
