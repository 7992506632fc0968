package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitetix.R;

/**
 * View binding of item_payment_option.xml: one payment option row of the QR payment screen (icon,
 * name, radio button, charge texts). Field names as PaymentOptionsAdapter reads them.
 */
public final class ItemPaymentOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final ConstraintLayout constraintImageLayout;

    @NonNull
    public final AppCompatTextView textViewTwo;

    @NonNull
    public final AppCompatTextView textViewThree;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textViewFour;

    @NonNull
    public final AppCompatRadioButton relativeLayout;

    public ItemPaymentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textView, @NonNull ConstraintLayout constraintImageLayout, @NonNull AppCompatTextView textViewTwo, @NonNull AppCompatTextView textViewThree, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textViewFour, @NonNull AppCompatRadioButton relativeLayout) {
        this.rootView = rootView;
        this.textView = textView;
        this.constraintImageLayout = constraintImageLayout;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.imageView = imageView;
        this.textViewFour = textViewFour;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentOptionBinding bind(@NonNull View rootView) {
        int id = 0;
        missing: {
            id = R.id.payOptionCharges;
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
            return new ItemPaymentOptionBinding((ConstraintLayout) rootView, textView, constraintImageLayout, textViewTwo, textViewThree, imageView, textViewFour, relativeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
