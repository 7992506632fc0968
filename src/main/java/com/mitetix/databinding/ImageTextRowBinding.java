/*
 * Abstract binding that holds six views of a row, each with a left and a right icon, a title and a
 * subtitle. A subclass constructor supplies them once, and they are kept in final fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat rootLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    static {
        // Always 0, and nothing shown here reads it.
        DEFAULT_VALUE = 0;
    }

    public ImageTextRowBinding(Object _bindingComponent, View _root,
        LinearLayoutCompat rootLayout, ConstraintLayout contentLayout, AppCompatImageView iconLeft,
        AppCompatImageView iconRight, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The 0 is the local field count passed to ViewDataBinding, so this binding observes no
        // fields of its own.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
