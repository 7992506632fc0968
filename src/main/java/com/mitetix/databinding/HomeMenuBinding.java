/*
 * Declares the binding for the home screen's bottom menu. It holds final references to four menu
 * layouts, the root ConstraintLayout and five icons, plus a bindable homeViewState that concrete
 * subclasses set through setHomeViewState.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.dashboard.HomePageActivity;

public abstract class HomeMenuBinding extends ViewDataBinding {

    // variables
    @Bindable
    public HomePageActivity.LocationPermissionChecker homeViewState;

    // views
    public final LinearLayoutCompat contactLayout;
    public final LinearLayoutCompat homeLayout;
    public final LinearLayoutCompat nearYouLayout;
    public final LinearLayoutCompat transactionLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivContact;
    public final AppCompatImageView ivHome;
    public final AppCompatImageView ivNearYou;
    public final AppCompatImageView scannerIcon;
    public final AppCompatImageView ivTransaction;

    public HomeMenuBinding(Object _bindingComponent, View _root,
                           LinearLayoutCompat contactLayout, LinearLayoutCompat homeLayout, LinearLayoutCompat nearYouLayout,
                           LinearLayoutCompat transactionLayout, ConstraintLayout rootLayout, AppCompatImageView ivContact,
                           AppCompatImageView ivHome, AppCompatImageView ivNearYou, AppCompatImageView scannerIcon,
                           AppCompatImageView ivTransaction) {
        // The trailing 0 is the local field count, so this binding registers no observable fields.
        super(_bindingComponent, _root, 0);
        // Every view reference is final and assigned once here from the constructor arguments.
        this.contactLayout = contactLayout;
        this.homeLayout = homeLayout;
        this.nearYouLayout = nearYouLayout;
        this.transactionLayout = transactionLayout;
        this.rootLayout = rootLayout;
        this.ivContact = ivContact;
        this.ivHome = ivHome;
        this.ivNearYou = ivNearYou;
        this.scannerIcon = scannerIcon;
        this.ivTransaction = ivTransaction;
    }

    /**
     * Subclasses supply the body; the shown class never writes homeViewState itself.
     */
    public abstract void setHomeViewState(HomePageActivity.LocationPermissionChecker homeViewState);

}
