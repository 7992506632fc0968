/*
 * Binds one payment gateway row: a root, an inner ConstraintLayout, the gateway name, its logo and
 * a radio button. inflate creates the row from item_payment_gateway and passes it to bind. bind
 * looks up the four child views in order and throws a NullPointerException naming the first one
 * absent. It builds the binding only when all four are found.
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
 * View binding of item_payment_gateway.xml: one gateway row (logo, name, radio button) of the gateway sheet; the row itself is constraintLayout.
 */
public final class ItemPaymentGatewayBinding implements ViewBinding {
    /**
     * findViewById also matches the view it is called on. If the row root itself carries the id
     * constraintLayout, this field and constraintLayout refer to the same view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatTextView paymentMode;

    @NonNull
    public final AppCompatImageView paymentModeImage;

    @NonNull
    public final AppCompatRadioButton radioButtonPaymentMode;

    public ItemPaymentGatewayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView paymentMode, @NonNull AppCompatImageView paymentModeImage, @NonNull AppCompatRadioButton radioButtonPaymentMode) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.paymentMode = paymentMode;
        this.paymentModeImage = paymentModeImage;
        this.radioButtonPaymentMode = radioButtonPaymentMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row's own root for bind. Attaching below
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_gateway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentGatewayBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception after the block reports the first
        // missing one.
        int id = 0;
        missing: {
            // Lookups run in order: constraintLayout, paymentMode, paymentModeImage,
            // radioButtonPaymentMode. With several absent, the earliest is reported.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missing;
            }
            id = R.id.paymentMode;
            AppCompatTextView paymentMode = rootView.findViewById(id);
            if (paymentMode == null) {
                break missing;
            }
            id = R.id.paymentModeImage;
            AppCompatImageView paymentModeImage = rootView.findViewById(id);
            if (paymentModeImage == null) {
                break missing;
            }
            id = R.id.radioButtonPaymentMode;
            AppCompatRadioButton radioButtonPaymentMode = rootView.findViewById(id);
            if (radioButtonPaymentMode == null) {
                break missing;
            }
            // The root must be a ConstraintLayout or the cast throws.
            return new ItemPaymentGatewayBinding((ConstraintLayout) rootView, constraintLayout, paymentMode, paymentModeImage, radioButtonPaymentMode);
        }
        // getResourceName turns the last assigned id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
