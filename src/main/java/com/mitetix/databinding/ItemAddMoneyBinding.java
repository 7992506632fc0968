/*
 * Binds one payment option row: a ConstraintLayout root holding an image container, an icon, the
 * mode name, two extra texts and a radio button. inflate creates the row from item_add_money and
 * passes it to bind. bind looks up the six child views in a fixed order and builds the binding
 * only if every one is found. The first missing id ends the lookup and is named in a
 * NullPointerException, so bind never returns a binding with a null child view.
 */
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
 * View binding of item_add_money.xml: one payment method row of the add-money list (icon, name, radio button, charge texts).
 */
public final class ItemAddMoneyBinding implements ViewBinding {
    /**
     * Public here and the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintImageLayout;

    @NonNull
    public final AppCompatImageView paymentModeImage;

    @NonNull
    public final AppCompatTextView paymentMode;

    @NonNull
    public final AppCompatTextView paymentModeFreeText;

    @NonNull
    public final AppCompatTextView paymentModeSubText;

    @NonNull
    public final AppCompatRadioButton radioButtonPaymentMode;

    public ItemAddMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintImageLayout, @NonNull AppCompatImageView paymentModeImage, @NonNull AppCompatTextView paymentMode, @NonNull AppCompatTextView paymentModeFreeText, @NonNull AppCompatTextView paymentModeSubText, @NonNull AppCompatRadioButton radioButtonPaymentMode) {
        this.rootView = rootView;
        this.constraintImageLayout = constraintImageLayout;
        this.paymentModeImage = paymentModeImage;
        this.paymentMode = paymentMode;
        this.paymentModeFreeText = paymentModeFreeText;
        this.paymentModeSubText = paymentModeSubText;
        this.radioButtonPaymentMode = radioButtonPaymentMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the row's own root comes back. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_add_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddMoneyBinding bind(@NonNull View rootView) {
        // id records the current lookup so the exception after the block names the view that was
        // missing.
        int id = 0;
        missing: {
            // The lookup order decides which id is reported. For example, if both paymentMode and
            // radioButtonPaymentMode are absent, the message names paymentMode, because the loop
            // breaks there first.
            id = R.id.constraintImageLayout;
            ConstraintLayout constraintImageLayout = rootView.findViewById(id);
            if (constraintImageLayout == null) {
                break missing;
            }
            id = R.id.paymentModeImage;
            AppCompatImageView paymentModeImage = rootView.findViewById(id);
            if (paymentModeImage == null) {
                break missing;
            }
            id = R.id.paymentMode;
            AppCompatTextView paymentMode = rootView.findViewById(id);
            if (paymentMode == null) {
                break missing;
            }
            id = R.id.paymentModeFreeText;
            AppCompatTextView paymentModeFreeText = rootView.findViewById(id);
            if (paymentModeFreeText == null) {
                break missing;
            }
            id = R.id.paymentModeSubText;
            AppCompatTextView paymentModeSubText = rootView.findViewById(id);
            if (paymentModeSubText == null) {
                break missing;
            }
            id = R.id.radioButtonPaymentMode;
            AppCompatRadioButton radioButtonPaymentMode = rootView.findViewById(id);
            if (radioButtonPaymentMode == null) {
                break missing;
            }
            // Reached only after all six lookups succeed. The root must be a ConstraintLayout or
            // the cast throws.
            return new ItemAddMoneyBinding((ConstraintLayout) rootView, constraintImageLayout, paymentModeImage, paymentMode, paymentModeFreeText, paymentModeSubText, radioButtonPaymentMode);
        }
        // The last id assigned before the break is the missing one; getResourceName turns it into
        // a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
