/*
 * Exposes one CardView from an inflated layout as a final field set by the constructor, and passes
 * 0 local fields to ViewDataBinding, so it observes no fields itself.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.cardview.widget.CardView cardView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardBinding3(Object _bindingComponent, View _root
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }
}
