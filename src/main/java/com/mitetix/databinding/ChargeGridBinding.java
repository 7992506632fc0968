/*
 * Holds the views of the fragment_charge_grid layout, an action button and an included header
 * binding, plus a bindable presenter whose setter a concrete subclass supplies.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.chargegrid.ChargeGridFragment.ChargeGridPresenter;

public abstract class ChargeGridBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TopHeaderBinding includedBinding;

  @Bindable
  public ChargeGridPresenter mChargeItem;

  public ChargeGridBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton, TopHeaderBinding includedBinding) {
    // The count of 1 reserves one observed local field for change tracking.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.includedBinding = includedBinding;
  }

  public abstract void setChargeItem(@Nullable ChargeGridPresenter chargeItem);

    // FUEL: the static bind/inflate of the generated binding
    public static ChargeGridBinding bind(android.view.View view) {
        // Uses the default component; the cast throws ClassCastException if the view's layout is
        // bound to another class.
        return (ChargeGridBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_charge_grid);
    }
}
