/*
 * Abstract data-binding base that holds the two views of a scan-and-pay layout, a frame container
 * and a constraint content layout, and casts a bound root view back to this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public static final int NO_VARIABLE;

  static {
    NO_VARIABLE = 0;
  }

  public final FrameLayout frameContainer;

  public final ConstraintLayout contentLayout;

  public ContainerBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, ConstraintLayout contentLayout) {
    // The third argument is the observed local field count; zero means this binding tracks no
    // nested binding or observable.
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
  }

  public static ContainerBinding bind(View view) {
    // The view must come from the fragment_scan_and_pay layout, since the result is cast to this type.
    return (ContainerBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
        com.mitetix.R.layout.fragment_scan_and_pay);
  }
}
