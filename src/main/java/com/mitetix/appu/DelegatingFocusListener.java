/*
 * Acts as one focus listener for several screens: the kind value picks which type the target is
 * cast to and which reaction runs, and any kind other than 0 to 6 treats the target as a Material
 * TextInputLayout. Some reactions clear a field's error or text when focus changes. Others hide
 * the soft keyboard and, on gaining focus, open a date or time picker or block entry until the
 * mobile number is verified. A target whose type does not match its kind throws ClassCastException
 * at the cast.
 */
package com.mitetix.appu;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.databinding.KycFormBinding2;
import com.mitetix.databinding.ProfileFormBinding;
import com.mitetix.databinding.RegisterBinding;
import com.mitetix.editprofile.EditProfileFragment;
import com.mitetix.instafuel.preset.PresetGenerationFragment;
import com.mitetix.register.ExistingHPGasCustomerFragment;
import com.mitetix.register.NotExistHPGasCustomerFragment;
import com.mitetix.sideMenu.kyc.UploadKycDetailsFragment;
import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment;
import com.mitetix.utility.DialogHelpersKt;

import java.util.List;

public final class DelegatingFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;


    /**
     * The caller pairs target with kind and nothing checks the pair here, so a mismatch shows up
     * only when focus first changes.
     */
    public DelegatingFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                DocumentUploadFragment fragment = (DocumentUploadFragment) target;
                // Only on focus loss: the email error is cleared when the user leaves the field,
                // not while typing in it.
                if (!hasFocus) {
                    ProfileFormBinding binding = fragment.getBinding();
                    binding.emailLayout.setError(null);
                }
                return;
            }
            case 1: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                final FragmentActivity activity = fragment.requireActivity();


                // The keyboard is hidden on both focus gain and loss. With no view, the activity's
                // focused view supplies the window token, and a null token is passed when nothing
                // has focus.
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
                    fragment.showDatePicker();
                }

                return;
            }
            case 2: {
                PresetGenerationFragment fragment = (PresetGenerationFragment) target;
                final FragmentActivity activity = fragment.requireActivity();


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
                    fragment.showTimePicker();
                    // Clearing focus after opening the picker means a later tap on the field gains
                    // focus again and reopens the picker. Without this the field keeps focus, and
                    // a second tap fires no change.
                    fragment.requireActivity().getWindow().getDecorView().clearFocus();
                }

                return;
            }
            case 3: {
                ExistingHPGasCustomerFragment fragment = (ExistingHPGasCustomerFragment) target;
                // Gaining focus empties the password input, so any earlier entry must be typed
                // again.
                if (hasFocus) {
                    RegisterBinding binding = fragment.binding;
                    binding.passwordInput.setText(null);
                }

                return;
            }
            case 4: {
                NotExistHPGasCustomerFragment fragment = (NotExistHPGasCustomerFragment) target;
                final FragmentActivity activity = fragment.requireActivity();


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
                // When the verification flag from getSecond is false, the user sees an error and
                // focus is dropped, so typing into the field is blocked. When it is true, focus
                // stays and nothing more runs.
                if (hasFocus && !fragment.getMobileVerification().getSecond()) {
                    DialogHelpersKt.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_mobile_no_verification));
                    fragment.requireActivity().getWindow().getDecorView().clearFocus();
                }

                return;
            }
            case 5: {
                UploadKycDetailsFragment fragment = (UploadKycDetailsFragment) target;
                if (!hasFocus) {
                    List<String> list = fragment.documentTypeNames;

                    Editable text = fragment.getBinding().dropdown.getText();

                    String str = text.toString();

                    // List.contains compares with equals, so only an exact, case-sensitive match
                    // survives. With a name such as PAN in the list, typed text Pan is wiped to an
                    // empty string when the user leaves the field.
                    if (!list.contains(str)) {
                        fragment.getBinding().dropdown.setText("");
                    }
                }

                return;
            }
            case 6: {
                AddressProofFragment fragment = (AddressProofFragment) target;
                if (!hasFocus) {
                    KycFormBinding2 binding = fragment.binding;
                    // Clears the second input layout's error once focus leaves, the same pattern
                    // as kind 0.
                    binding.inputLayoutSecond.setError(null);
                }

                return;
            }
            default: {
                // Material's clear-text end icon: shown while the field has focus and text.
                com.google.android.material.textfield.TextInputLayout textInputLayout = (com.google.android.material.textfield.TextInputLayout) target;
                // A layout with no EditText, or with empty text, keeps the icon hidden even while
                // focused.
                textInputLayout.setEndIconVisible(hasFocus && textInputLayout.getEditText() != null && textInputLayout.getEditText().length() > 0);
                return;
            }
        }
    }
}
