/*
 * Abstract binding for a summary card: it holds the CardView plus a title and a value text view.
 * It has no factory, no bindable variable and no tracked local fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final CardView summaryCard;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardSummaryBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      AppCompatTextView valueText, CardView summaryCard) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
    this.summaryCard = summaryCard;
  }
}
