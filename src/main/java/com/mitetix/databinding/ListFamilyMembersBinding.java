/*
 * Bundles one family-member card's views as public final references set once by the constructor.
 * Nothing here inflates or binds, so the caller finds each view and passes them in the
 * constructor's order. getRoot hands back the card.
 */
package com.mitetix.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Plain view holder for a family member card (list_family_members): the member's name, number and
 * balance, the show/hide balance areas, the fund transfer and statement buttons, the amount entry
 * and the delete and close icons.
 */
public final class ListFamilyMembersBinding {
    public final CardView root;
    public final AppCompatButton buttonFundTransfer;
    public final AppCompatButton buttonViewStatement;
    public final TextInputEditText etEnterAmount;
    public final AppCompatImageView imgDelete;
    public final ImageView ivClose;
    public final ImageView ivTransferAmnt;
    public final LinearLayoutCompat layoutFundAndStatement;
    /**
     * layoutHideBalance and layoutShowBalance are separate containers; which one is visible is
     * decided outside this class.
     */
    public final LinearLayout layoutHideBalance;
    public final LinearLayout layoutShowBalance;
    public final ConstraintLayout layoutTransferAmnt;
    public final TextView tvDisplayBlance;
    public final TextView tvMobNo;
    public final TextView tvName;

    /**
     * Fourteen arguments are stored without null checks. Several share a type (the two buttons,
     * ivClose and ivTransferAmnt, the two LinearLayouts, the three TextViews), so swapping them
     * compiles yet wires the wrong view.
     */
    public ListFamilyMembersBinding(CardView root, AppCompatButton buttonFundTransfer, AppCompatButton buttonViewStatement,
            TextInputEditText etEnterAmount, AppCompatImageView imgDelete, ImageView ivClose, ImageView ivTransferAmnt,
            LinearLayoutCompat layoutFundAndStatement, LinearLayout layoutHideBalance, LinearLayout layoutShowBalance,
            ConstraintLayout layoutTransferAmnt, TextView tvDisplayBlance, TextView tvMobNo, TextView tvName) {
        this.root = root;
        this.buttonFundTransfer = buttonFundTransfer;
        this.buttonViewStatement = buttonViewStatement;
        this.etEnterAmount = etEnterAmount;
        this.imgDelete = imgDelete;
        this.ivClose = ivClose;
        this.ivTransferAmnt = ivTransferAmnt;
        this.layoutFundAndStatement = layoutFundAndStatement;
        this.layoutHideBalance = layoutHideBalance;
        this.layoutShowBalance = layoutShowBalance;
        this.layoutTransferAmnt = layoutTransferAmnt;
        this.tvDisplayBlance = tvDisplayBlance;
        this.tvMobNo = tvMobNo;
        this.tvName = tvName;
    }

    /**
     * Not an override: the class does not implement ViewBinding, so code that takes that interface
     * cannot accept this holder.
     */
    public CardView getRoot() {
        return root;
    }
}
