/*
 * Abstract data-binding holder for a layout with a chip, a radio group and four text views. It
 * also declares two @Bindable variables for the binding runtime: a label string and a
 * PendingRequestData option.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.tpap.model.PendingRequestData;
import com.google.android.material.chip.Chip;

public abstract class ChipGroupBinding extends ViewDataBinding {
  public final Chip chip;
  
  public final TextView firstLabel;
  
  public final TextView helperText;
  
  @Bindable
  public String mLabel;
  
  @Bindable
  public PendingRequestData mOption;
  
  public final RadioGroup optionGroup;
  
  public final TextView secondLabel;
  
  public final TextView thirdLabel;
  
  /**
   * Passing 0 to ViewDataBinding reserves no observable local fields. The first text view argument
   * becomes helperText, and the remaining three fill the first, second and third labels in order.
   */
  public ChipGroupBinding(Object paramObject, View paramView, Chip paramChip, TextView paramTextView1, RadioGroup paramRadioGroup, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    super(paramObject, paramView, 0);
    this.chip = paramChip;
    this.helperText = paramTextView1;
    this.optionGroup = paramRadioGroup;
    this.firstLabel = paramTextView2;
    this.secondLabel = paramTextView3;
    this.thirdLabel = paramTextView4;
  }
}
