package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// View binding for R.layout.item_link_bank_account_heading (the heading row of LinkBankAdapter, view type 0).
public final class HeadingItemBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView upiHeading;
    public final int viewType;

    public HeadingItemBinding(ConstraintLayout rootView, AppCompatTextView upiHeading, int viewType) {
        this.rootView = rootView;
        this.upiHeading = upiHeading;
        this.viewType = viewType;
    }
}
