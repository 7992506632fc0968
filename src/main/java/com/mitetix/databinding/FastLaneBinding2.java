package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitetix.fastlane.FastLaneFragment;

/**
 * Abstract binding for the FastLane list screen, with a swipe-to-refresh list, a header include
 * and a bindable model.
 */
public abstract class FastLaneBinding2 extends ViewDataBinding {
  public final RecyclerView list;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout nestedLayout;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final SwipeRefreshLayout swipeRefresh;

  public final TopHeaderBinding toolbarMainLayout;

  @Bindable
  public FastLaneFragment.FastLaneModel model;

  /**
   * The parameter order differs from the field order: list comes sixth, after swipeRefresh.
   * Subclasses must pass arguments in this order.
   */
  public FastLaneBinding2(Object _bindingComponent, View _root,
      ConstraintLayout mainLayout, ConstraintLayout nestedLayout, AppCompatImageView icon,
      AppCompatTextView title, SwipeRefreshLayout swipeRefresh, RecyclerView list,
      TopHeaderBinding toolbarMainLayout) {
    // Reserves one observable local field slot for the concrete binding.
    super(_bindingComponent, _root, 1);
    this.mainLayout = mainLayout;
    this.nestedLayout = nestedLayout;
    this.icon = icon;
    this.title = title;
    this.swipeRefresh = swipeRefresh;
    this.list = list;
    this.toolbarMainLayout = toolbarMainLayout;
  }

  public abstract void setModel(FastLaneFragment.FastLaneModel model);

    // FUEL: the static bind/inflate of the generated binding
    public static FastLaneBinding2 bind(android.view.View view) {
        return (FastLaneBinding2) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_preset_fuel_constraint);
    }
}
