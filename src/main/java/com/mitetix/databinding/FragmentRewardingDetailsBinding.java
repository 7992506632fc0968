/*
 * Declares the abstract data binding of fragment_rewarding_details as final references to nine
 * text views and the included toolbar binding. A concrete subclass passes them in through the
 * constructor. bind lets the library create the binding for an inflated view and casts it to this
 * type. There is no bindable variable or setter.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Binding of fragment_rewarding_details: the labels and values of one reward statement entry
 * under the top header.
 */
public abstract class FragmentRewardingDetailsBinding extends ViewDataBinding {
    public final AppCompatTextView pointsLabel;
    public final AppCompatTextView paybackPointsValue;
    public final AppCompatTextView paymentModeLabel;
    public final AppCompatTextView typeValue;
    /**
     * The included header is held as its own binding object, not as a view.
     */
    public final TopHeaderBinding toolbar;
    public final AppCompatTextView amountValue;
    public final AppCompatTextView dateValue;
    public final AppCompatTextView transactionId;
    public final AppCompatTextView transactionTypeLabel;
    public final AppCompatTextView transactionType;

    /**
     * Nine of the ten view parameters are AppCompatTextView, so the caller's argument order must
     * stay aligned with this list, or fields bind to the wrong views without any compile error.
     */
    public FragmentRewardingDetailsBinding(Object bindingComponent, View root, AppCompatTextView pointsLabel,
            AppCompatTextView paybackPointsValue, AppCompatTextView paymentModeLabel, AppCompatTextView typeValue,
            TopHeaderBinding toolbar, AppCompatTextView amountValue, AppCompatTextView dateValue,
            AppCompatTextView transactionId, AppCompatTextView transactionTypeLabel, AppCompatTextView transactionType) {
        // One observed local field: the included top header.
        super(bindingComponent, root, 1);
        this.pointsLabel = pointsLabel;
        this.paybackPointsValue = paybackPointsValue;
        this.paymentModeLabel = paymentModeLabel;
        this.typeValue = typeValue;
        this.toolbar = toolbar;
        this.amountValue = amountValue;
        this.dateValue = dateValue;
        this.transactionId = transactionId;
        this.transactionTypeLabel = transactionTypeLabel;
        this.transactionType = transactionType;
    }

    public static FragmentRewardingDetailsBinding bind(View view) {
        // The cast assumes the view came from fragment_rewarding_details.
        return (FragmentRewardingDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_rewarding_details);
    }
}
