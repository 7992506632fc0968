/*
 * Holds typed references to the views of a card item: a CardView with an icon and title, subtitle,
 * date, value and status texts. The constructor only stores the views and passes 0 observed
 * fields, so no data change here triggers a rebind. Filling in the texts is left to the code that
 * uses the binding.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final CardView cardView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView valueText;
    public final AppCompatTextView statusText;

    public CardItemBinding3(Object component,
                              View view,AppCompatTextView titleText,
                              AppCompatTextView subtitleText,
                              AppCompatTextView dateText,
                              CardView cardView,
                              AppCompatImageView iconImage,
                              AppCompatTextView valueText,
                              AppCompatTextView statusText) {
        super(component, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.statusText = statusText;
    }
}
