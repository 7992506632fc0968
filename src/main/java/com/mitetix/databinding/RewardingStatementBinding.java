package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.rewardingStatement.RewardingStatementFragment;

/**
 * Abstract binding for the statement screen. A subclass implements setRewardingStatement.
 */
public abstract class RewardingStatementBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatImageButton backButton;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView recordsList;
    public final AppCompatTextView titleText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout summaryLayout;
    public final AppCompatTextView fromDateText;
    public final AppCompatTextView toDateText;
    public final ConstraintLayout fromDateLayout;
    public final ConstraintLayout toDateLayout;
    public final AppCompatImageView calendarIcon;
    public final ConstraintLayout listLayout;
    public final TopHeaderBinding includedHeader;
    public final AppCompatTextView totalText;
    public final AppCompatImageButton shareButton;

    @Bindable
    public RewardingStatementFragment.DatePickerController rewardingStatement;

    /**
     * Fifteen arguments with repeated types (five ConstraintLayouts, three text views, two image
     * buttons). A misordered call compiles, so follow this order, not the field order.
     */
    public RewardingStatementBinding(Object _bindingComponent, View _root, AppCompatImageButton backButton, AppCompatTextView titleText, ConstraintLayout fromDateLayout, AppCompatImageView calendarIcon, ConstraintLayout toDateLayout,
                                      AppCompatTextView fromDateText, RecyclerView recordsList, ConstraintLayout summaryLayout, ConstraintLayout listLayout, ConstraintLayout emptyLayout, ConstraintLayout footerLayout, TopHeaderBinding includedHeader,
                                      AppCompatImageButton shareButton, AppCompatTextView toDateText, AppCompatTextView totalText) {
        // One observed field, which is the included header.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.titleText = titleText;
        this.fromDateLayout = fromDateLayout;
        this.calendarIcon = calendarIcon;
        this.toDateLayout = toDateLayout;
        this.fromDateText = fromDateText;
        this.recordsList = recordsList;
        this.summaryLayout = summaryLayout;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.includedHeader = includedHeader;
        this.shareButton = shareButton;
        this.toDateText = toDateText;
        this.totalText = totalText;
    }

    public abstract void setRewardingStatement(RewardingStatementFragment.DatePickerController datePickerController);
}
