/*
 * Holds the views of a selectable list row: an icon, a radio button, and title, subtitle and
 * amount texts inside a row container. Nothing is observed, so the binding only gives typed access
 * to these views.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rowContainer;
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView amountText;
    public final AppCompatTextView titleText;

    public RadioItemBinding(View view, AppCompatImageView iconImage,
                              AppCompatRadioButton radioButton,
                              AppCompatTextView titleText,
                              AppCompatTextView subtitleText,
                              AppCompatTextView amountText,
                              ConstraintLayout rowContainer,
                              Object component) {
        // Unlike the other bindings here, the component is the last constructor argument; it is
        // still passed first to the superclass, with 0 observed fields.
        super(component, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.rowContainer = rowContainer;
        this.radioButton = radioButton;
        this.amountText = amountText;
    }
}
