/*
 * Holds the views of a card grid layout for data binding: five CardView references, the included
 * TopHeaderBinding and a bindable settings value that has no setter here. The constructor only
 * stores the views it is given, and the count of 1 passed to ViewDataBinding reserves one
 * observable local field slot.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.EmptyMarker;

public abstract class CardGridBinding2 extends ViewDataBinding {
   @Bindable
   public EmptyMarker settings;
   public final CardView cardTop;
   public final CardView cardMiddle;
   public final CardView cardBottom;
   public final CardView cardExtra;
   public final TopHeaderBinding topHeader;
   public final CardView cardBack;

   public CardGridBinding2(Object bindingComponent, View root, CardView cardTop, CardView cardMiddle, CardView cardBottom, CardView cardExtra, TopHeaderBinding topHeader, CardView cardBack) {
      super(bindingComponent, root, 1);
      this.cardTop = cardTop;
      this.cardMiddle = cardMiddle;
      this.cardBottom = cardBottom;
      this.cardExtra = cardExtra;
      this.topHeader = topHeader;
      this.cardBack = cardBack;
   }
}
