/*
 * Abstract binding that exposes a single CardView and tracks no local fields, as the 0 passed up
 * shows.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public CardBinding2(Object _bindingComponent, View _root, CardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
