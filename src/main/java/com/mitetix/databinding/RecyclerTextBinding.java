package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list and its title. The 0 passed up reserves no observed-field slots.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public RecyclerTextBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
