/*
 * Abstract binding for the fragment_expense_tracker layout, exposing a LineChart, a RecyclerView
 * and an included TopHeaderBinding. The 1 passed up reserves one tracked local field.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LineChart lineChart;

  public final RecyclerView recyclerView;

  public final TopHeaderBinding headerBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChartBinding(Object _bindingComponent, View _root, LineChart lineChart,
      RecyclerView recyclerView, TopHeaderBinding headerBinding) {
    super(_bindingComponent, _root, 1);
    this.lineChart = lineChart;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
  }

  public static ChartBinding bind(View view) {
    // Binds with the default component. The cast holds only for a view inflated from
    // fragment_expense_tracker.
    return (ChartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_expense_tracker);
  }
}
