/*
 * Keeps typed references to a selectable row's views: an icon, a radio button, title, subtitle and
 * value texts, and the root ConstraintLayout. The constructor takes the root view first and the
 * binding component last, unlike ViewDataBinding's own order, and watches no observables.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding2 extends ViewDataBinding  {

    public static final int ZERO;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView valueText;
    public final AppCompatRadioButton selectRadio;

    static {
        ZERO = 0;
    }

    public RadioItemBinding2(View _root, AppCompatImageView iconImage, AppCompatRadioButton selectRadio, AppCompatTextView labelText, AppCompatTextView subTitle, AppCompatTextView valueText, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);


        // The labelText parameter is stored as titleText and subTitle as subtitleText, so callers
        // must pass them in that position.
        this.titleText = labelText;
        this.iconImage = iconImage;
        this.subtitleText = subTitle;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.selectRadio = selectRadio;
    }
}
