/*
 * Holds two image views and an included header binding from the fragment_loyalty layout, with no
 * bindable variable.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoIconBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TopHeaderBinding includedBinding;

  public TwoIconBinding(Object _bindingComponent, View _root,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      TopHeaderBinding includedBinding) {
    // One observed local field is reserved for change tracking.
    super(_bindingComponent, _root, 1);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.includedBinding = includedBinding;
  }

  // LUBES: the static bind of the generated binding (the lubes loyalty home binds its view)
  public static TwoIconBinding bind(android.view.View view) {
    // Uses the default component; the cast throws ClassCastException if the view is bound to
    // another class.
    return (TwoIconBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_loyalty);
  }
}
