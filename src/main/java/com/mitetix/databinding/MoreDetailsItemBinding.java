/*
 * Builds and wraps one connector card: inflate creates the card, optionally attaches it to a
 * parent, and passes it to bind, which casts the root to CardView and finds six children by id.
 * The public constructor lets callers supply views directly, without checks.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/** View binding of item_charge_grid_more_details.xml: one connector of a charging station (number, type, status) with its tariff link. */
public final class MoreDetailsItemBinding implements ViewBinding {
    private final androidx.cardview.widget.CardView rootView;
    public final androidx.appcompat.widget.AppCompatTextView connectorNo;
    public final androidx.appcompat.widget.AppCompatTextView connectorNumber;
    public final androidx.appcompat.widget.AppCompatTextView connectorStatus;
    public final androidx.appcompat.widget.AppCompatTextView connectorType;
    public final androidx.constraintlayout.widget.ConstraintLayout mainView;
    public final androidx.appcompat.widget.AppCompatTextView viewTariff;

    /**
     * Five arguments are AppCompatTextView (connectorNo, connectorNumber, connectorStatus,
     * connectorType, viewTariff), so order alone keeps them apart, and a swap compiles.
     */
    public MoreDetailsItemBinding(androidx.cardview.widget.CardView rootView, androidx.appcompat.widget.AppCompatTextView connectorNo, androidx.appcompat.widget.AppCompatTextView connectorNumber, androidx.appcompat.widget.AppCompatTextView connectorStatus, androidx.appcompat.widget.AppCompatTextView connectorType, androidx.constraintlayout.widget.ConstraintLayout mainView, androidx.appcompat.widget.AppCompatTextView viewTariff) {
        this.rootView = rootView;
        this.connectorNo = connectorNo;
        this.connectorNumber = connectorNumber;
        this.connectorStatus = connectorStatus;
        this.connectorType = connectorType;
        this.mainView = mainView;
        this.viewTariff = viewTariff;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    public static MoreDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the card, not the parent, for bind; a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_charge_grid_more_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreDetailsItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the card's root layout_ attributes yield no layout params until it joins
        // a view group.
        return inflate(inflater, null, false);
    }

    public static MoreDetailsItemBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a CardView; ids missing from the card leave
        // their fields null.
        return new MoreDetailsItemBinding((androidx.cardview.widget.CardView) rootView, rootView.findViewById(R.id.connectorNo), rootView.findViewById(R.id.connectorNumber), rootView.findViewById(R.id.connectorStatus), rootView.findViewById(R.id.connectorType), rootView.findViewById(R.id.mainView), rootView.findViewById(R.id.viewTariff));
    }
}
