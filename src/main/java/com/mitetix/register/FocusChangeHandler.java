package com.mitetix.register;

import android.view.View;

import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment;

/**
 * One listener shared by two unrelated targets. kind selects the case (any other kind does
 * nothing), and target must have the matching type or the cast throws ClassCastException.
 */
public class FocusChangeHandler implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        switch (kind) {

            case 0:
                ExistingHPGasCustomerFragment onFocus = (ExistingHPGasCustomerFragment) target;

                // Gaining focus clears any error shown on the name field.
                if (hasFocus) {
                    onFocus.binding.nameInput.setError(null);
                }
                break;

            case 1:
                AddressProofFragment addressFragment = (AddressProofFragment) target;

                // The error is cleared only when focus leaves the field.
                if (!hasFocus) {
                    addressFragment.getBinding().inputLayoutFirst.setError(null);
                }
                break;

        }// End of Switch
    }
}
