/*
 * Abstract data-binding base for the item_faq_feedback layout, holding its root ConstraintLayout
 * and one label, with an inflate factory that creates the view and its binding in one call.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding2 extends ViewDataBinding 
{

  public static final int ZERO = 0;
  public SimpleTextBinding2(Object dataBindingComponent, View androidRootView, final ConstraintLayout rootLayout, final AppCompatTextView labelText) {

    // No observed local fields are tracked.
    super(dataBindingComponent, androidRootView, 0);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }

// views
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView labelText;

  /** Inflates item_faq_feedback and binds it. */
  public static SimpleTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.item_faq_feedback, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
