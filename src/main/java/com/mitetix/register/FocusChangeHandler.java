package com.mitetix.register;

import android.view.View;

import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment;

/**
 * One listener shared by three unrelated targets. kind selects the case, and target must have the
 * matching type or the cast throws ClassCastException.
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

                // Gaining focus clears whatever name was typed.
                if (hasFocus) {
                    onFocus.binding.nameInput.setText(null);
                }
                break;

            case 1:
                AddressProofFragment addressFragment = (AddressProofFragment) target;

                // The error is cleared only when focus leaves the field.
                if (!hasFocus) {
                    addressFragment.getBinding().inputLayoutFirst.setError(null);
                }
                break;


            // Every kind other than 0 or 1 casts target to engine.s, so any other target type
            // throws here.
            default:

                com.moengage.inapp.internal.engine.s inAppController =
                        (com.moengage.inapp.internal.engine.s) target;

                com.moengage.core.internal.logger.g.b(
                        inAppController.d.d,
                        0,
                        null,
                        null,
                        new com.moengage.inapp.internal.engine.m(
                                inAppController,
                                view,
                                hasFocus
                        ),
                        7
                );
                break;

        }// End of Switch
    }
}
