/*
 * Abstract binding for fragment_upi_transaction_history. It pairs a RecyclerView with two included
 * bindings: a HeaderBinding3 list header and a TopHeaderBinding search bar.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final HeaderBinding3 listHeader;

  public final RecyclerView recyclerView;

  public final TopHeaderBinding searchBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerPanelBinding(Object _bindingComponent, View _root,
      HeaderBinding3 listHeader, RecyclerView recyclerView, TopHeaderBinding searchBar) {
    // 2 reserves one tracked local field for each included binding, listHeader and searchBar.
    super(_bindingComponent, _root, 2);
    this.listHeader = listHeader;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  public static RecyclerPanelBinding bind(android.view.View view) {
    // The view must come from the fragment_upi_transaction_history layout, since the result is cast to this type.
    return (RecyclerPanelBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
        com.mitetix.R.layout.fragment_upi_transaction_history);
  }
}
