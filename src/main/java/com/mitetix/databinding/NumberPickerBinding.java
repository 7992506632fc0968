/*
 * Declares the abstract binding for a layout with two NumberPicker views, stored as final fields
 * set once by the constructor.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPickerBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final NumberPicker secondPicker;

  public NumberPickerBinding(Object _bindingComponent, View _root,
      NumberPicker firstPicker, NumberPicker secondPicker) {
    // The 0 means this binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }
}
