/*
 * Abstract binding for the LPG profile layout. It holds an overlay view, top and bottom constraint
 * layouts, a divider, an included header bar binding and a ViewPager, with ProfileHandler as the
 * bindable variable set through a subclass's setGasPump. It offers only a bind method, so callers
 * must already hold a view inflated from fragment_hp_lpg_profile.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.hpGas.LpgProfileFragment;

public abstract class HpGasBinding extends ViewDataBinding {
  public static final int NONE;

  @Bindable
  public LpgProfileFragment.ProfileHandler mGasPump;

  public final View overlay;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final View divider;

  public final TopHeaderBinding includedBar;

  public final ViewPager pager;

  static {
    NONE = 0;
  }

  public HpGasBinding(View _root, View overlay, View divider, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, ViewPager pager, TopHeaderBinding includedBar,
      Object _bindingComponent) {
    // The parameter order differs from the field order. The body assigns each field by name, so
    // only callers must follow the parameter order.
    super(_bindingComponent, _root, 1);
    this.overlay = overlay;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.includedBar = includedBar;
    this.pager = pager;
  }

  public abstract void setGasPump(LpgProfileFragment.ProfileHandler gasPump);

    /** The binding of an inflated fragment_hp_lpg_profile layout. */
    @androidx.annotation.NonNull
    public static HpGasBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // DataBindingUtil's default component is null unless the app has installed one with
        // setDefaultComponent.
        return (HpGasBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_hp_lpg_profile);
    }
}
