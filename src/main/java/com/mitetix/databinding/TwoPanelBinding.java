/*
 * Abstract binding that holds the two ConstraintLayout panels of one layout. It declares no
 * variables and no factory methods, and it passes zero observable fields to the base class.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {
  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  public TwoPanelBinding(Object _bindingComponent, View _root,
      ConstraintLayout topPanel, ConstraintLayout bottomPanel) {
    super(_bindingComponent, _root, 0);
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }
}
