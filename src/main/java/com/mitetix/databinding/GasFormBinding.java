/*
 * Holds typed references to the views of the make-payment form layout: three text inputs with
 * labels, seven constraint rows, three icons, a three-option radio group, two more labelled texts,
 * a submit button, a LinearLayout, the included header and a bindable gasFormItem. The constructor
 * only stores what it is passed, and bind turns a view already inflated from
 * fragment_make_payment_constraint_new into this type. What setGasFormItem does with its value is
 * left to a concrete subclass.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.MakePaymentFragment;

public abstract class GasFormBinding extends ViewDataBinding {
   @Bindable
   public MakePaymentFragment.GasFormItem gasFormItem;
   public final AppCompatButton submitButton;
   public final ConstraintLayout formContainer;
   public final AppCompatEditText firstInput;
   public final AppCompatEditText secondInput;
   public final AppCompatEditText thirdInput;
   public final AppCompatTextView label1;
   public final AppCompatTextView label2;
   public final AppCompatTextView label3;
   public final ConstraintLayout layoutItem1;
   public final ConstraintLayout layoutItem2;
   public final ConstraintLayout layoutItem3;
   public final ConstraintLayout layoutItem4;
   public final ConstraintLayout layoutItem5;
   public final ConstraintLayout layoutItem6;
   public final ConstraintLayout layoutItem7;
   public final AppCompatImageView icon1;
   public final AppCompatImageView icon2;
   public final AppCompatImageView icon3;
   public final RadioGroup radioGroup;
   public final AppCompatRadioButton radioOne;
   public final AppCompatRadioButton radioTwo;
   public final AppCompatRadioButton radioThree;
   public final AppCompatTextView labelA;
   public final AppCompatTextView labelB;
   public final LinearLayout linearLayout;
   public final TopHeaderBinding topHeader;
   public final AppCompatTextView labelC;

   /**
    * Arguments are positional, and layoutItem7 comes right after layoutItem3, before layoutItem4
    * to layoutItem6. All seven rows share the ConstraintLayout type, so a caller that passes them
    * in numeric order would put the wrong rows in the fields without any compile error.
    */
   public GasFormBinding(Object bindingComponent, View root, AppCompatButton submitButton, ConstraintLayout formContainer, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, ConstraintLayout layoutItem1, ConstraintLayout layoutItem2, ConstraintLayout layoutItem3, ConstraintLayout layoutItem7, ConstraintLayout layoutItem4, ConstraintLayout layoutItem5, ConstraintLayout layoutItem6, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, RadioGroup radioGroup, AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, AppCompatRadioButton radioThree, AppCompatTextView labelA, AppCompatTextView labelB, LinearLayout linearLayout, TopHeaderBinding topHeader, AppCompatTextView labelC) {
      // The count of 1 reserves one observable local field slot in the base class.
      super(bindingComponent, root, 1);
      this.submitButton = submitButton;
      this.formContainer = formContainer;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.layoutItem1 = layoutItem1;
      this.layoutItem2 = layoutItem2;
      this.layoutItem3 = layoutItem3;
      this.layoutItem4 = layoutItem4;
      this.layoutItem5 = layoutItem5;
      this.layoutItem6 = layoutItem6;
      this.layoutItem7 = layoutItem7;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.icon3 = icon3;
      this.radioGroup = radioGroup;
      this.radioOne = radioOne;
      this.radioTwo = radioTwo;
      this.radioThree = radioThree;
      this.labelA = labelA;
      this.labelB = labelB;
      this.linearLayout = linearLayout;
      this.topHeader = topHeader;
      this.labelC = labelC;
   }

   /**
    * Null is allowed, per the annotation. The concrete subclass decides how the value reaches the
    * views.
    */
   public abstract void setGasFormItem(@Nullable MakePaymentFragment.GasFormItem gasFormItem);

   /** The binding of an inflated fragment_make_payment_constraint_new layout. */
   @androidx.annotation.NonNull
   public static GasFormBinding bind(@androidx.annotation.NonNull View view) {
      // Uses the default DataBindingComponent held by DataBindingUtil. The cast relies on the
      // view's layout having a generated binding that extends this class.
      return (GasFormBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_make_payment_constraint_new);
   }
}
