package com.mitetix.appu;

import android.view.View;

import com.mitetix.fragments.bookslot.BookSlotFragment;

/**
 * One listener shared by several targets. The kind value (0 or 1; any other kind does nothing)
 * picks the cast, so a target that does not match its kind throws ClassCastException.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                PersonalDetailFragment fragment = (PersonalDetailFragment) target;
                // The picker opens only when the field gains focus. Losing focus does nothing
                // here.
                if (hasFocus) {
                    fragment.showDatePicker();
                }
                return;
            }
            case 1: {
                BookSlotFragment fragment = (BookSlotFragment) target;
                // The vehicle number is checked once, when the field loses focus, not on every
                // keystroke.
                if (!hasFocus) {
                    String documentNumber = fragment.getBinding().vehicleno.getText().toString();
                    fragment.verifyVehicleNumber(documentNumber);
                }
                return;
            }
        }
    }
}
