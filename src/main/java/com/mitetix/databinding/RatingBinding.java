/*
 * Holds the views of a rating row: a RatingBar with title, label and comment texts inside a
 * container, with no observed fields.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final RatingBar ratingBar;
    public final TextView commentText;
    public final TextView titleText;
    public final TextView ratingLabel;

    public RatingBinding(Object dataBindingComponent, View view,
                         ConstraintLayout container,
                         TextView titleText, RatingBar ratingBar, TextView labelText, TextView commentText) {
        super(dataBindingComponent, view, 0);
        this.container = container;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        // The labelText argument is stored as ratingLabel.
        this.ratingLabel = labelText;
        this.commentText = commentText;
    }
}
