/*
 * Declares the abstract binding for a pump search screen: a pincode field, search and
 * current-location buttons, a results list, an empty-state image and text, plus a bindable
 * listener. A concrete subclass assigns the listener through setModel, and bind attaches the
 * binding to an already-inflated near-pumps layout using the default component.
 */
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

abstract public class NearMeBinding2 extends ViewDataBinding {
    public final AppCompatEditText etSearchPincode;
    public final AppCompatImageView emptyImage;
    public final RecyclerView pumpsRecycler;
    public final CardView searchCard;
    public final AppCompatButton searchButton;
    public final AppCompatButton currentLocationButton;
    public final AppCompatTextView emptyText;
    /**
     * Exposed as a bindable variable; within this type only the subclass's setModel assigns it.
     */
    @Bindable
    public NearbyPumpsFragment.PincodeSearchListener mModel;

    public NearMeBinding2(Object bindingComponent, View root
        , AppCompatEditText etSearchPincode
        , AppCompatImageView emptyImage
        , RecyclerView pumpsRecycler
        , CardView searchCard
        , AppCompatButton searchButton
        , AppCompatButton currentLocationButton
        , AppCompatTextView emptyText
    ) {
        // Local field count 0: the base binding registers no observed fields.
        super(bindingComponent, root, 0);
        this.etSearchPincode = etSearchPincode;
        this.emptyImage = emptyImage;
        this.pumpsRecycler = pumpsRecycler;
        this.searchCard = searchCard;
        this.searchButton = searchButton;
        this.currentLocationButton = currentLocationButton;
        this.emptyText = emptyText;
    }
    public abstract void setModel(NearbyPumpsFragment.PincodeSearchListener model);

    public static NearMeBinding2 bind(View view) {
        // The cast assumes the view was inflated from this layout.
        return (NearMeBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_near_pumps_constarint_layout);
    }
}
