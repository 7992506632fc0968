/*
 * Exposes thirty-one views of the dashboard as public final fields for the fragment to read and
 * fill directly. It declares no bindable variables, and its only factory is bind, so the view must
 * already be inflated from fragment_loyalty_dashboard before a binding is made.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Abstract binding of the loyalty dashboard (fragment_loyalty_dashboard): balance and user texts,
 * the vehicle and social icons, the QR code field and the submit button.
 */
public abstract class BaseDashboardBinding extends ViewDataBinding {
    public final TextView balanceTitle;
    public final TextView balanceValue;
    public final AppCompatEditText etQrNo;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * mechanic coin balance views are shown or hidden together.
     */
    public final Group groupLubesCoinBalanceForMechanic;
    /**
     * The social links, the three vehicle-type icons and the points, redeem and scan actions are
     * all plain ImageViews; this binding attaches no click handling to any of them.
     */
    public final ImageView ivFacebook;
    public final ImageView ivFourWheeler;
    public final ImageView ivInsta;
    public final ImageView ivThreeWheeler;
    public final ImageView ivTwoWheeler;
    public final ImageView ivYoutube;
    /**
     * llTopHeader is a plain LinearLayout, unlike the screens here that include a header binding.
     */
    public final LinearLayout llTopHeader;
    public final ImageView pointsIcon;
    public final ImageView redeemIcon;
    public final ImageView scanIcon;
    public final AppCompatButton submitButton;
    public final TextView tvHpLubesCoinBalance;
    public final TextView userName;
    /**
     * A plain View, so only View-level methods such as visibility apply to it.
     */
    public final View viewMiddle;
    public final ImageView ivHungamaCard;
    public final TextView tvHungamaText;
    /**
     * The four Kms rows are LinearLayouts, so each row acts as one view for visibility or clicks.
     */
    public final LinearLayout llAddKms;
    public final LinearLayout llMyKms;
    public final LinearLayout llViewKms;
    public final LinearLayout llPreviousKms;
    public final ImageView ivYtBackground;
    public final ImageView ivViewOrder;
    public final ImageView ivShare;
    public final ImageView ivCall;
    public final ImageView ivProductsUPComing;
    public final ImageView ivLinkredirection;
    public final ImageView ivUserIcon;

    /**
     * Parameters arrive in field declaration order; with so many ImageViews and TextViews of one
     * type, an argument in the wrong place still compiles and wires the wrong view.
     */
    public BaseDashboardBinding(Object _bindingComponent, View _root
            , TextView balanceTitle
            , TextView balanceValue
            , AppCompatEditText etQrNo
            , Group groupLubesCoinBalanceForMechanic
            , ImageView ivFacebook
            , ImageView ivFourWheeler
            , ImageView ivInsta
            , ImageView ivThreeWheeler
            , ImageView ivTwoWheeler
            , ImageView ivYoutube
            , LinearLayout llTopHeader
            , ImageView pointsIcon
            , ImageView redeemIcon
            , ImageView scanIcon
            , AppCompatButton submitButton
            , TextView tvHpLubesCoinBalance
            , TextView userName
            , View viewMiddle
            , ImageView ivHungamaCard
            , TextView tvHungamaText
            , LinearLayout llAddKms
            , LinearLayout llMyKms
            , LinearLayout llViewKms
            , LinearLayout llPreviousKms
            , ImageView ivYtBackground
            , ImageView ivViewOrder
            , ImageView ivShare
            , ImageView ivCall
            , ImageView ivProductsUPComing
            , ImageView ivLinkredirection
            , ImageView ivUserIcon) {
        // Passes 0 local fields, so the binding observes nothing and only the caller changes these
        // views.
        super(_bindingComponent, _root, 0);
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.etQrNo = etQrNo;
        this.groupLubesCoinBalanceForMechanic = groupLubesCoinBalanceForMechanic;
        this.ivFacebook = ivFacebook;
        this.ivFourWheeler = ivFourWheeler;
        this.ivInsta = ivInsta;
        this.ivThreeWheeler = ivThreeWheeler;
        this.ivTwoWheeler = ivTwoWheeler;
        this.ivYoutube = ivYoutube;
        this.llTopHeader = llTopHeader;
        this.pointsIcon = pointsIcon;
        this.redeemIcon = redeemIcon;
        this.scanIcon = scanIcon;
        this.submitButton = submitButton;
        this.tvHpLubesCoinBalance = tvHpLubesCoinBalance;
        this.userName = userName;
        this.viewMiddle = viewMiddle;
        this.ivHungamaCard = ivHungamaCard;
        this.tvHungamaText = tvHungamaText;
        this.llAddKms = llAddKms;
        this.llMyKms = llMyKms;
        this.llViewKms = llViewKms;
        this.llPreviousKms = llPreviousKms;
        this.ivYtBackground = ivYtBackground;
        this.ivViewOrder = ivViewOrder;
        this.ivShare = ivShare;
        this.ivCall = ivCall;
        this.ivProductsUPComing = ivProductsUPComing;
        this.ivLinkredirection = ivLinkredirection;
        this.ivUserIcon = ivUserIcon;
    }

    public static BaseDashboardBinding bind(View view) {
        // Uses the default component and casts the result, so the view must be the root of this
        // layout.
        return (BaseDashboardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loyalty_dashboard);
    }
}
