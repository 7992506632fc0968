/*
 * Declares the abstract data binding of fragment_suvidha_reg_summary as final references to a done
 * button, nine text views and the included toolbar binding. A concrete subclass supplies them
 * through the constructor. bind lets the library create the binding for an inflated view and casts
 * it to this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Abstract binding of the Suvidha club registration summary (fragment_suvidha_reg_summary): the
 * card holder, LPG and registration ids, validity, payment and service dates, and the done button.
 */
public abstract class FragmentSuvidhaRegSummaryBinding extends ViewDataBinding {
    public final AppCompatButton btnDone;
    public final AppCompatTextView tvMiDue;
    public final AppCompatTextView tvPaymentRef;
    public final AppCompatTextView tvAvailed;
    public final AppCompatTextView tvSubscriptionDate;
    /**
     * These fields are plain TextView, not AppCompatTextView, so through this type only TextView
     * methods are available on them.
     */
    public final TextView tvName;
    public final TextView tvLpgId;
    public final TextView tvRegId;
    public final TopHeaderBinding toolbarLayout;
    public final TextView tvServiceDate;
    public final TextView tvExpiryDate;

    public FragmentSuvidhaRegSummaryBinding(Object _bindingComponent, View _root
            , AppCompatButton btnDone
            , AppCompatTextView tvMiDue
            , AppCompatTextView tvPaymentRef
            , AppCompatTextView tvAvailed
            , AppCompatTextView tvSubscriptionDate
            , TextView tvName
            , TextView tvLpgId
            , TextView tvRegId
            , TopHeaderBinding toolbarLayout
            , TextView tvServiceDate
            , TextView tvExpiryDate) {
        // Reserves one observable local field for the base class's change tracking.
        super(_bindingComponent, _root, 1);
        // The assignments run in a different order from the parameters. This does no harm because
        // each field takes its own named parameter, and only the caller's argument order must
        // match the signature.
        this.btnDone = btnDone;
        this.tvMiDue = tvMiDue;
        this.tvPaymentRef = tvPaymentRef;
        this.tvServiceDate = tvServiceDate;
        this.tvSubscriptionDate = tvSubscriptionDate;
        this.tvName = tvName;
        this.tvLpgId = tvLpgId;
        this.tvRegId = tvRegId;
        this.toolbarLayout = toolbarLayout;
        this.tvAvailed = tvAvailed;
        this.tvExpiryDate = tvExpiryDate;
    }

    public static FragmentSuvidhaRegSummaryBinding bind(View view) {
        // The cast assumes the view came from fragment_suvidha_reg_summary.
        return (FragmentSuvidhaRegSummaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_suvidha_reg_summary);
    }
}
