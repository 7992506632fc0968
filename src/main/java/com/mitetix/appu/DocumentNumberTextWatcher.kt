/*
 * Checks the ID number as it is typed, keyed on the document name selected in countrySpinner.
 * While the text changes, PAN and Aadhaar input go through the fragment's validateAlphabetPrefix
 * and validateDigits. After each change the input's length filters are reset for the chosen
 * document. A full-length PAN (10 characters) or Aadhaar (12 characters) number is then checked by
 * validationViewModel, and an error dialog appears when the check fails.
 */
package com.mitetix.appu

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.utility.showErrorDialog

class DocumentNumberTextWatcher(private val fragment: DocumentUploadFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(fragment) {
            with(binding!!) {
                // A null selection becomes "", which matches no branch, so nothing is checked.
                when ((countrySpinner.selectedItem ?: "").toString()) {
                    "PAN Card" -> {
                        s?.let { validateAlphabetPrefix(it) }
                    }

                    "Aadhar Card" -> {
                        s?.let { validateDigits(it) }
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        with(fragment) {
            with(binding!!) {
                when ((countrySpinner.selectedItem ?: "").toString()) {
                    "PAN Card" -> {
                        // Filters are reassigned on every edit, so a change of document type takes
                        // effect at the next keystroke.
                        phoneInput.filters = validationViewModel.getPhoneLengthFilters()
                        // The check runs only at exactly 10 characters, so shorter input is not
                        // reported.
                        if (s?.length == 10) {
                            if (validationViewModel.isValidIdNumber(
                                    countrySpinner.selectedItem.toString(),
                                    s.toString()
                                ).not()
                            ) {
                                requireActivity().showErrorDialog("Please Enter Valid Pan Card ID.")
                            }
                        }
                    }

                    "Aadhar Card" -> {
                        phoneInput.filters = validationViewModel.getAadhaarFilters()
                        // As with PAN, only input of exactly 12 characters is validated.
                        if (s?.length == 12) {
                            if (validationViewModel.isValidIdNumber(countrySpinner.selectedItem.toString(), s.toString()).not()) {
                                requireActivity().showErrorDialog("Please Enter Valid Aadhaar Card ID.")
                            }
                        }
                    }

                    "Driving License" -> {
                        // Driving License numbers are capped at 16 characters with no format
                        // check.
                        phoneInput.filters = arrayOf(InputFilter.LengthFilter(16))
                    }

                    "Passport" -> {
                        phoneInput.filters = KycStepsViewModel.aadhaarLengthFilters
                    }

                    "Voter Identity Card" -> {
                        phoneInput.filters = KycStepsViewModel.elevenDigitFilters
                    }
                }
            }
        }
    }
}
