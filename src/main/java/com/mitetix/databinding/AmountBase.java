/*
 * Exposes its views as final fields that code writes into directly, since the class declares no
 * variables or setters.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the pending-amount timer screen (fragment_timer): the amount, its detail
 * line, the countdown text and progress, and the included top header.
 */
public abstract class AmountBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding rather than a View; the header's own views are reached through it.
     */
    public final TopHeaderBinding headerInclude;
    public final TextView tvAmount;
    public final TextView tvAmountDetail;
    public final TextView tvTimer;

    /**
     * Arguments are taken in the order the fields are declared; the three TextViews share a type,
     * so a swapped order still compiles.
     */
    public AmountBase(Object _bindingComponent, View _root
            , ProgressBar progressBar
            , ConstraintLayout rootLayout
            , TopHeaderBinding headerInclude
            , TextView tvAmount
            , TextView tvAmountDetail
            , TextView tvTimer) {
        // Reserves one local field slot, where several bindings here pass 0.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.tvAmount = tvAmount;
        this.tvAmountDetail = tvAmountDetail;
        this.tvTimer = tvTimer;
    }
}
