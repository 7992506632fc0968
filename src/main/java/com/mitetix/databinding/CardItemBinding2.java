/*
 * Abstract base for a card item binding that holds the card view, its title text and divider,
 * passed in by a concrete subclass; the 0 given to the superclass means it observes no local
 * fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
   public static final int NONE;
   public final CardView cardView;
   public final View divider;
   public final AppCompatTextView titleText;

   static {
      NONE = 0;
   }

   public CardItemBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText, CardView cardView, View divider) {
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.cardView = cardView;
      this.divider = divider;
   }
}
