/*
 * Declares the bindable handler and two stored views for its layout, and leaves any setters to
 * subclasses. The constructor receives many views but keeps only the pick-me button and the
 * included header.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.mitetix.fragments.revyoursoul.RevYourSoulHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.glailton.expandabletextview.ExpandableTextView;

public abstract class RevYourSoulFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public RevYourSoulHandler mModel;
    public final AppCompatButton button;
    public final TopHeaderBinding headerBinding;
    public RevYourSoulFragmentBinding(Object bindingComponent, View root
    ,AppCompatTextView mhevenueDate, ImageSlider slider, RecyclerView rvOffers, CircleImageView rivVenueProfile, AppCompatButton btnPickMe, ExpandableTextView tvDescription, AppCompatTextView tvAddress, AppCompatTextView tvOfferType, AppCompatTextView tvMaleCoupon, AppCompatTextView tvAmmount, AppCompatTextView tvOfferHead, AppCompatTextView tvRating, AppCompatTextView tvPoints, AppCompatTextView tvDistance, AppCompatTextView tvDate, AppCompatTextView tvTime, AppCompatTextView tvVenueName, AppCompatTextView tvSubtitle, AppCompatTextView tvCategory, AppCompatTextView tvStatus, AppCompatTextView tvCaption, TopHeaderBinding header)

    {
        // Passes 1 as the local field count, like the other bindings here that have an included
        // header.
        super(bindingComponent, root, 1);
        // btnPickMe is stored as button and header as headerBinding. The other arguments are not
        // stored.
        this.button = btnPickMe;
        this.headerBinding = header;
    }
}
