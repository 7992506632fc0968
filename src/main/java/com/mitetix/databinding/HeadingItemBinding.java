/*
 * Holds the views of a heading row: a ConstraintLayout root and its single text view. Each inflate
 * overload inflates heading_item without attaching it, adds the root to the parent only when
 * asked, and passes it to bind. bind looks the text view up by id and throws a
 * NullPointerException naming the id if it is absent. The three-argument constructor builds the
 * binding from views the caller already holds and drops the extra int.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitetix.R;

/**
 * View binding of a list heading row (heading_item.xml, and the bank-list heading that LinkBankAdapter binds by hand): a text in a ConstraintLayout.
 */
public final class HeadingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView headingText;

    public HeadingItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView headingText) {
        this.rootView = rootView;
        this.headingText = headingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, not the parent, so
        // bind receives the ConstraintLayout. Attaching happens on the next line, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.heading_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadingItemBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so the throw after the labelled
        // block can name it. Any break leaves the block and falls through to that throw.
        int id = 0;
        missing: {
            id = R.id.headingText;
            AppCompatTextView headingText = rootView.findViewById(id);
            if (headingText == null) {
                break missing;
            }
            // The cast requires the root of heading_item to be a ConstraintLayout; any other root
            // type fails with ClassCastException.
            return new HeadingItemBinding((ConstraintLayout) rootView, headingText);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The bank-list heading bound by hand; kind is the heading's row kind and is not kept. */
    public HeadingItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView headingText, int kind) {
        this(rootView, headingText);
    }

    @NonNull
    public static HeadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // This overload never attaches the row; parent only supplies layout params to the
        // inflater.
        return inflate(inflater, parent, false);
    }
}
