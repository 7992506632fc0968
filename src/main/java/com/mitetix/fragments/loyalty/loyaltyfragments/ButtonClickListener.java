/*
 * One listener class serves three dialog buttons. It keeps the dialog's views, a host and a
 * callback in shared untyped fields, then picks the target when clicked. The first constructor
 * takes the caller's click type and stores a BaseFragment and a Function1. The second always sets
 * type 1 and puts the progress bar and OTP fragment in the fragment and listener slots. onClick
 * casts each field back to the type its branch expects, so what the fields hold must match the
 * click type.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.broooapps.otpedittext2.OtpEditText;
import com.mitetix.base.BaseFragment;
import com.mitetix.register.NotExistHPGasCustomerFragment;
import com.mitetix.sideMenu.kyc.KycDetailsFragment;

/**
 * Dialog button handler: 0 verifies the identity number, 1 validates the OTP,
 * any other type submits the KYC verification.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * The caller sets this in the first constructor, and the second fixes it at 1. It decides
     * which casts onClick applies to the other fields.
     */
    public final int clickType;
    public final AppCompatButton button;
    /**
     * Declared as EditText, but the type-1 branch casts it to OtpEditText, which only the second
     * constructor ensures.
     */
    public final EditText text;
    // For the OTP type these hold the progress bar and the fragment.
    public final Object fragment;
    public final Object listener;
    public final Dialog dialog;

    /**
     * Use clickType 0 only with a LoyaltyRegistrationFragment, and other values except 1 only with
     * a KycDetailsFragment, or onClick throws ClassCastException. Type 1 here would fail the casts
     * to OtpEditText and ProgressBar.
     */
    public ButtonClickListener(AppCompatButton button, EditText text, BaseFragment fragment, kotlin.jvm.functions.Function1 listener, Dialog dialog, int clickType) {
        this.clickType = clickType;
        this.button = button;
        this.text = text;
        this.fragment = fragment;
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * Fixes the type at 1 and fills the untyped slots in the order that onClick's type-1 branch
     * casts them back.
     */
    public ButtonClickListener(OtpEditText text, ProgressBar progressBar, AppCompatButton button, NotExistHPGasCustomerFragment fragment, Dialog dialog) {
        this.clickType = 1;
        this.text = text;
        this.fragment = progressBar;
        this.button = button;
        this.listener = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0:
                ((LoyaltyRegistrationFragment) this.fragment).verifyIdentityNumber(this.button, this.text, (kotlin.jvm.functions.Function1) this.listener, this.dialog);
                break;
            case 1:
                // Only this branch passes the clicked view along.
                NotExistHPGasCustomerFragment.Companion.submitOtp((OtpEditText) this.text, (ProgressBar) this.fragment, this.button, (NotExistHPGasCustomerFragment) this.listener, this.dialog, v);
                break;
            default:
                KycDetailsFragment.submitVerification(this.button, this.text, (KycDetailsFragment) this.fragment, (kotlin.jvm.functions.Function1) this.listener, this.dialog);
                break;
        }
    }
}
