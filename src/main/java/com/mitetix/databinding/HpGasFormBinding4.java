/*
 * Abstract base for the binding of the fragment_select_distributor_constraint layout. It exposes
 * eight text and button views, the root RelativeLayout and a bindable pageHandler, and leaves
 * setHandler to a generated subclass. There is no included binding, so no observable slots are
 * needed.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.LpgDistributorFragment;

public abstract class HpGasFormBinding4 extends ViewDataBinding {

    public final AppCompatTextView amountView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView fuelView;
    public final AppCompatButton payButton;
    public final AppCompatTextView priceView;

    public final RelativeLayout rootLayout;
    public final AppCompatTextView summaryView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView totalView;

    // variables
    @Bindable
    public LpgDistributorFragment.DistributorListener pageHandler;


    /**
     * The arguments come in a different order from the fields, and most of them are
     * AppCompatTextView, so swapping two of them at a call site would still compile but bind the
     * wrong views.
     */
    public HpGasFormBinding4(Object bindingComponent, View root,
                             AppCompatTextView amountView, RelativeLayout rootLayout,
                             AppCompatTextView detailView, AppCompatTextView fuelView,
                             AppCompatTextView priceView, AppCompatButton payButton,
                             AppCompatTextView summaryView, AppCompatTextView titleView,
                             AppCompatTextView totalView) {
        // No observable slots are reserved, because this layout includes no other bindings.
        super(bindingComponent, root, 0);
        // views
        this.amountView = amountView;
        this.detailView = detailView;
        this.fuelView = fuelView;
        this.payButton = payButton;
        this.priceView = priceView;

        this.rootLayout = rootLayout;
        this.summaryView = summaryView;
        this.titleView = titleView;
        this.totalView = totalView;
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Each subclass decides how the listener is stored and when the views are rebound.
     */
    public abstract void setHandler(LpgDistributorFragment.DistributorListener handler);

    /** The binding of an inflated fragment_select_distributor_constraint layout. */
    @androidx.annotation.NonNull
    public static HpGasFormBinding4 bind(@androidx.annotation.NonNull View view) {
        // The default component from DataBindingUtil is used, and the view must belong to this
        // layout for the cast to hold.
        return (HpGasFormBinding4) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_select_distributor_constraint);
    }
}
