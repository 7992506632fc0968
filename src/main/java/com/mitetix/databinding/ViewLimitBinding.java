/*
 * Exposes the limit layout, two seek bars, the apply button and six text views of the
 * fragment_view_limits_constraint layout, along with a bindable model. The only factory is bind,
 * which maps an existing view. The constructor only stores the views, and the model is set through
 * the abstract setViewLimitModel and read back by getViewLimitModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.viewlimit.ViewLimitFragment;

public abstract class ViewLimitBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  public ViewLimitFragment.PlaceholderInner mViewLimitModel;

  public final LinearLayoutCompat limitLayout;

  public final AppCompatSeekBar limitSeekBar;

  public final AppCompatButton applyButton;

  public final AppCompatTextView limitValueText;

  public final AppCompatSeekBar secondSeekBar;

  public final AppCompatTextView minLabel;

  public final AppCompatTextView maxLabel;

  public final AppCompatTextView valueText;

  public final AppCompatTextView unitText;

  public final AppCompatTextView hintText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Ten views in a fixed order; the two seek bars and the six text views share types, so their
   * order is not checked by the compiler.
   */
  public ViewLimitBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat limitLayout, AppCompatSeekBar limitSeekBar, AppCompatButton applyButton,
      AppCompatTextView limitValueText, AppCompatSeekBar secondSeekBar, AppCompatTextView minLabel,
      AppCompatTextView maxLabel, AppCompatTextView valueText, AppCompatTextView unitText,
      AppCompatTextView hintText) {
    // Zero observable local fields, since this layout includes no nested binding.
    super(_bindingComponent, _root, 0);
    this.limitLayout = limitLayout;
    this.limitSeekBar = limitSeekBar;
    this.applyButton = applyButton;
    this.limitValueText = limitValueText;
    this.secondSeekBar = secondSeekBar;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
  }

  /**
   * Returns the public field unchanged; this class never assigns it, so it is null until the
   * concrete setter stores a value.
   */
  public ViewLimitFragment.PlaceholderInner getViewLimitModel() {
    return mViewLimitModel;
  }

  public abstract void setViewLimitModel(ViewLimitFragment.PlaceholderInner viewLimitModel);

  public static ViewLimitBinding bind(View view) {
    // Uses DataBindingUtil's default component instead of null, and the cast requires the view to
    // have been inflated from fragment_view_limits_constraint.
    return (ViewLimitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_view_limits_constraint);
  }
}
