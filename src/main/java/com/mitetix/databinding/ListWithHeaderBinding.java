/*
 * Holds the no-records icon and text, the item list and an included header binding for the
 * fragment_child_view_family_group layout. Instances come from bind or inflate through
 * ViewDataBinding, and the constructor only stores what it is given. It declares no bindable
 * variable.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView noRecordsIcon;

  public final RecyclerView itemList;

  public final TopHeaderBinding headerInclude;

  public final AppCompatTextView noRecordsText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListWithHeaderBinding(Object _bindingComponent, View _root,
      AppCompatImageView noRecordsIcon, RecyclerView itemList, TopHeaderBinding headerInclude,
      AppCompatTextView noRecordsText) {
    // One observable local field, for the one included binding, headerInclude, in the same way
    // HomePageBinding counts its two.
    super(_bindingComponent, _root, 1);
    this.noRecordsIcon = noRecordsIcon;
    this.itemList = itemList;
    this.headerInclude = headerInclude;
    this.noRecordsText = noRecordsText;
  }

    /** The binding of an inflated fragment_child_view_family_group layout. */
    public static ListWithHeaderBinding bind(android.view.View view) {
        // The result is cast to this type, so the view must have been inflated from
        // fragment_child_view_family_group.
        return (ListWithHeaderBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_child_view_family_group);
    }

    public static ListWithHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is attached to parent only when attachToParent is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_child_view_family_group, parent, attachToParent, null);
    }
}
