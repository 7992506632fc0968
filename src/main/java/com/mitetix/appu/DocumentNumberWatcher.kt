/*
 * Checks a document number typed into emailInput against the document type chosen in stateSpinner.
 * onTextChanged passes each change to the fragment's per-character checks: letter and digit
 * positions for PAN, digits only for Aadhaar. afterTextChanged then sets the field's input filters
 * for the chosen type. Once the text reaches the full length, it asks validationViewModel to check
 * the whole number and shows an error dialog when that fails. Both callbacks need fragment.binding
 * to be set.
 */
package com.mitetix.appu

import com.mitetix.ui.viewmodels.KycStepsViewModel
import android.text.Editable
import android.text.TextWatcher
import com.mitetix.utility.showErrorDialog

class DocumentNumberWatcher(private val fragment: DocumentUploadFragment) : TextWatcher {
    override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        // A null selection becomes "", which matches no type, so no check runs; any type not named
        // here is likewise left unchecked.
        if ((fragment.binding!!.stateSpinner.selectedItem ?: "").toString() == "PAN Card") {
            if (cs != null) {
                fragment.validateAlphabetPrefix(cs)
            }
        } else if ((fragment.binding!!.stateSpinner.selectedItem ?: "").toString() == "Adhaar Card") {
            if (cs != null) {
                fragment.validateDigits(cs)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if ((fragment.binding!!.stateSpinner.selectedItem ?: "").toString() == "PAN Card") {
            fragment.binding?.emailInput?.filters = fragment.validationViewModel.getPhoneLengthFilters()
            if (s != null) {
                // The full check fires only at exactly 10 characters, so typing the tenth
                // character after "ABCDE1234" triggers it once; shorter text gets only the
                // per-character checks.
                if (s.length == 10) {
                    if (!fragment.validationViewModel.isValidIdNumber(fragment.binding!!.stateSpinner.selectedItem.toString(), s.toString())) {
                        showErrorDialog(fragment.requireActivity(), "Please Enter Valid Pan Card ID.")
                    }
                }
            }
        } else if ((fragment.binding!!.stateSpinner.selectedItem ?: "").toString() == "Adhaar Card") {
            fragment.binding?.emailInput?.filters = fragment.validationViewModel.getAadhaarFilters()
            if (s != null) {
                if (s.length == 12) {
                    if (!fragment.validationViewModel.isValidIdNumber(fragment.binding!!.stateSpinner.selectedItem.toString(), s.toString())) {
                        showErrorDialog(fragment.requireActivity(), "Please Enter Valid Aadhaar Card ID.")
                    }
                }
            }
        } else if ((fragment.binding!!.stateSpinner.selectedItem ?: "").toString() == "Passport") {
            fragment.binding?.emailInput?.filters = KycStepsViewModel.aadhaarLengthFilters
        } else if ((fragment.binding!!.stateSpinner.selectedItem ?: "").toString() == "Voter Identity Card") {
            fragment.binding?.emailInput?.filters = KycStepsViewModel.elevenDigitFilters
        }
    }
}
