/*
 * Binds the fragment_distributor layout: the panelSearch input, the rvPanelList RecyclerView and
 * the included TopHeaderBinding include2, with no bindable variable.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public abstract class SearchResultsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TopHeaderBinding include2;

  @NonNull
  public final AppCompatEditText panelSearch;

  @NonNull
  public final RecyclerView rvPanelList;

  /**
   * The arguments arrive as search input, list, then include, and each is assigned to the field of
   * the same name.
   */
  public SearchResultsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatEditText panelSearch, @NonNull RecyclerView rvPanelList,
      @NonNull TopHeaderBinding include2) {
    // Reserves one local field slot, and include2 is the only child binding.
    super(_bindingComponent, _root, 1);
    this.panelSearch = panelSearch;
    this.rvPanelList = rvPanelList;
    this.include2 = include2;
  }

  /** The binding of an inflated fragment_distributor layout. */
  @NonNull
  public static SearchResultsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component. The cast assumes that the binding returned for
    // this layout id is a SearchResultsBinding.
    return (SearchResultsBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_distributor);
  }
}
