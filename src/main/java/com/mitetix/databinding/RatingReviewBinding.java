/*
 * Abstract binding that holds the views of a selection list layout, together with an included
 * header binding and a bindable click-handler item. It exposes a static bind that looks up the
 * binding for an already inflated view. A concrete subclass supplies setItem.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RatingReviewBinding extends ViewDataBinding {
    public final AppCompatTextView footerText;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutBody;
    public final ConstraintLayout layoutFooter;
    public final RatingBar ratingBar;
    public final RecyclerView recyclerList;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final TopHeaderBinding includedHeader;

    public RatingReviewBinding(Object _bindingComponent,
                               View _root,
                               ConstraintLayout layoutHeader,
                               ConstraintLayout layoutBody,
                               AppCompatTextView titleText,
                               RatingBar ratingBar,
                               RecyclerView recyclerList,
                               ConstraintLayout layoutFooter,
                               TopHeaderBinding includedHeader,
                               AppCompatTextView subtitleText,
                               AppCompatTextView footerText) {
        // The 1 is the number of observable local fields the base class tracks, which leaves room
        // for one observed object such as the included header.
        super(_bindingComponent, _root, 1);
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.recyclerList = recyclerList;
        this.layoutFooter = layoutFooter;
        this.includedHeader = includedHeader;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static final int sIncludedFlags = 0;

    /**
     * Implemented by a subclass; the item field below holds the value that setItem receives.
     */
    public abstract void setItem(com.mitetix.fragments.lpgPortRqst.DistributorSelectFragment.ClickHandler item);

    @Bindable
    public com.mitetix.fragments.lpgPortRqst.DistributorSelectFragment.ClickHandler item;

    /** The binding of an inflated listing_select_distributor layout. */
    @androidx.annotation.NonNull
    public static RatingReviewBinding bind(@androidx.annotation.NonNull View view) {
        // The default binding component is used. The cast fails with ClassCastException if the
        // binding created for that layout is not a RatingReviewBinding.
        return (RatingReviewBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.listing_select_distributor);
    }
}
