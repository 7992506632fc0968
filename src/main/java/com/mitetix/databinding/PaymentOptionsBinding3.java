/*
 * Holds the views of the activity_payment_options_lubes layout: four spinners, two text inputs,
 * two constraint sections, an image, a list, a text view and a button. It also carries a bindable
 * paymentOptions handler whose setter a concrete subclass provides. Instances come from inflate,
 * which builds the layout without a parent.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.lubes.LubesPaymentOptionsActivity;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PaymentOptionsBinding3 extends ViewDataBinding {
   @Bindable
   public LubesPaymentOptionsActivity.BindingActionHandler paymentOptions;
   public final AppCompatButton actionButton;
   public final AppCompatSpinner firstSpinner;
   public final ConstraintLayout firstLayout;
   public final TextInputEditText firstInput;
   public final TextInputEditText secondInput;
   public final AppCompatImageView imageView;
   public final ConstraintLayout secondLayout;
   public final RecyclerView recyclerView;
   public final AppCompatSpinner secondSpinner;
   public final AppCompatSpinner thirdSpinner;
   public final AppCompatSpinner fourthSpinner;
   public final AppCompatTextView textView;

   public PaymentOptionsBinding3(Object bindingComponent, View root, AppCompatButton actionButton, AppCompatSpinner firstSpinner, ConstraintLayout firstLayout, TextInputEditText firstInput, TextInputEditText secondInput, AppCompatImageView imageView, ConstraintLayout secondLayout, RecyclerView recyclerView, AppCompatSpinner secondSpinner, AppCompatSpinner thirdSpinner, AppCompatSpinner fourthSpinner, AppCompatTextView textView) {
      // A count of 0 means the base class tracks no observable local fields for this binding.
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.firstSpinner = firstSpinner;
      this.firstLayout = firstLayout;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.imageView = imageView;
      this.secondLayout = secondLayout;
      this.recyclerView = recyclerView;
      this.secondSpinner = secondSpinner;
      this.thirdSpinner = thirdSpinner;
      this.fourthSpinner = fourthSpinner;
      this.textView = textView;
   }

   /**
    * Null is accepted, per the annotation.
    */
   public abstract void setPaymentOptions(@Nullable LubesPaymentOptionsActivity.BindingActionHandler paymentOptions);

   public static PaymentOptionsBinding3 inflate(android.view.LayoutInflater inflater) {
      // With no parent and attachToParent false, the root's layout params from the XML are not
      // resolved against any container, and the caller has to attach getRoot() itself. The null
      // argument means no DataBindingComponent is supplied.
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.activity_payment_options_lubes, null, false, null);
   }
}
