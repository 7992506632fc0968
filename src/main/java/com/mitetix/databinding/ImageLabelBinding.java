/*
 * Abstract holder for a layout with a container, a title text, a value text and an icon; it has no
 * bindable variables and only keeps the view references it is given.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Parameter order (title, root, icon, value) differs from field order, so callers must pass
   * views in exactly this order.
   */
  public ImageLabelBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatImageView iconImage,
      AppCompatTextView valueText) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }
}
