package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view holder for the two distributor rows, the views the adapters look up by id: the LPG
 * distributor row (item_distributor_constraint: name, address, contact, pincode) and the
 * near-you pump row (map icon, name, price strip, turbojet price, address). Each constructor
 * fills the views of its row (the root, name and address under both names); the others stay null.
 */
public final class DistributorItemBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout clickLayout;
    public final AppCompatTextView addressView;
    public final AppCompatTextView contactView;
    public final AppCompatTextView dealerNameView;
    public final AppCompatTextView pincodeView;

    public final ConstraintLayout rootView;
    public final AppCompatImageView mapIcon;
    public final AppCompatTextView distributorName;
    public final LinearLayoutCompat priceLayout;
    public final AppCompatTextView turbojetPrice;
    public final AppCompatTextView address;

    public DistributorItemBinding(ConstraintLayout rootLayout, ConstraintLayout clickLayout, AppCompatTextView addressView,
            AppCompatTextView contactView, AppCompatTextView dealerNameView, AppCompatTextView pincodeView) {
        this.rootLayout = rootLayout;
        this.clickLayout = clickLayout;
        this.addressView = addressView;
        this.contactView = contactView;
        this.dealerNameView = dealerNameView;
        this.pincodeView = pincodeView;
        this.rootView = rootLayout;
        this.mapIcon = null;
        this.distributorName = dealerNameView;
        this.priceLayout = null;
        this.turbojetPrice = null;
        this.address = addressView;
    }

    public DistributorItemBinding(ConstraintLayout rootView, AppCompatImageView mapIcon, AppCompatTextView distributorName,
            LinearLayoutCompat priceLayout, AppCompatTextView turbojetPrice, AppCompatTextView address) {
        this.rootView = rootView;
        this.mapIcon = mapIcon;
        this.distributorName = distributorName;
        this.priceLayout = priceLayout;
        this.turbojetPrice = turbojetPrice;
        this.address = address;
        this.rootLayout = rootView;
        this.clickLayout = rootView;
        this.addressView = address;
        this.contactView = null;
        this.dealerNameView = distributorName;
        this.pincodeView = null;
    }
}
