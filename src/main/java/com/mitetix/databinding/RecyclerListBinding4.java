/*
 * Holds the views of the fragment_other_distributor layout for a concrete subclass to bind: an
 * icon, a title, a root layout, a RecyclerView and the included top_header binding. The
 * constructor sets each field once; being final, none of them changes afterwards.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
  public static final int NO_FLAGS;
  
  @NonNull
  public final AppCompatImageView imageIcon;
  
  @NonNull
  public final AppCompatTextView titleText;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TopHeaderBinding headerBinding;
  
  static {
    NO_FLAGS = 0;
  }
  
  public RecyclerListBinding4(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView, TopHeaderBinding paramTopHeaderBinding) {
    // Reserves one observed local field for change notifications.
    super(paramObject, paramView, 1);
    this.imageIcon = paramAppCompatImageView;
    this.titleText = paramAppCompatTextView;
    this.rootLayout = paramConstraintLayout;
    this.recyclerView = paramRecyclerView;
    this.headerBinding = paramTopHeaderBinding;
  }

  /** The binding of an inflated fragment_other_distributor layout. */
  public static RecyclerListBinding4 bind(android.view.View view) {
    // The cast assumes the binding of the fragment_other_distributor layout extends
    // RecyclerListBinding4.
    return (RecyclerListBinding4) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_other_distributor);
  }
}
