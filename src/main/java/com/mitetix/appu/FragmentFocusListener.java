/*
 * Gives three fields one focus listener type, with kind choosing both the cast and the behaviour.
 * Kind 0 clears the profile phone error when focus leaves, and kind 1 opens the
 * PersonalDetailsFragment date picker on focus. Any other kind guards the date picker of
 * NotExistHPGasCustomerFragment behind mobile verification. A target of the wrong type for its
 * kind throws ClassCastException.
 */
package com.mitetix.appu;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.ProfileFormBinding;
import com.mitetix.hpGas.PersonalDetailsFragment;
import com.mitetix.register.NotExistHPGasCustomerFragment;
import com.mitetix.utility.DialogHelpersKt;

public final class FragmentFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BaseFragment target;

    public FragmentFocusListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                DocumentUploadFragment fragment = (DocumentUploadFragment) target;
                // Leaving the field clears the phone error, while entering it leaves any error
                // shown.
                if (!hasFocus) {
                    ProfileFormBinding binding = fragment.getBinding();
                    binding.phoneLayout.setError(null);
                }
                return;
            }
            case 1: {
                PersonalDetailsFragment fragment = (PersonalDetailsFragment) target;
                if (hasFocus) {
                    fragment.showDatePicker();
                }
                return;
            }
            default: {
                NotExistHPGasCustomerFragment fragment = (NotExistHPGasCustomerFragment) target;
                final FragmentActivity activity = fragment.requireActivity();


                // Focus gain and loss both hide the keyboard. With no view, the token comes from
                // the activity's focused view, or is null when nothing has focus.
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } else {
                    InputMethodManager imm2 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View currentFocus = activity.getCurrentFocus();
                    IBinder iBinder = null;
                    if (currentFocus != null) {
                        iBinder = currentFocus.getWindowToken();
                    }
                    imm2.hideSoftInputFromWindow(iBinder, 0);
                }
                if (hasFocus) {
                    // An unverified mobile number shows an error instead of the picker. Focus is
                    // cleared afterwards in both cases, so each new tap gains focus again and
                    // repeats this check.
                    if (!fragment.getMobileVerification().getSecond()) {
                        DialogHelpersKt.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_mobile_no_verification));
                    } else {
                        fragment.showDatePicker();
                    }
                    fragment.requireActivity().getWindow().getDecorView().clearFocus();
                }

                return;
            }
        }
    }
}
