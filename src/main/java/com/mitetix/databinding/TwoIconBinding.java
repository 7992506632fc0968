package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with two icons and the included top header; it declares no bindable variable.
 */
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
    // One observed local field, the included header.
    super(_bindingComponent, _root, 1);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.includedBinding = includedBinding;
  }
}
