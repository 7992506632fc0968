/*
 * Binds the rows of two different layouts to one shape: inflate builds it from the view-all tile
 * layout through the first constructor, and bind builds it from an already inflated payment-option
 * row through the second. The same field can therefore hold unrelated widgets depending on the
 * path, which is why four of them are typed View. Both paths look up children in a fixed order,
 * stop at the first missing one, and throw with that view's resource name.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitetix.R;

public final class ItemViewallAdapterBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final ConstraintLayout constraintImageLayout;

    /**
     * Holds the view at R.id.constraintImageLayout2 after inflate, and the payOptionName text
     * after bind.
     */
    @NonNull
    public final View textViewTwo;

    /**
     * Holds the root itself after inflate, and the payOptionChargeNote text after bind.
     */
    @NonNull
    public final View textViewThree;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Holds the view at R.id.imageView2 after inflate, and the payOptionChargeAmount text after
     * bind.
     */
    @NonNull
    public final View textViewFour;

    /**
     * Holds the RelativeLayout at R.id.relativeLayout after inflate, and the payOptionRadio button
     * after bind.
     */
    @NonNull
    public final View relativeLayout;

    /**
     * Used by inflate; the parameter types here fix what the View-typed fields hold on that path.
     */
    public ItemViewallAdapterBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout constraintImageLayout,
                                     @NonNull ConstraintLayout textViewTwo,
                                     @NonNull ConstraintLayout textViewThree,
                                     @NonNull AppCompatImageView imageView,
                                     @NonNull AppCompatImageView textViewFour,
                                     @NonNull RelativeLayout relativeLayout,
                                     @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.constraintImageLayout = constraintImageLayout;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.imageView = imageView;
        this.textViewFour = textViewFour;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

    /**
     * Used by bind; here the View-typed fields receive text views and a radio button.
     */
    public ItemViewallAdapterBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView textView,
                                     @NonNull ConstraintLayout constraintImageLayout,
                                     @NonNull AppCompatTextView textViewTwo,
                                     @NonNull AppCompatTextView textViewThree,
                                     @NonNull AppCompatImageView imageView,
                                     @NonNull AppCompatTextView textViewFour,
                                     @NonNull AppCompatRadioButton relativeLayout) {
        this.rootView = rootView;
        this.textView = textView;
        this.constraintImageLayout = constraintImageLayout;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.imageView = imageView;
        this.textViewFour = textViewFour;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    public static ItemViewallAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // Not attached to parent; parent only supplies layout params.
        View layout =
                inflater.inflate(R.layout.item_viewall_adapter_constraint, parent, false);

        // holds the id of the view being looked up, so a miss can name it
        int constraintImageLayout =
                R.id.constraintImageLayout;

        // Any null result falls through the nested checks to the throw, with the id of that lookup
        // still held.
        ConstraintLayout constraintImageLayout2 =
                (ConstraintLayout) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

        if (constraintImageLayout2 != null) {

            constraintImageLayout =
                    R.id.constraintImageLayout2;

            ConstraintLayout imageView =
                    (ConstraintLayout) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

            if (imageView != null) {

                // Cast fails with ClassCastException if the layout's top view is not a
                // ConstraintLayout.
                ConstraintLayout rootView =
                        (ConstraintLayout) layout;

                constraintImageLayout =
                        R.id.imageView;

                AppCompatImageView textView =
                        (AppCompatImageView) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

                if (textView != null) {

                    constraintImageLayout =
                            R.id.imageView2;

                    AppCompatImageView imageView2 =
                            (AppCompatImageView) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

                    if (imageView2 != null) {

                        constraintImageLayout =
                                R.id.relativeLayout;

                        RelativeLayout textViewThree =
                                (RelativeLayout) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

                        if (textViewThree != null) {

                            constraintImageLayout =
                                    R.id.textView;

                            AppCompatTextView textView1 =
                                    (AppCompatTextView) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

                            if (textView1 != null) {
                                // Arguments line up by id, not by local name: the view at
                                // R.id.constraintImageLayout2 becomes textViewTwo, the root fills
                                // both rootView and textViewThree, R.id.imageView2 becomes
                                // textViewFour and R.id.relativeLayout becomes relativeLayout.
                                return new ItemViewallAdapterBinding(rootView,
                                        constraintImageLayout2,
                                        imageView,
                                        rootView,
                                        textView,
                                        imageView2,
                                        textViewThree,
                                        textView1);
                            }
                        }
                    }
                }
            }
        }

        // Example: with R.id.relativeLayout absent from the layout, the message ends with that
        // id's resource name.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(layout.getResources().getResourceName(constraintImageLayout)));
    }

    /** The root view of the row (the view binding's getRoot). */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The binding of an item_payment_option row (PaymentOptionsAdapter), through the second constructor. */
    @NonNull
    public static ItemViewallAdapterBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; the zero start value is always replaced before any break.
        int id = 0;
        // Each miss leaves the labelled block with break, skipping the return and reaching the
        // throw below with the failing id.
        missing: {
            id = R.id.payOptionCharges;
            // findViewById searches rootView and its descendants, returning the first match.
            AppCompatTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missing;
            }
            id = R.id.payOptionIconLayout;
            ConstraintLayout constraintImageLayout = rootView.findViewById(id);
            if (constraintImageLayout == null) {
                break missing;
            }
            id = R.id.payOptionName;
            AppCompatTextView textViewTwo = rootView.findViewById(id);
            if (textViewTwo == null) {
                break missing;
            }
            id = R.id.payOptionChargeNote;
            AppCompatTextView textViewThree = rootView.findViewById(id);
            if (textViewThree == null) {
                break missing;
            }
            id = R.id.payOptionIcon;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missing;
            }
            id = R.id.payOptionChargeAmount;
            AppCompatTextView textViewFour = rootView.findViewById(id);
            if (textViewFour == null) {
                break missing;
            }
            id = R.id.payOptionRadio;
            AppCompatRadioButton relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missing;
            }
            // The cast needs the row's top view to be a ConstraintLayout; otherwise
            // ClassCastException is thrown after all seven lookups succeed.
            return new ItemViewallAdapterBinding((ConstraintLayout) rootView, textView, constraintImageLayout, textViewTwo, textViewThree, imageView, textViewFour, relativeLayout);
        }
        // For example, a row without payOptionRadio passes six lookups, breaks at the seventh, and
        // names R.id.payOptionRadio here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
