/*
 * Keeps typed references to a card view and its label text view; the constructor passes zero
 * observed local fields to ViewDataBinding, so the binding never watches any observable.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public static final int ZERO;
    public final AppCompatTextView labelText;
    public final CardView cardView;

    static {
        ZERO = 0;
    }

    public CardBinding(Object _bindingComponent, View _root, CardView itemCardCardview, AppCompatTextView labelText) {
        super(_bindingComponent, _root, 0);


        this.cardView = itemCardCardview;
        this.labelText = labelText;
    }
}
