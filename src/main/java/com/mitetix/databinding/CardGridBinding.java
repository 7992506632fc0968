/*
 * Defines an abstract binding for four cards under an included top header, with a bindable
 * registration-list listener set through setFastLane. The static bind turns a view already
 * inflated from fragment_fastlane_registration_list into this type, using the default binding
 * component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.FastlaneRegistrationListFragment;

public abstract class CardGridBinding extends ViewDataBinding {
    public CardGridBinding(Object _bindingComponent, View _root, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, TopHeaderBinding includedLayout) {
        // Passes 1 to ViewDataBinding as the observable local field count, while VIEW_COUNT stays
        // 0.
        super(_bindingComponent, _root, 1);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.includedLayout = includedLayout;
    }
    
    public static final int VIEW_COUNT = 0;
    @Bindable
    public FastlaneRegistrationListFragment.RegistrationListListener mFastLane;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;
    public final TopHeaderBinding includedLayout;
    public abstract void setFastLane(FastlaneRegistrationListFragment.RegistrationListListener fastLane);

    // FUEL: the static bind/inflate of the generated binding
    public static CardGridBinding bind(android.view.View view) {
        // The cast relies on the view coming from fragment_fastlane_registration_list, so the
        // binding looked up for it is this type.
        return (CardGridBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_fastlane_registration_list);
    }
}
