/*
 * Abstract binding for a header with a title text view and a ConstraintLayout.
 * RecyclerPanelBinding includes it as listHeader. Its constructor takes the component last and
 * tracks no local fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding3 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  public HeaderBinding3(View _root, AppCompatTextView titleText, ConstraintLayout contentLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }
}
