/*
 * Binds the fragment_faqs_constraint layout: a panelSearch input, a ConstraintLayout, the
 * rvVehicleList RecyclerView and the included TopHeaderBinding include2, with no bindable
 * variable.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public abstract class VehicleListBinding4 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TopHeaderBinding include2;

  @NonNull
  public final AppCompatEditText panelSearch;

  @NonNull
  public final RecyclerView rvVehicleList;

  /**
   * Parameter order differs from field order, but the four arguments all have different types, so
   * a misplaced one does not compile.
   */
  public VehicleListBinding4(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatEditText panelSearch, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView rvVehicleList, @NonNull TopHeaderBinding include2) {
    // Reserves one local field slot, and include2 is the only child binding.
    super(_bindingComponent, _root, 1);
    this.panelSearch = panelSearch;
    this.constraintLayout = constraintLayout;
    this.rvVehicleList = rvVehicleList;
    this.include2 = include2;
  }

  /** The binding of an inflated fragment_faqs_constraint layout. */
  public static VehicleListBinding4 bind(android.view.View view) {
    // Passes null as the binding component rather than DataBindingUtil's default. The cast assumes
    // that the binding returned for this layout id is a VehicleListBinding4.
    return (VehicleListBinding4) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_faqs_constraint);
  }
}
