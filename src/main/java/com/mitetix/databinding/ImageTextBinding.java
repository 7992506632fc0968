/*
 * Abstract binding for a view made of an icon and two text views. It has no bindable variable and
 * no observable field slots.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    NONE = 0;
  }

  public ImageTextBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  // LUBES: the static bind of the generated binding (the loyalty membership screen binds its view)
  public static ImageTextBinding bind(android.view.View view) {
    // Binds against fragment_membership. The cast assumes that this layout's binding class extends
    // ImageTextBinding.
    return (ImageTextBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_membership);
  }
}
