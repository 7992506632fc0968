/*
 * Handles the keyboard's Done action for two screens chosen by kind: kind 0 checks the
 * personal-details mobile number, and any other kind verifies the book-slot vehicle number. Done
 * is consumed by returning true. Every other action returns false so the platform's default
 * handling runs.
 */
package com.mitetix.appu;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.FragmentPersonalDetailsBinding;
import com.mitetix.dashboard.NoOpAction;
import com.mitetix.fragments.bookslot.BookSlotFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseFragment target;

    /**
     * A target that does not match its kind throws ClassCastException on the first editor action.
     */
    public EditorActionHandler(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0: {
                PersonalDetailFragment fragment = (PersonalDetailFragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    FragmentPersonalDetailsBinding binding = fragment.binding;
                    String mobile = String.valueOf(binding.etMobile.getText());
                    // The mobile text is sent as typed, without trimming, and NoOpAction.INSTANCE
                    // is passed as the second argument.
                    fragment.checkDuplicate(mobile, NoOpAction.INSTANCE);
                } else {
                    return false;
                }
                return true;
            }
            default: {
                BookSlotFragment fragment = (BookSlotFragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String vehicleNumber = fragment.getBinding().vehicleno.getText().toString();
                    fragment.verifyVehicleNumber(vehicleNumber);
                } else {
                    return false;
                }
                return true;
            }
        }
    }
}
