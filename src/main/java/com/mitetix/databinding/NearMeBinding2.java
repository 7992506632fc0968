package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.nearme.NearbyPumpsFragment;

/**
 * Abstract binding for the nearby-pumps search screen: search field, result list, two buttons,
 * refresh text and a bindable pincode search listener.
 */
abstract public class NearMeBinding2 extends ViewDataBinding {
    public final AppCompatEditText edittext;
    public final AppCompatImageView imageSearch;
    public final RecyclerView recyclerView;
    public final CardView cardView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView ivRefresh;
    @Bindable
    public NearbyPumpsFragment.PincodeSearchListener model;

    public NearMeBinding2(Object bindingComponent, View root
        , AppCompatEditText edittext
        , AppCompatImageView imageSearch
        , RecyclerView recyclerView
        , CardView cardView
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , AppCompatTextView ivRefresh
    ) {
        // Zero observable local fields are declared for this layout.
        super(bindingComponent, root, 0);
        this.edittext = edittext;
        this.imageSearch = imageSearch;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.ivRefresh = ivRefresh;
    }
    public abstract void setModel(NearbyPumpsFragment.PincodeSearchListener model);
}
