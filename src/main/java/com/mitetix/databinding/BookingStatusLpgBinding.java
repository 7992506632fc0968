/*
 * Holds the ConstraintLayout root of the booking_status_lpg layout and twelve of its child views,
 * so callers reach them as fields instead of repeating id lookups. inflate builds the view tree,
 * attaches it to the parent only when asked, and hands the root to bind. bind looks each child up
 * by id in a fixed order and stops at the first one missing. It then passes every view to the
 * private constructor, so a returned instance has no null field. getRoot gives back the root for
 * use as content or as a list row.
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
import androidx.viewbinding.ViewBindings;
import com.mitetix.R;

/**
 * View binding of booking_status_lpg.xml: its root and the views the code uses, looked up by id.
 */
public final class BookingStatusLpgBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvHeading;

    @NonNull
    public final AppCompatTextView tvSubheading;

    @NonNull
    public final AppCompatImageView ivTick;

    @NonNull
    public final AppCompatImageView ivMapsIcon;

    @NonNull
    public final View viewVerticalLineTop;

    @NonNull
    public final View viewVerticalLineBottom;

    @NonNull
    public final AppCompatTextView tvOtpLabel;

    /**
     * The four digit views are separate fields, so a caller sets each one's text on its own rather
     * than through one view.
     */
    @NonNull
    public final AppCompatTextView otpDigit1;

    @NonNull
    public final AppCompatTextView otpDigit2;

    @NonNull
    public final AppCompatTextView otpDigit3;

    @NonNull
    public final AppCompatTextView otpDigit4;

    @NonNull
    public final AppCompatTextView tvNewText;

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup
     * before calling it.
     */
    private BookingStatusLpgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubheading, @NonNull AppCompatImageView ivTick, @NonNull AppCompatImageView ivMapsIcon, @NonNull View viewVerticalLineTop, @NonNull View viewVerticalLineBottom, @NonNull AppCompatTextView tvOtpLabel, @NonNull AppCompatTextView otpDigit1, @NonNull AppCompatTextView otpDigit2, @NonNull AppCompatTextView otpDigit3, @NonNull AppCompatTextView otpDigit4, @NonNull AppCompatTextView tvNewText) {
        this.rootView = rootView;
        this.tvHeading = tvHeading;
        this.tvSubheading = tvSubheading;
        this.ivTick = ivTick;
        this.ivMapsIcon = ivMapsIcon;
        this.viewVerticalLineTop = viewVerticalLineTop;
        this.viewVerticalLineBottom = viewVerticalLineBottom;
        this.tvOtpLabel = tvOtpLabel;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.tvNewText = tvNewText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingStatusLpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout attributes be resolved against it, while false
        // stops the inflater from attaching; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.booking_status_lpg, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws NullPointerException, so
            // callers that attach must supply the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingStatusLpgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout attributes get no
        // LayoutParams from a parent here.
        return inflate(inflater, null, false);
    }

    /** Throws NullPointerException naming the missing view when the layout lacks one of the ids. */
    @NonNull
    public static BookingStatusLpgBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants and returns null when the id is
        // absent. Each check throws at once: if tvHeading is found but tvSubheading is not, the
        // message names tvSubheading and the ids after it are never looked up.
        AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, R.id.tvHeading);
        if (tvHeading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHeading));
        }
        AppCompatTextView tvSubheading = ViewBindings.findChildViewById(rootView, R.id.tvSubheading);
        if (tvSubheading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSubheading));
        }
        AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, R.id.ivTick);
        if (ivTick == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivTick));
        }
        AppCompatImageView ivMapsIcon = ViewBindings.findChildViewById(rootView, R.id.ivMapsIcon);
        if (ivMapsIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivMapsIcon));
        }
        View viewVerticalLineTop = ViewBindings.findChildViewById(rootView, R.id.viewVerticalLineTop);
        if (viewVerticalLineTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewVerticalLineTop));
        }
        View viewVerticalLineBottom = ViewBindings.findChildViewById(rootView, R.id.viewVerticalLineBottom);
        if (viewVerticalLineBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewVerticalLineBottom));
        }
        AppCompatTextView tvOtpLabel = ViewBindings.findChildViewById(rootView, R.id.tvOtpLabel);
        if (tvOtpLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvOtpLabel));
        }
        AppCompatTextView otpDigit1 = ViewBindings.findChildViewById(rootView, R.id.otpDigit1);
        if (otpDigit1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.otpDigit1));
        }
        AppCompatTextView otpDigit2 = ViewBindings.findChildViewById(rootView, R.id.otpDigit2);
        if (otpDigit2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.otpDigit2));
        }
        AppCompatTextView otpDigit3 = ViewBindings.findChildViewById(rootView, R.id.otpDigit3);
        if (otpDigit3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.otpDigit3));
        }
        AppCompatTextView otpDigit4 = ViewBindings.findChildViewById(rootView, R.id.otpDigit4);
        if (otpDigit4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.otpDigit4));
        }
        AppCompatTextView tvNewText = ViewBindings.findChildViewById(rootView, R.id.tvNewText);
        if (tvNewText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvNewText));
        }
        // The cast throws ClassCastException when the view passed is not a ConstraintLayout, for
        // example a child view instead of the layout's root.
        return new BookingStatusLpgBinding((ConstraintLayout) rootView, tvHeading, tvSubheading, ivTick, ivMapsIcon, viewVerticalLineTop, viewVerticalLineBottom, tvOtpLabel, otpDigit1, otpDigit2, otpDigit3, otpDigit4, tvNewText);
    }
}
