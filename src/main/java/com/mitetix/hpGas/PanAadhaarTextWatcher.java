/*
 * Watches an ID-number field and checks it against the ID type chosen in the fuel spinner of the
 * fragment's binding. For each edit, onTextChanged first passes the text to one of the fragment's
 * validators, then afterTextChanged caps the litresInput length and, once the text is exactly full
 * length, asks the validation view model and shows an error dialog if it rejects the number. Only
 * the types PAN and AadhaarNumber, matched ignoring case, lead to any work.
 */
package com.mitetix.hpGas;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.TextView;

import com.mitetix.databinding.GasEntryBinding;
import com.mitetix.utility.DialogHelpersKt;

import kotlin.text.StringsKt;

public final class PanAadhaarTextWatcher implements TextWatcher {
    public final IdentityProofFragment fragment;

    public PanAadhaarTextWatcher(IdentityProofFragment identityProofFragment) {
        this.fragment = identityProofFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        GasEntryBinding gasEntryBinding = this.fragment.binding;
        Object selectedItem = gasEntryBinding.fuelSpinner.getSelectedItem();
        // A null selection becomes an empty string, which matches neither type, so neither branch
        // runs.
        if (StringsKt.equals((selectedItem == null ? "" : selectedItem).toString(), "PAN", true)) {
            TextView editText = this.fragment.binding.litresInput;
            this.fragment.getValidationViewModel().getClass();
            // setFilters replaces whatever filters litresInput had with a single 10-character
            // limit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            // The check fires only at exactly 10 characters, so shorter entries raise no dialog,
            // while every edit that leaves 10 characters asks again.
            if (editable != null && editable.length() == 10) {
                // The selection just matched PAN and so is non-null, which is why toString is
                // called here without a null guard.
                if (!this.fragment.getValidationViewModel().isValidIdNumber(this.fragment.binding.fuelSpinner.getSelectedItem().toString(), editable.toString())) {
                    DialogHelpersKt.showErrorDialog(this.fragment.requireActivity(), "Please Enter Valid Pan Card ID");
                }
            }
        } else {
            Object otherSelectedItem = this.fragment.binding.fuelSpinner.getSelectedItem();
            if (StringsKt.equals((otherSelectedItem != null ? otherSelectedItem : "").toString(), "AadhaarNumber", true)) {
                TextView editText2 = this.fragment.binding.litresInput;
                this.fragment.getValidationViewModel().getClass();
                // Aadhaar entries get a 12-character limit, replacing the PAN limit when the type
                // has been switched.
                editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                if (editable != null && editable.length() == 12) {
                    // A valid 12-character number returns early; an invalid one falls through to
                    // the error dialog.
                    if (this.fragment.getValidationViewModel().isValidIdNumber(this.fragment.binding.fuelSpinner.getSelectedItem().toString(), editable.toString())) {
                        return;
                    }
                    DialogHelpersKt.showErrorDialog(this.fragment.requireActivity(), "Please Enter Valid Aadhaar Card ID");
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String model;
        String uid;
        // PAN text goes to validateIdentityCode and returns, so the Aadhaar branch below never
        // also runs for it.
        if (charSequence != null) {
            GasEntryBinding gasEntryBinding = this.fragment.binding;
            if (gasEntryBinding.fuelSpinner.getSelectedItem() != null) {
                model = gasEntryBinding.fuelSpinner.getSelectedItem().toString();
            } else {
                model = "";
            }
            if (StringsKt.equals(model, "PAN", true)) {
                this.fragment.validateIdentityCode(charSequence);
                return;
            }
        }
        if (charSequence != null) {
            GasEntryBinding gasEntryBinding = this.fragment.binding;
            if (gasEntryBinding.fuelSpinner.getSelectedItem() != null) {
                uid = gasEntryBinding.fuelSpinner.getSelectedItem().toString();
            } else {
                uid = "";
            }
            if (StringsKt.equals(uid, "AadhaarNumber", true)) {
                // AadhaarNumber text goes to validateMobileNumber; any other type, or a null
                // sequence, reaches no validator.
                this.fragment.validateMobileNumber(charSequence);
            }
        }
    }
}
