/*
 * Abstract binding whose single child is either a plain TextView or an included TopHeaderBinding,
 * held in one Object field, so callers must cast it back to the type they used.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedTextBinding extends ViewDataBinding {
  @NonNull
  public final Object child;

  public IncludedTextBinding(Object _bindingComponent, View _root, TextView child) {
    // The TextView form asks the base for no local field slots, while the header form below asks
    // for one.
    super(_bindingComponent, _root, 0);
    this.child = child;
  }

  public IncludedTextBinding(Object _bindingComponent, View _root, TopHeaderBinding child) {
    super(_bindingComponent, _root, 1);
    this.child = child;
  }
}
