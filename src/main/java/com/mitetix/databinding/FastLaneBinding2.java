package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


/**
 * Abstract binding for the FastLane listView screen, with a swipe-to-refresh listView, a header include
 * and a bindable model.
 */
public abstract class FastLaneBinding2 extends ViewDataBinding {
  public final RecyclerView listView;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final SwipeRefreshLayout refreshLayout;

  public final TopHeaderBinding headerInclude;

  @Bindable
  public com.mitetix.fastlane.PresetFuelFragment.FastLaneModel mModel;

  /**
   * The parameter order differs from the field order: list comes sixth, after refreshLayout.
   * Subclasses must pass arguments in this order.
   */
  public FastLaneBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView iconView,
      AppCompatTextView titleView, SwipeRefreshLayout refreshLayout, RecyclerView listView,
      TopHeaderBinding headerInclude) {
    // Reserves one observable local field slot for the concrete binding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.headerInclude = headerInclude;
  }

  public abstract void setModel(com.mitetix.fastlane.PresetFuelFragment.FastLaneModel model);

    // FUEL: the static bind/inflate of the generated binding
    public static FastLaneBinding2 bind(android.view.View view) {
        return (FastLaneBinding2) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_preset_fuel_constraint);
    }
}
