/*
 * Plain view binding for a home-screen tile: it inflates the tile layout, finds each required
 * child by id, and keeps them in final fields next to the root. Lookups run in a fixed order and
 * stop at the first one that returns null, and the id last tried names the missing view in the
 * thrown exception. Several fields are typed View because the two constructors store different
 * widget types in them.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitetix.R;

public final class ItemHomeAdapterBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintImageLayout;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Typed View so either constructor can store its own widget here: a ConstraintLayout from the
     * first, an AppCompatTextView from the second.
     */
    @NonNull
    public final View constraintImageLayout2;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Filled with the root itself when built by inflate.
     */
    @NonNull
    public final View containerLayout;

    @NonNull
    public final View imageView2;

    /**
     * Used by inflate; every argument lands in the field of the same name.
     */
    public ItemHomeAdapterBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout constraintImageLayout,
                                  @NonNull ConstraintLayout constraintImageLayout2,
                                  @NonNull ConstraintLayout containerLayout,
                                  @NonNull AppCompatImageView imageView,
                                  @NonNull AppCompatImageView imageView2,
                                  @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.constraintImageLayout = constraintImageLayout;
        this.constraintImageLayout2 = constraintImageLayout2;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }

    /**
     * Fills the View-typed fields with two text views and a radio button instead of layouts and
     * images; the concretely typed fields take the same types as in the first constructor.
     */
    public ItemHomeAdapterBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout constraintImageLayout,
                                  @NonNull AppCompatTextView textView,
                                  @NonNull AppCompatTextView constraintImageLayout2,
                                  @NonNull AppCompatImageView imageView,
                                  @NonNull AppCompatTextView containerLayout,
                                  @NonNull AppCompatRadioButton imageView2) {
        this.rootView = rootView;
        this.constraintImageLayout = constraintImageLayout;
        this.textView = textView;
        this.constraintImageLayout2 = constraintImageLayout2;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.imageView2 = imageView2;
    }

    @NonNull
    public static ItemHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // attachToParent is false, so the row is not added to parent; parent only supplies layout
        // params, and the caller decides when to attach it.
        View layout =
                inflater.inflate(R.layout.item_home_adapter_constraint_new_design, parent, false);

        // holds the id of the view being looked up, so a miss can name it
        int constraintImageLayout =
                R.id.constraintImageLayout;

        // A null result skips every nested step and falls through to the throw with this id still
        // in place.
        ConstraintLayout constraintImageLayout2 =
                (ConstraintLayout) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

        if (constraintImageLayout2 != null) {

            constraintImageLayout =
                    R.id.constraintImageLayout2;

            ConstraintLayout imageView =
                    (ConstraintLayout) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

            if (imageView != null) {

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
                                R.id.textView;

                        AppCompatTextView textView1 =
                                (AppCompatTextView) com.payu.socketverification.util.a_2.W(constraintImageLayout, layout);

                        if (textView1 != null) {
                            // Local names do not match their contents: constraintImageLayout2
                            // holds the view found at R.id.constraintImageLayout, imageView the
                            // one at R.id.constraintImageLayout2, and textView the one at
                            // R.id.imageView, so each reaches the field named after its id. The
                            // root is passed twice, as rootView and containerLayout.
                            return new ItemHomeAdapterBinding(
                                    rootView,
                                    constraintImageLayout2,
                                    imageView,
                                    rootView,
                                    textView,
                                    imageView2,
                                    textView1);
                        }
                    }
                }
            }
        }

        // For example, if the lookup of R.id.imageView2 returns null, the id variable still holds
        // R.id.imageView2 and the message ends with its full resource name (package, type and
        // entry).
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(layout.getResources().getResourceName(constraintImageLayout)));
    }

    // DASH: the root view, as the home tile adapter reads it
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
