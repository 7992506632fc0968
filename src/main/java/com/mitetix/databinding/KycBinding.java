/*
 * Declares the binding of the fragment_upload_kyc_details layout: three icons, three row views,
 * three text views and an included TopHeaderBinding, fixed at construction. It also holds a
 * bindable ClickListener that a concrete subclass assigns through setViewModel. Instances come
 * from an inflated view through bind, or from inflating the layout through inflate.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class KycBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TopHeaderBinding headerBinding;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final View rowOne;
    public final View rowTwo;
    public final View rowThree;
    @Bindable
    public com.mitetix.sideMenu.kyc.KycDetailsFragment.ClickListener mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public KycBinding(Object _bindingComponent, View _root
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        , TopHeaderBinding headerBinding
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView statusText
        , View rowOne
        , View rowTwo
        , View rowThree
    ) {
        // One local field is reserved, matching the included headerBinding.
        super(_bindingComponent, _root, 1);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
    }

    public abstract void setViewModel(com.mitetix.sideMenu.kyc.KycDetailsFragment.ClickListener viewModel);

    /** The binding of an inflated fragment_upload_kyc_details layout. */
    public static KycBinding bind(android.view.View view) {
        // A null component means no DataBindingComponent is given; the cast holds only when view
        // is the root of a fragment_upload_kyc_details layout.
        return (KycBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_upload_kyc_details);
    }

    public static KycBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates the layout into parent, attaching only when attachToParent is true, and returns
        // its binding with no component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_upload_kyc_details, parent, attachToParent, null);
    }
}
