/*
 * Abstract view binding for a card row with an icon and a title inside a constraint layout. A
 * subclass passes the inflated views to the constructor, which stores them in final fields for
 * direct access.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CardView cardView;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardItemBinding4(Object _bindingComponent, View _root,
            CardView cardView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Zero observed local fields, because this layout includes no nested binding, so nothing
        // here triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.rootLayout = constraintLayout;
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
    }
}
