/*
 * Holds direct references to the views of the item_suvidha layout and builds them in inflate.
 * inflate inflates the layout without attaching it, looks up the content layout, image and text
 * views by ID, and passes them to the first constructor. A missing view ends in a
 * NullPointerException that names its ID. The other two constructors take the same five views in
 * other orders and types, which is why imageHolder is typed View and bindingExtra is typed Object.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mitetix.R;

// View binding for R.layout.item_suvidha
public final class ItemSuvidhaBinding {
    public final ConstraintLayout contentLayout;
    public final View imageHolder;
    public final Object bindingExtra;
    public final AppCompatTextView textView;
    public final ConstraintLayout rootLayout;

    public ItemSuvidhaBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout imageHolder,
            AppCompatImageView bindingExtra,
            AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageHolder = imageHolder;
        this.bindingExtra = bindingExtra;
        this.textView = textView;
    }

    public ItemSuvidhaBinding(
            ConstraintLayout rootLayout,
            Guideline imageHolder,
            AppCompatImageView bindingExtra,
            ConstraintLayout contentLayout,
            AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.imageHolder = imageHolder;
        this.bindingExtra = bindingExtra;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    public ItemSuvidhaBinding(
            ConstraintLayout rootLayout,
            AppCompatTextView textView,
            ConstraintLayout contentLayout,
            View imageHolder,
            androidx.appcompat.widget.i bindingExtra) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.contentLayout = contentLayout;
        this.imageHolder = imageHolder;
        this.bindingExtra = bindingExtra;
    }

    /**
     * viewGroup only supplies layout parameters here because attachToRoot is false, so the caller
     * must add the returned root to a parent itself.
     */
    public static ItemSuvidhaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View v = layoutInflater.inflate(R.layout.item_suvidha, viewGroup, false);
        // id always holds the ID being checked, so the exception names the first view that was not
        // found; if the image lookup returns null, the message names R.id.imageView.
        int id = R.id.constraintImageLayout;
        ConstraintLayout constraintImageLayout =
                (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.constraintImageLayout, v);
        if (constraintImageLayout != null) {
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout imageView = (ConstraintLayout) v;
            id = R.id.imageView;
            AppCompatImageView imageViewV =
                    (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.imageView, v);
            if (imageViewV != null) {
                id = R.id.textView;
                AppCompatTextView textViewV =
                        (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.textView, v);
                if (textViewV != null) {
                    // The inflated root is passed both as rootLayout and as imageHolder.
                    return new ItemSuvidhaBinding(imageView, constraintImageLayout, imageView, imageViewV, textViewV);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
