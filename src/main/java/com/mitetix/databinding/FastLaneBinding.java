/*
 * Declares the views of the fragment_fastlane_view_statement layout as final fields, together with
 * one bindable handler variable whose setter is left to a subclass. The constructor receives the
 * views in layout order and stores each one in its field. The static bind method turns an already
 * inflated view into this binding through the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.fastlane.FastlaneStatementFragment;
import com.mitetix.multispinner.MultiSelectionSpinner;

public abstract class FastLaneBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageButton backButton;
    /**
     * Changed through setFastLaneViewModel; layout expressions read the handler from this field.
     */
    @Bindable
    public FastlaneStatementFragment.StatementClickHandler mFastLaneViewModel;
    public final AppCompatImageButton nextButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final RecyclerView itemList;
    public final MultiSelectionSpinner multiSpinner;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public final ConstraintLayout spinnerLayout;
    public final TopHeaderBinding topHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters follow the layout's view order, not the field order, so callers must pass the
     * views by position in exactly this sequence. For example, headerLayout, bodyLayout,
     * footerLayout and spinnerLayout share one type, so swapping two of them would still compile.
     */
    public FastLaneBinding(Object _bindingComponent, View _root
            , AppCompatImageButton backButton, AppCompatTextView titleText
            , ConstraintLayout headerLayout, ConstraintLayout bodyLayout
            , ConstraintLayout footerLayout, RecyclerView itemList
            , ConstraintLayout spinnerLayout, MultiSelectionSpinner multiSpinner
            , TopHeaderBinding topHeader, AppCompatImageButton nextButton
            , AppCompatTextView messageText
    ) {
        // The 1 tells ViewDataBinding to reserve one observable local field slot.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.spinnerLayout = spinnerLayout;
        this.multiSpinner = multiSpinner;
        this.topHeader = topHeader;
        this.nextButton = nextButton;
        this.messageText = messageText;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setFastLaneViewModel(FastlaneStatementFragment.StatementClickHandler fastLaneViewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static FastLaneBinding bind(android.view.View view) {
        // The cast holds only when the binding that the library builds for this layout is a
        // FastLaneBinding.
        return (FastLaneBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_fastlane_view_statement);
    }
}
