/*
 * Holds a RecyclerView and a title TextView for the lube options layout, with no variables. The
 * static bind obtains the binding for a view already inflated from that layout.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public RecyclerTextBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView titleView) {
    // Zero observed local fields, since the layout binds no data.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  // LUBES: the static bind of the generated binding (the lube options screen binds its view)
  public static RecyclerTextBinding bind(android.view.View view) {
    return (RecyclerTextBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lubes_options_fragment);
  }
}
