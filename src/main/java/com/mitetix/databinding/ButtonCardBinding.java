/*
 * Holds typed references to a card layout's views: one button, one card view and four text views,
 * in order first to fourth, for code that fills and reads them after binding.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final CardView cardView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public ButtonCardBinding(Object _bindingComponent, View _root, AppCompatButton buttonOption, CardView cardview, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch, so nothing in
        // this class triggers a rebind.
        super(_bindingComponent, _root, 0);


        this.actionButton = buttonOption;
        this.cardView = cardview;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
