/*
 * Holds the views of the fragment_hp_dashboard layout, a RecyclerView and an included top header,
 * with no bindable model; bind returns the binding attached to an inflated view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView recyclerView;

  public final TopHeaderBinding topHeader;

  public RecyclerBinding2(Object _bindingComponent, View _root,
                          RecyclerView recyclerView, TopHeaderBinding topHeader) {
    // The 1 reserves one observed local field slot for change tracking.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.topHeader = topHeader;
  }

    /** The binding of an inflated fragment_hp_dashboard layout. */
    @androidx.annotation.NonNull
    public static RecyclerBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        return (RecyclerBinding2) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_hp_dashboard);
    }
}
