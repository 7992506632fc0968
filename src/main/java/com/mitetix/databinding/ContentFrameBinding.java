/*
 * Abstract view binding that keeps direct references to a FrameLayout and a ConstraintLayout from
 * an inflated layout and leaves the binding logic to concrete subclasses. The static bind call
 * returns this binding for a view that has already been inflated.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final FrameLayout frame;
   public final ConstraintLayout container;

   public ContentFrameBinding(Object bindingComponent, View root, FrameLayout frame, ConstraintLayout container) {
      // The last argument is the number of observable local fields, and it is zero, so this layout
      // tracks no field changes.
      super(bindingComponent, root, 0);
      this.frame = frame;
      this.container = container;
   }

   /** The binding of an inflated fragment_scanner_view layout. */
   public static ContentFrameBinding bind(android.view.View view) {
      return (ContentFrameBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_scanner_view);
   }
}
