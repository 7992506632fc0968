/*
 * Declares the view holder for the fragment_fastlane_preset layout: two card views around an
 * included header binding, plus a bindable listener model that a concrete subclass applies through
 * setModel. The static bind method looks up the binding already attached to an inflated view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.PresetMenuFragment;

public abstract class CardPairBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @Bindable
  public PresetMenuFragment.PresetListener mModel;

  public final CardView headerCard;

  public final TopHeaderBinding bodyBinding;

  public final CardView footerCard;

  /**
   * The 1 passed to super reserves one observed local field slot, and callers must pass the two
   * cards and the included header in this order.
   */
  public CardPairBinding(Object _bindingComponent, View _root,
                         CardView headerCard, TopHeaderBinding bodyBinding, CardView footerCard) {
    super(_bindingComponent, _root, 1);
    this.headerCard = headerCard;
    this.bodyBinding = bodyBinding;
    this.footerCard = footerCard;
  }

  public abstract void setModel(PresetMenuFragment.PresetListener model);

    // FUEL: the static bind/inflate of the generated binding
    public static CardPairBinding bind(android.view.View view) {
        return (CardPairBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_fastlane_preset);
    }
}
