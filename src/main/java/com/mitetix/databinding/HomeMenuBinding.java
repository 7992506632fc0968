package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.dashboard.HomePageActivity;

/**
 * Base for the home menu layout, holding four row layouts, five icons and the root. A subclass
 * implements the setter.
 */
public abstract class HomeMenuBinding extends ViewDataBinding {

    // variables
    @Bindable
    public HomePageActivity.LocationPermissionChecker mHomeViewState;

    // views
    public final LinearLayoutCompat layoutOne;
    public final LinearLayoutCompat layoutTwo;
    public final LinearLayoutCompat layoutThree;
    public final LinearLayoutCompat layoutFour;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;

    public HomeMenuBinding(Object _bindingComponent, View _root,
                           LinearLayoutCompat layoutOne, LinearLayoutCompat layoutTwo, LinearLayoutCompat layoutThree,
                           LinearLayoutCompat layoutFour, ConstraintLayout rootLayout, AppCompatImageView iconOne,
                           AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
                           AppCompatImageView iconFive) {
        // 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
    }

    /**
     * Stores the state object on the binding; the implementing subclass decides what to rebind.
     */
    public abstract void setHomeViewState(HomePageActivity.LocationPermissionChecker homeViewState);

}
