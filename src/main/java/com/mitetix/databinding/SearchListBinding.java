/*
 * Binds the fragment_all_charge_grid layout: a search input, a result RecyclerView and the
 * included TopHeaderBinding progressLayout. It has no bindable variable. bind turns an inflated
 * view of that layout into this type with DataBindingUtil's default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public abstract class SearchListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TopHeaderBinding progressLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  public SearchListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatEditText searchInput,
      @NonNull RecyclerView resultList,
      @NonNull TopHeaderBinding progressLayout) {
    // Reserves one local field slot, and progressLayout is the only child binding.
    super(_bindingComponent, _root, 1);
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.progressLayout = progressLayout;
  }

    // FUEL: the static bind/inflate of the generated binding
    public static SearchListBinding bind(android.view.View view) {
        // The cast assumes that the binding returned for this layout id is a SearchListBinding.
        return (SearchListBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_all_charge_grid);
    }
}
