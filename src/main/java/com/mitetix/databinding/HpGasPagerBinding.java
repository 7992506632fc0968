/*
 * Holds the views of the fragment_hp_lpg_connection_request layout: a ViewPager between two side
 * layouts, with title and summary text and the included top_header. It also holds a bindable pager
 * handler that a subclass sets. The constructor receives the views by position, and bind wraps an
 * inflated view using the default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.hpGas.LpgConnectionRequestFragment;

public abstract class HpGasPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView titleText;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final AppCompatTextView summaryText;
    public final ViewPager viewPager;
    /**
     * Changed only through setPagerViewModel.
     */
    @Bindable
    public LpgConnectionRequestFragment.HpGasPagerViewModel mPagerViewModel;
    public final View divider;
    public final View bottomDivider;
    public final TopHeaderBinding topHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views come in layout order. divider and bottomDivider are plain Views, so passing them
     * swapped would still type-check.
     */
    public HpGasPagerBinding(Object _bindingComponent, View _root
            , AppCompatTextView titleText, View divider
            , ConstraintLayout leftLayout, ConstraintLayout rightLayout
            , View bottomDivider, AppCompatTextView summaryText
            , TopHeaderBinding topHeader, ViewPager viewPager
    ) {
        // Reserves one observable local field slot.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.summaryText = summaryText;
        this.viewPager = viewPager;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.topHeader = topHeader;
    }

    public abstract void setPagerViewModel(LpgConnectionRequestFragment.HpGasPagerViewModel pagerViewModel);

    /** The binding of an inflated fragment_hp_lpg_connection_request layout. */
    @androidx.annotation.NonNull
    public static HpGasPagerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast assumes the root belongs to this layout and that its binding extends this
        // class.
        return (HpGasPagerBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_hp_lpg_connection_request);
    }
}
