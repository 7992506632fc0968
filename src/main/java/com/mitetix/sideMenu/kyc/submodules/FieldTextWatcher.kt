/*
 * Checks and limits the second ID field according to the document type chosen in the secondary
 * spinner. On each keystroke it passes the text to the fragment's alphabetic or numeric validator.
 * After each edit it sets the length filters for the selected type. Once a PAN or Aadhar entry
 * reaches its full length, it checks the entry with the view model and shows an error dialog if it
 * is invalid.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.ui.viewmodels.KycStepsViewModel
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.mitetix.utility.showErrorDialog

class FieldTextWatcher(private val fragment: AddressProofFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null selection becomes an empty string, so no branch matches and the keystroke is
        // ignored.
        val selectedItem = (fragment.binding!!.spinnerSecondary.selectedItem ?: "").toString()
        when{
            // Only PAN Card and Aadhar Card get per-keystroke validation; every other type falls
            // through.
            selectedItem == "PAN Card" -> { if (s != null) { fragment.validateAlphabeticInput(s) } }
            selectedItem == "Aadhar Card" -> { if (s != null) { fragment.validateNumericInput(s) } }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val selectedItem = (fragment.binding!!.spinnerSecondary.selectedItem ?: "").toString()
        when {
            selectedItem == "PAN Card" -> { // PAN Card
                // Filters are reset on every edit, so they always follow the type selected at that
                // moment, even after the spinner changes.
                fragment.binding!!.inputFieldSecond.filters =
                    fragment.kycViewModel.getPhoneLengthFilters()
                // The check runs only when the text is exactly 10 characters long. A 9-character
                // entry raises nothing, and each later edit that leaves 10 characters checks again
                // and can show the dialog again.
                if(s != null && s.length==10){
                    val isValidPAN = fragment.kycViewModel.isValidIdNumber(fragment.binding!!.spinnerSecondary.selectedItem.toString(), s.toString())
                    if(!isValidPAN){
                        fragment.requireActivity().showErrorDialog("Please Enter Valid Pan Card ID.")
                    }
                }
            }

            selectedItem== "Aadhar Card" -> { // Aadhar Card
                fragment.binding!!.inputFieldSecond.filters = fragment.kycViewModel.getAadhaarFilters()
                // The Aadhar check works the same way but runs only at exactly 12 characters.
                if(s != null && s.length==12){
                    val isAadharValid = fragment.kycViewModel.isValidIdNumber(fragment.binding!!.spinnerSecondary.selectedItem.toString(), s.toString())
                    if(!isAadharValid){
                        fragment.requireActivity().showErrorDialog("Please Enter Valid Aadhaar Card ID.")
                    }
                }
            }

            selectedItem== "Driving License" -> { // Driving License
                // Driving License entries are only capped at 16 characters and are never validated
                // here.
                fragment.binding!!.inputFieldSecond.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
            }

            selectedItem== "Passport" -> { // Passport
                fragment.binding!!.inputFieldSecond.filters = KycStepsViewModel.aadhaarLengthFilters
            }

            selectedItem== "Voter Identity Card" -> { // Voter Identity Card
                fragment.binding!!.inputFieldSecond.filters = KycStepsViewModel.elevenDigitFilters
            }
        }
    }
}
