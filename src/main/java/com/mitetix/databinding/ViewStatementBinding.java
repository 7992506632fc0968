/*
 * Defines an abstract binding for a statement screen: from and to date labels, a search input, two
 * RecyclerViews for statements and filters, a filter panel and empty-state text. A bindable
 * listener is stored through setViewStatement and returned by getViewStatement. bind casts a view
 * already inflated from fragment_filter_transactions to this type, using the default binding
 * component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.viewstatement.ViewStatementFragment;

public abstract class ViewStatementBinding extends ViewDataBinding {
    public ViewStatementBinding(Object _bindingComponent, View _root, AppCompatTextView fromDateText, AppCompatTextView toDateText, AppCompatEditText searchInput, RecyclerView statementList, RecyclerView filterList, ConstraintLayout filterLayout, AppCompatTextView emptyText) {
        // Passes VIEW_COUNT, which is 0, as the observable local field count, so no included child
        // is observed.
        super(_bindingComponent, _root, VIEW_COUNT);
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
        this.searchInput = searchInput;
        this.statementList = statementList;
        this.filterList = filterList;
        this.filterLayout = filterLayout;
        this.emptyText = emptyText;
    }
    
    public static final int VIEW_COUNT = 0;
    @Bindable
    public ViewStatementFragment.PlaceholderListener mViewStatement;
    public final AppCompatTextView fromDateText;
    public final AppCompatTextView toDateText;
    public final AppCompatEditText searchInput;
    public final RecyclerView statementList;
    public final RecyclerView filterList;
    public final ConstraintLayout filterLayout;
    public final AppCompatTextView emptyText;
    public ViewStatementFragment.PlaceholderListener getViewStatement() {
        // Returns null until setViewStatement has stored a listener.
        return mViewStatement;
    }

    public abstract void setViewStatement(ViewStatementFragment.PlaceholderListener viewStatement);

    public static ViewStatementBinding bind(View view) {
        // The cast relies on the view having been inflated from fragment_filter_transactions, so
        // the binding found for it is this type.
        return (ViewStatementBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            com.mitetix.R.layout.fragment_filter_transactions);
    }
}
