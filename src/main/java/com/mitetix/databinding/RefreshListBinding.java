/*
 * Declares the view fields and the view-model slot for the fragment_tag_vehicles layout. A
 * concrete subclass implements setViewModel, and bind attaches an already-inflated view through
 * the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitetix.fastlane.FastlaneVehiclesFragment;

public abstract class RefreshListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  /**
   * Holds the vehicle click handler; subclasses write it in setViewModel.
   */
  @Bindable
  public FastlaneVehiclesFragment.VehicleClickHandler mViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopHeaderBinding topHeader;

  public RefreshListBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView imageView,
      AppCompatTextView titleView, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
      TopHeaderBinding topHeader) {
    // The 1 passed up tells the base class there is one observable local field, the included
    // header.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.topHeader = topHeader;
  }

  public abstract void setViewModel(@Nullable FastlaneVehiclesFragment.VehicleClickHandler viewModel);

  /**
   * The view passed in should be the root of an inflated fragment_tag_vehicles layout, since the
   * result is cast to this type.
   */
  public static RefreshListBinding bind(View view) {
    return (RefreshListBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_tag_vehicles);
  }
}
