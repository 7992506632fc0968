/*
 * Base binding for the rewarding statement screen. It exposes the from-date and to-date buttons
 * and texts, the list, the total, the loading, empty and error views and the included toolbar
 * header as final fields. It also holds a bindable DatePickerController, which a subclass stores
 * through setRewardingStatement and getRewardingStatement reads back.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.rewardingStatement.RewardingStatementFragment;

public abstract class RewardingStatementBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatImageButton fromDateButton;
    public final AppCompatTextView fromDateText;
    public final ConstraintLayout fromDateLayout;
    public final AppCompatImageView errorLayout;
    public final ConstraintLayout toDateLayout;
    public final AppCompatTextView totalPaybackText;
    public final RecyclerView transactionsList;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout loadingShimmer;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout searchButton;
    public final TopHeaderBinding toolbar;
    public final AppCompatImageButton toDateButton;
    public final AppCompatTextView toDateText;
    public final AppCompatTextView errorText;
    public final ProgressBar loadingProgress;
    /**
     * Public as well as returned by getRewardingStatement, so callers can read it either way. Only
     * the subclass setter is declared for storing it.
     */
    @Bindable
    public RewardingStatementFragment.DatePickerController rewardingStatement;
    /**
     * Sixteen views are passed in field order. Six ConstraintLayouts, four AppCompatTextViews and
     * two AppCompatImageButtons share types, so the compiler cannot catch a misordered argument.
     */
    public RewardingStatementBinding(Object _bindingComponent, View _root, AppCompatImageButton fromDateButton, AppCompatTextView fromDateText, ConstraintLayout fromDateLayout, AppCompatImageView errorLayout, ConstraintLayout toDateLayout,
                                      AppCompatTextView totalPaybackText, RecyclerView transactionsList, ConstraintLayout contentLayout, ConstraintLayout loadingShimmer, ConstraintLayout emptyLayout, ConstraintLayout searchButton, TopHeaderBinding toolbar,
                                      AppCompatImageButton toDateButton, AppCompatTextView toDateText, AppCompatTextView errorText, ProgressBar loadingProgress) {
        // Reserves one observed local field, as the other bindings here with an included
        // TopHeaderBinding do.
        super(_bindingComponent, _root, 1);
        this.fromDateButton = fromDateButton;
        this.fromDateText = fromDateText;
        this.fromDateLayout = fromDateLayout;
        this.errorLayout = errorLayout;
        this.toDateLayout = toDateLayout;
        this.totalPaybackText = totalPaybackText;
        this.transactionsList = transactionsList;
        this.contentLayout = contentLayout;
        this.loadingShimmer = loadingShimmer;
        this.emptyLayout = emptyLayout;
        this.searchButton = searchButton;
        this.toolbar = toolbar;
        this.toDateButton = toDateButton;
        this.toDateText = toDateText;
        this.errorText = errorText;
        this.loadingProgress = loadingProgress;
    }

    public RewardingStatementFragment.DatePickerController getRewardingStatement() {
        return rewardingStatement;
    }

    public abstract void setRewardingStatement(RewardingStatementFragment.DatePickerController datePickerController);

    public static RewardingStatementBinding bind(View view) {
        // Uses the default component and casts the result, so the view must be inflated from
        // fragment_rewarding_statement.
        return (RewardingStatementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.fragment_rewarding_statement);
    }
}
