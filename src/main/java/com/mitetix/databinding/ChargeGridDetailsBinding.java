/*
 * Gives typed access to the views of the charge grid details layout and carries one bindable
 * detailsItem. A concrete subclass supplies setDetailsItem, and callers get an instance through
 * bind, which maps an already inflated view onto this class.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.chargegrid.details.ChargeGridDetailsFragment;

public abstract class ChargeGridDetailsBinding extends ViewDataBinding {
   @Bindable
   public ChargeGridDetailsFragment.ChargeGridDetailsItem detailsItem;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatImageView iconImage;
   public final AppCompatTextView priceText;
   public final AppCompatButton actionButton;

   public ChargeGridDetailsBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconImage, AppCompatTextView priceText, AppCompatButton actionButton) {
      // A local field count of 0 means this binding registers no observable local fields of its
      // own.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.priceText = priceText;
      this.actionButton = actionButton;
   }

   public abstract void setDetailsItem(@Nullable ChargeGridDetailsFragment.ChargeGridDetailsItem detailsItem);

    // FUEL: the static bind/inflate of the generated binding
    public static ChargeGridDetailsBinding bind(android.view.View view) {
        // Uses the default DataBindingComponent held by DataBindingUtil, and the cast expects the
        // view to have been inflated from fragment_charge_grid_details.
        return (ChargeGridDetailsBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_charge_grid_details);
    }
}
