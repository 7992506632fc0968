package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the add-money layout, holding five containers, seven icons, a profile image and an
 * included toolbar binding. Subclasses implement setViewModel and the binding logic.
 */
public abstract class AddMoneyBinding4 extends ViewDataBinding {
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
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    /**
     * Binding of an included layout, so the toolbar's own views are reached through this object
     * rather than this class.
     */
    @NonNull
    public final AddMoneyBinding2 toolbarInclude;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconSix;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconSeven;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @Bindable
    public com.mitetix.addmoney.AddMoneyActivity.ClickHandler addMoneyHandler;

    public AddMoneyBinding4(Object _bindingComponent, View _root
            , androidx.constraintlayout.widget.ConstraintLayout containerOne
            , androidx.constraintlayout.widget.ConstraintLayout containerTwo
            , androidx.constraintlayout.widget.ConstraintLayout containerThree
            , androidx.constraintlayout.widget.ConstraintLayout containerFour
            , androidx.constraintlayout.widget.ConstraintLayout containerFive
            , de.hdodenhof.circleimageview.CircleImageView profileImage
            , AddMoneyBinding2 toolbarInclude
            , androidx.appcompat.widget.AppCompatImageView ivIconOne
            , androidx.appcompat.widget.AppCompatImageView ivIconTwo
            , androidx.appcompat.widget.AppCompatImageView ivIconThree
            , androidx.appcompat.widget.AppCompatImageView ivIconFour
            , androidx.appcompat.widget.AppCompatImageView ivIconFive
            , androidx.appcompat.widget.AppCompatImageView ivIconSix
            , androidx.appcompat.widget.AppCompatImageView ivIconSeven
            , android.widget.RelativeLayout rlContainer
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The 1 reserves one observed-field slot in ViewDataBinding for this layout.
        super(_bindingComponent, _root, 1);
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
        this.profileImage = profileImage;
        this.toolbarInclude = toolbarInclude;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivIconThree = ivIconThree;
        this.ivIconFour = ivIconFour;
        this.ivIconFive = ivIconFive;
        this.ivIconSix = ivIconSix;
        this.ivIconSeven = ivIconSeven;
        this.rlContainer = rlContainer;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Takes the same ClickHandler type as addMoneyHandler. Subclasses decide how it is stored and
     * bound.
     */
    public abstract void setViewModel(@Nullable com.mitetix.addmoney.AddMoneyActivity.ClickHandler addMoneyHandler);

}
