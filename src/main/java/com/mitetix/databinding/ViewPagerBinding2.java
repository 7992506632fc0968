/*
 * Base binding for the payback redemption pager layout. It holds a plain background view, the
 * container, the included header binding and a ViewPager, plus a bindable PaybackBindingHandler
 * that a subclass sets through setViewState.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.fragments.PaybackRedemptionFragment;

public abstract class ViewPagerBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final View background;
    public final ConstraintLayout container;
    public final TopHeaderBinding includedHeader;

    @Bindable
    public PaybackRedemptionFragment.PaybackBindingHandler viewState;

    public final ViewPager viewPager;

    /**
     * The parameter named view is the one stored as background.
     */
    public ViewPagerBinding2(Object _bindingComponent, View _root, View view, ConstraintLayout container, TopHeaderBinding includedHeader, ViewPager viewPager) {
        // Reserves one observed local field, matching the included header.
        super(_bindingComponent, _root, 1);
        this.background = view;
        this.container = container;
        this.includedHeader = includedHeader;
        this.viewPager = viewPager;
    }

    public abstract void setViewState(PaybackRedemptionFragment.PaybackBindingHandler paybackBindingHandler);

    /** DASH: the binding of an inflated fragment_payback_redemption_viewpager_constraint layout. */
    public static ViewPagerBinding2 bind(View view) {
        // Passes null as the component rather than the default one, and the cast needs the layout
        // named above.
        return (ViewPagerBinding2) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_payback_redemption_viewpager_constraint);
    }
}
