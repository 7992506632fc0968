/*
 * Validates the ID number field of AddressProofFragment against the document type chosen in
 * spinnerPrimary. While the text changes, it runs the owner's alphabetic check for PAN Card or its
 * numeric check for Adhaar Card. After each change it resets the field's input filters for the
 * chosen type. Once a PAN reaches 10 characters or an Aadhaar 12, it asks kycViewModel whether the
 * number is valid and shows an error dialog if not.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.ui.viewmodels.KycStepsViewModel
import android.text.Editable
import android.text.TextWatcher
import com.mitetix.utility.showErrorDialog

class IdNumberTextWatcher(private val owner: AddressProofFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null selection becomes an empty string, so no branch matches and no check runs.
        val primaryId = (owner.binding.spinnerPrimary.selectedItem ?: "").toString()
        if (primaryId == "PAN Card") {
            s?.let { owner.validateAlphabeticInput(it) }
        } else if (primaryId == "Adhaar Card") {
            s?.let { owner.validateNumericInput(it) }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val primaryId = (owner.binding.spinnerPrimary.selectedItem ?: "").toString()
        if (primaryId == "PAN Card") {
            // Filters are reassigned on every edit, so a new spinner choice only takes effect at
            // the next keystroke.
            owner.binding.inputFieldFirst.filters = owner.kycViewModel.getPhoneLengthFilters()
            if (s != null && s.length == 10) {
                if (!owner.kycViewModel.isValidIdNumber(owner.binding.spinnerPrimary.selectedItem.toString(), s.toString())) {
                    showErrorDialog(owner.requireActivity(), "Please Enter Valid Pan Card ID.")
                }
            }
        } else if ((owner.binding.spinnerPrimary.selectedItem ?: "").toString() == "Adhaar Card") {
            owner.binding.inputFieldFirst.filters = owner.kycViewModel.getAadhaarFilters()
            if (s != null && s.length == 12) {
                if (!owner.kycViewModel.isValidIdNumber(owner.binding.spinnerPrimary.selectedItem.toString(), s.toString())) {
                    showErrorDialog(owner.requireActivity(), "Please Enter Valid Aadhaar Card ID.")
                }
            }
        } else if ((owner.binding.spinnerPrimary.selectedItem ?: "").toString() == "Passport") {
            // Passport takes the companion's aadhaarLengthFilters and gets no validity check.
            owner.binding.inputFieldFirst.filters = KycStepsViewModel.aadhaarLengthFilters
        } else if ((owner.binding.spinnerPrimary.selectedItem ?: "").toString() == "Voter Identity Card") {
            // Voter Identity Card only gets elevenDigitFilters. Any other type keeps its current
            // filters.
            owner.binding.inputFieldFirst.filters = KycStepsViewModel.elevenDigitFilters
        }
    }
}
