/*
 * Binds the payment options header row: a heading text and an arrow image in a ConstraintLayout
 * root. inflate builds the row from item_header_payment_options and passes it to bind. bind checks
 * headingText first, then ivArrow, and throws a NullPointerException naming the first one absent.
 * Only then is the binding built.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitetix.R;

/**
 * View binding of item_header_payment_options.xml: the add-money list heading with the show-all arrow.
 */
public final class ItemHeaderPaymentOptionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView headingText;

    @NonNull
    public final AppCompatImageView ivArrow;

    public ItemHeaderPaymentOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView headingText, @NonNull AppCompatImageView ivArrow) {
        this.rootView = rootView;
        this.headingText = headingText;
        this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The row is attached below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_header_payment_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderPaymentOptionsBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the throw after the block can name it.
        int id = 0;
        missing: {
            id = R.id.headingText;
            AppCompatTextView headingText = rootView.findViewById(id);
            if (headingText == null) {
                break missing;
            }
            // Reached only once headingText is found. If ivArrow alone is absent, the message
            // names ivArrow.
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missing;
            }
            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new ItemHeaderPaymentOptionsBinding((ConstraintLayout) rootView, headingText, ivArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
