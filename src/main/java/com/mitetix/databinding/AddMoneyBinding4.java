/*
 * Declares the view references for the add-money screen's binding. Each field is a final handle to
 * one widget or, for layoutAmount, to a nested AddMoneyBinding2, and the constructor assigns each
 * one once from views a concrete subclass has already located. The only mutable state is the
 * @Bindable addMoneyModel handler. Its setter is abstract, so the subclass controls storage, dirty
 * flags and listener wiring. Callers read the widgets directly and pass the click handler in
 * through setAddMoneyModel before the subclass runs its bindings.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the add-money layout, holding five containers, seven icons, a profile image and an
 * included toolbar binding. Subclasses implement setAddMoneyModel and the binding logic.
 */
public abstract class AddMoneyBinding4 extends ViewDataBinding {
    /**
     * The five containers arrive as constructor parameters one to five in the same order, so a
     * subclass must keep that order when it hands over the views it mapped.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerThree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerFour;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerFive;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivProfile;
    /**
     * Holds a binding object of type AddMoneyBinding2 instead of a view, so widgets inside that
     * part of the layout are reached through this object.
     */
    @NonNull
    public final AddMoneyBinding2 layoutAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivContact;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNearYou;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView scanButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTransaction;
    @NonNull
    public final android.widget.RelativeLayout notificationLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;
    // the header's notification and menu icons and the QR payment header, which the activity shows and hides
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNotification;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMenu;
    @NonNull
    public final android.widget.RelativeLayout layoutQrHeader;
    /**
     * Starts null and this class never assigns it, so any value comes from the subclass's
     * setAddMoneyModel or a direct write to the public field.
     */
    @Bindable
    public com.mitetix.addmoney.AddMoneyActivity.ClickHandler addMoneyModel;

    /**
     * The parameter order must match the subclass's super call exactly. Several parameters share a
     * type (five ConstraintLayouts and many AppCompatImageViews), so a swapped argument would
     * still compile but attach the wrong widget to a field.
     */
    public AddMoneyBinding4(Object _bindingComponent, View _root
            , androidx.constraintlayout.widget.ConstraintLayout containerOne
            , androidx.constraintlayout.widget.ConstraintLayout containerTwo
            , androidx.constraintlayout.widget.ConstraintLayout containerThree
            , androidx.constraintlayout.widget.ConstraintLayout containerFour
            , androidx.constraintlayout.widget.ConstraintLayout containerFive
            , de.hdodenhof.circleimageview.CircleImageView ivProfile
            , AddMoneyBinding2 layoutAmount
            , androidx.appcompat.widget.AppCompatImageView backButton
            , androidx.appcompat.widget.AppCompatImageView ivContact
            , androidx.appcompat.widget.AppCompatImageView ivHome
            , androidx.appcompat.widget.AppCompatImageView ivLogo
            , androidx.appcompat.widget.AppCompatImageView ivNearYou
            , androidx.appcompat.widget.AppCompatImageView scanButton
            , androidx.appcompat.widget.AppCompatImageView ivTransaction
            , android.widget.RelativeLayout notificationLayout
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView tvToolbarTitle
            , androidx.appcompat.widget.AppCompatImageView ivNotification
            , androidx.appcompat.widget.AppCompatImageView ivMenu
            , android.widget.RelativeLayout layoutQrHeader
    ) {
        // The third argument tells ViewDataBinding to reserve one slot for an observed local
        // field, and a subclass reports changes to that field through onFieldChange.
        super(_bindingComponent, _root, 1);
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
        this.ivProfile = ivProfile;
        this.layoutAmount = layoutAmount;
        this.backButton = backButton;
        this.ivContact = ivContact;
        this.ivHome = ivHome;
        this.ivLogo = ivLogo;
        this.ivNearYou = ivNearYou;
        this.scanButton = scanButton;
        this.ivTransaction = ivTransaction;
        this.notificationLayout = notificationLayout;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.ivNotification = ivNotification;
        this.ivMenu = ivMenu;
        this.layoutQrHeader = layoutQrHeader;
    }

    /**
     * Takes the same ClickHandler type as addMoneyModel. Subclasses decide how it is stored and
     * bound.
     */
    public abstract void setAddMoneyModel(@Nullable com.mitetix.addmoney.AddMoneyActivity.ClickHandler addMoneyModel);

}
