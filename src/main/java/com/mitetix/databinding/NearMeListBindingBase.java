/*
 * Abstract binding base for a list screen. It exposes a back image, a recycler list, an action
 * button, an empty-state text and an included header, plus a bindable model that subclasses set
 * through setModel. The static bind builds the binding for an existing view of the
 * fragment_e_20_near_me layout via the default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.e20.nearme.NearMeFragment;

public abstract class NearMeListBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    public NearMeListBindingBase(Object _bindingComponent, View _root, AppCompatImageView backImage, RecyclerView nearMeList, TopHeaderBinding includedBinding, AppCompatButton actionButton, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, 1);
        this.backImage = backImage;
        this.nearMeList = nearMeList;
        this.includedBinding = includedBinding;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
    }

    /**
     * Abstract, so how the model is stored and rebound is decided by the concrete binding.
     */
    public abstract void setModel(NearMeFragment.NearMeEmptyInner model);

    public final AppCompatImageView backImage;

    public final RecyclerView nearMeList;

    public final TopHeaderBinding includedBinding;

    public final AppCompatButton actionButton;

    public final AppCompatTextView emptyText;


    @Bindable
    public NearMeFragment.NearMeEmptyInner model;

    public static NearMeListBindingBase bind(android.view.View view) {
        // A view from any other layout yields a different binding type, and the cast then throws
        // ClassCastException.
        return (NearMeListBindingBase) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_e_20_near_me);
    }
}
