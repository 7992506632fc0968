/*
 * Holds the views of the fragment_happy_coins_redemptions layout: a header view, top and bottom
 * constraint layouts, a separator, an included header binding and a ViewPager. It also carries a
 * bindable handler whose setter is left to a concrete subclass.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.fragments.RedemptionsFragment.RedemptionsBindingHandler;

public abstract class FragmentPagerBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final View headerView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TopHeaderBinding includedBinding;

  @NonNull
  public final ViewPager pager;

  @Bindable
  public RedemptionsBindingHandler mFragmentItem;

  public FragmentPagerBinding(Object _bindingComponent, View _root,
      View headerView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, View separator,
      TopHeaderBinding includedBinding, ViewPager pager) {
    // One observed local field is reserved for change tracking.
    super(_bindingComponent, _root, 1);
    this.headerView = headerView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.separator = separator;
    this.includedBinding = includedBinding;
    // pager is the androidx.viewpager ViewPager, not ViewPager2, so it is driven by a
    // PagerAdapter.
    this.pager = pager;
  }

  public abstract void setFragmentItem(@Nullable RedemptionsBindingHandler fragmentItem);

  /** DASH: the binding of an inflated fragment_happy_coins_redemptions layout. */
  public static FragmentPagerBinding bind(View view) {
    // Passes no component, unlike bind methods that use the default one; the cast throws
    // ClassCastException if the view belongs to another binding class.
    return (FragmentPagerBinding) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_happy_coins_redemptions);
  }
}
