/*
 * Runs after every edit of the registration fragment's pin field and acts on the field's current
 * text, which it reads back through the fragment's binding rather than from the Editable it is
 * given. All work is passed to the fragment: validatePinCode for a complete entry and
 * resetDistrictSpinner for a cleared one, so this class keeps no state beyond the fragment
 * reference.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.databinding.FragmentLoyaltyRegistrationPageBinding;

/**
 * Watches the six-character pin code. A full entry is validated, and an empty field resets the
 * state text and the district spinner.
 */
public final class CodeEntryTextWatcher implements TextWatcher {
    /**
     * Fragment whose binding and methods every callback goes through; the binding is looked up
     * again on each call, so a binding replaced later is still the one used.
     */
    public final LoyaltyRegistrationFragment fragment;

    public CodeEntryTextWatcher(LoyaltyRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        LoyaltyRegistrationFragment loyaltyRegistrationFragment = this.fragment;
        FragmentLoyaltyRegistrationPageBinding fragmentLoyaltyRegistrationPageBinding = loyaltyRegistrationFragment.binding;
        FragmentLoyaltyRegistrationPageBinding fragmentLoyaltyRegistrationPageBinding2 = null;
        CharSequence text = (fragmentLoyaltyRegistrationPageBinding == null ? null : fragmentLoyaltyRegistrationPageBinding).etPincode.getText();
        // Exactly six characters is the only length that triggers validation; a pasted 7-character
        // value, for example, is not 6 and not empty, so it does nothing.
        if (text != null && text.length() == 6) {
            FragmentLoyaltyRegistrationPageBinding fragmentLoyaltyRegistrationPageBinding3 = loyaltyRegistrationFragment.binding;
            if (fragmentLoyaltyRegistrationPageBinding3 != null) {
                fragmentLoyaltyRegistrationPageBinding2 = fragmentLoyaltyRegistrationPageBinding3;
            }
            // The text is read from etPincode again and turned into a String before validation.
            loyaltyRegistrationFragment.validatePinCode(String.valueOf(fragmentLoyaltyRegistrationPageBinding2.etPincode.getText()));
            return;
        }
        FragmentLoyaltyRegistrationPageBinding fragmentLoyaltyRegistrationPageBinding4 = loyaltyRegistrationFragment.binding;
        CharSequence text1 = (fragmentLoyaltyRegistrationPageBinding4 != null ? fragmentLoyaltyRegistrationPageBinding4 : null).etPincode.getText();
        // Lengths 1 to 5 change nothing, so an earlier state and district choice stay
        // until the field is emptied.
        if (text1 == null || text1.length() == 0) {
            FragmentLoyaltyRegistrationPageBinding fragmentLoyaltyRegistrationPageBinding5 = loyaltyRegistrationFragment.binding;
            if (fragmentLoyaltyRegistrationPageBinding5 != null) {
                fragmentLoyaltyRegistrationPageBinding2 = fragmentLoyaltyRegistrationPageBinding5;
            }
            fragmentLoyaltyRegistrationPageBinding2.tvState.setText("");
            loyaltyRegistrationFragment.resetDistrictSpinner();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
