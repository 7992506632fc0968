package com.mitetix.databinding;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Three untyped slots whose contents depend on which constructor built the tuple. Callers must
 * cast each slot to match that constructor.
 */
public final class BindingTuple {

    public BindingTuple(LinearLayoutCompat layout, AppCompatImageView bodyImage, AppCompatTextView labelText) {

        primary = layout;
        items = bodyImage;
        secondary = labelText;
    }

    public BindingTuple(String imagePath, Uri videoUri, Bundle bundle) {

        primary = imagePath;
        secondary = videoUri;
        items = bundle;
    }

    public BindingTuple(ConstraintLayout layout, AppCompatTextView labelText, ImageView deleteButton) {

        primary = layout;
        secondary = labelText;
        items = deleteButton;
    }

    /**
     * A slot has no fixed meaning: items holds an image view, a bundle or a delete button,
     * depending on the constructor.
     */
    public final Object primary, items, secondary;
}
