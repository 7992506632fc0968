/*
 * Abstract binding that holds a single RelativeLayout container and tracks no observed fields.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

  public final RelativeLayout container;

  public RelativeLayoutBinding(Object _bindingComponent, View _root, RelativeLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
