/*
 * Abstract data-binding base for a charge-detail screen holding text views, a list, a pager, an
 * icon and an included header binding, with a ChargeDetailItem set by a subclass. The static bind
 * wraps an already inflated fragment_charge_grid_more_details view using the default binding
 * component and returns it as this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitetix.chargegrid.details.ChargeGridMoreDetailsFragment.ChargeDetailItem;

public abstract class ChargeDetailsPagerBinding extends ViewDataBinding 
{

  public static final int ZERO = 0;
  @Bindable public ChargeDetailItem mChargeDetail;


  public ChargeDetailsPagerBinding(Object dataBindingComponent, View androidRootView, final AppCompatTextView titleText, final RecyclerView listView, final 
    AppCompatTextView subtitleText, final ViewPager2 pager, final AppCompatImageView iconView,
    final AppCompatTextView footerText, final TopHeaderBinding includedHeader) {

    // Reserves one observed local field in the base class; the only nested binding passed in is
    // the included header.
    super(dataBindingComponent, androidRootView, 1);
    this.titleText = titleText;
    this.listView = listView;
    this.subtitleText = subtitleText;
    this.pager = pager;
    this.iconView = iconView;
    this.footerText = footerText;
    this.includedHeader = includedHeader;
  }

  public abstract void setChargeDetail(@Nullable ChargeDetailItem chargeDetail);

// views
  public final AppCompatTextView titleText;
  public final RecyclerView listView;
  public final AppCompatTextView subtitleText;
  public final ViewPager2 pager;
  public final AppCompatImageView iconView;
  public final AppCompatTextView footerText;
  public final TopHeaderBinding includedHeader;

    // FUEL: the static bind/inflate of the generated binding
    public static ChargeDetailsPagerBinding bind(android.view.View view) {
        // The cast throws ClassCastException if the binding registered for this layout is not a
        // ChargeDetailsPagerBinding.
        return (ChargeDetailsPagerBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_charge_grid_more_details);
    }
}
