/*
 * Abstract binding that holds seven views of a payment form row: an icon, a spinner, a radio
 * button and four text views. The views are fixed in the constructor, and the binding watches no
 * observable fields.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView iconView;
    public final Spinner spinner;
    public final AppCompatTextView hintView;
    public final AppCompatTextView labelView;
    public final RadioButton radioButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order differs from the field order: the first three text views become title, label
     * and value, then come the icon, a fourth text view stored as the hint, the spinner and the
     * radio button.
     */
    public PaymentFormBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView4, Spinner spinner, RadioButton radioButton) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.labelView = appCompatTextView2;
        this.valueView = appCompatTextView3;
        this.iconView = appCompatImageView;
        this.hintView = appCompatTextView4;
        this.spinner = spinner;
        this.radioButton = radioButton;
    }
}
