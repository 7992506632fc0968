/*
 * Abstract data-binding base exposing an icon, a list, a title and an included header for the
 * fragment_active_paycode_constraint layout. Its static bind wraps an already inflated view of
 * that layout using the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithHeaderBinding4 extends ViewDataBinding 
{

  public static final int ZERO = 0;
  public ListWithHeaderBinding4(Object dataBindingComponent, View androidRootView, final ImageView iconView, final RecyclerView listView, final 
    TopHeaderBinding includedHeader, final TextView titleText) {

    // One observed local field is tracked by the base class.
    super(dataBindingComponent, androidRootView, 1);
    this.iconView = iconView;
    this.listView = listView;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
  }

// views
  public final ImageView iconView;
  public final RecyclerView listView;
  public final TopHeaderBinding includedHeader;
  public final TextView titleText;

    // the screens bind their view through the layout's binding (fragment_active_paycode_constraint.xml)
    public static ListWithHeaderBinding4 bind(android.view.View view) {
        // The cast throws ClassCastException when the view's layout maps to a different binding
        // type.
        return (ListWithHeaderBinding4) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_active_paycode_constraint);
    }
}
