/*
 * Holds the six views of one charging-station card, all set by the public constructor; nothing
 * here inflates or finds views, so the caller does the lookups.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of list_get_all_charge_grid.xml: one charging station (name, address, distance). */
public final class ListItemChargeGridBinding implements ViewBinding {
    public final CardView rootView;
    /** The card itself (the layout's root). */
    public final CardView chargeGridCard;
    public final AppCompatTextView chargeGridAddress;
    public final AppCompatTextView chargeGridDistance;
    public final AppCompatImageView chargeGridIcon;
    public final AppCompatTextView chargeGridName;

    /**
     * Both CardView arguments are stored as given, without checking that they are one object.
     */
    public ListItemChargeGridBinding(CardView rootView, CardView chargeGridCard, AppCompatTextView chargeGridAddress,
            AppCompatTextView chargeGridDistance, AppCompatImageView chargeGridIcon, AppCompatTextView chargeGridName) {
        this.rootView = rootView;
        this.chargeGridCard = chargeGridCard;
        this.chargeGridAddress = chargeGridAddress;
        this.chargeGridDistance = chargeGridDistance;
        this.chargeGridIcon = chargeGridIcon;
        this.chargeGridName = chargeGridName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
