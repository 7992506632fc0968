/*
 * Holds the views of a card layout as final fields: a root constraint layout, an icon, three
 * nested constraint sections and four text views, all set once in the constructor.
 */
package com.mitetix.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding5 {
  public final TextView amountText;
  
  public final ConstraintLayout bodyLayout;
  
  public final ConstraintLayout footerLayout;
  
  public final ConstraintLayout headerLayout;
  
  public final ImageView icon;
  
  public final TextView labelText;
  
  public final ConstraintLayout rootLayout;
  
  public final TextView titleText;
  
  public final TextView valueText;
  
  /**
   * The arguments come in a different order than the fields. The first layout is the root, the
   * next three are the header, body and footer in that order, and the text views go to title,
   * value, label and amount.
   */
  public CardItemBinding5(ConstraintLayout paramConstraintLayout1, ImageView paramImageView, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, ConstraintLayout paramConstraintLayout4, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, int i) {
    this.rootLayout = paramConstraintLayout1;
    this.icon = paramImageView;
    this.headerLayout = paramConstraintLayout2;
    this.bodyLayout = paramConstraintLayout3;
    this.footerLayout = paramConstraintLayout4;
    this.titleText = paramTextView1;
    this.valueText = paramTextView2;
    this.labelText = paramTextView3;
    this.amountText = paramTextView4;
  }
}
