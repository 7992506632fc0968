/*
 * Keeps direct references to the cashback points layout's views and its bindable CashbackItem: an
 * empty-state text, two totals texts and two RecyclerViews. A concrete subclass supplies
 * setCashbackItem. Callers get an instance either by binding a view already inflated from
 * fragment_feedback_cashback_points or by inflating that layout, and then set the item so the
 * layout's expressions can read it.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.contact.feedback.cashbackpoints.CashbackPointsFragment;

public abstract class CashbackPointsBinding extends ViewDataBinding {
  public static final int NONE;

  @Bindable
  public CashbackPointsFragment.CashbackItem mCashbackItem;

  public final AppCompatTextView emptyText;

  public final RecyclerView pointsList;

  public final RecyclerView historyList;

  public final AppCompatTextView totalText;

  public final AppCompatTextView balanceText;

  static {
    NONE = 0;
  }

  public CashbackPointsBinding(View _root, AppCompatTextView emptyText,
      AppCompatTextView totalText, AppCompatTextView balanceText, RecyclerView pointsList,
      RecyclerView historyList, Object _bindingComponent) {
    // Zero is the count of observable local fields, so this binding tracks no observable objects
    // of its own; changes reach the views only through the item setter.
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.pointsList = pointsList;
    this.historyList = historyList;
    this.totalText = totalText;
    this.balanceText = balanceText;
  }

  public abstract void setCashbackItem(CashbackPointsFragment.CashbackItem cashbackItem);

    /** The binding of an inflated fragment_feedback_cashback_points layout. */
    public static CashbackPointsBinding bind(android.view.View view) {
        // Null is passed as the binding component here, while the other bind methods in this
        // document pass DataBindingUtil's default component.
        return (CashbackPointsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_cashback_points);
    }

    public static CashbackPointsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the inflated root is not added to parent, and parent only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_cashback_points, parent, attachToParent, null);
    }

    /** The item as the Kotlin binding names it: its setter stores it here and its click handlers read it. */
    public CashbackPointsFragment.CashbackItem cashbackItem;
}
