/*
 * Checks the ID typed on the identity proof screen against the type chosen in unitSpinner. While
 * typing, it passes the text to the owner's PAN or Aadhaar validator. After each change it caps
 * the input length for that type and, once the text reaches exactly that length, asks
 * validationViewModel whether it is valid and shows an error dialog if not. With no selection or
 * another type, nothing happens.
 */
package com.mitetix.hpGas

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.mitetix.utility.showErrorDialog

class PanAadhaarTextWatcher2(private val owner: IdentityProofFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // PAN is matched trimmed and case-insensitively here, but untrimmed in
            // afterTextChanged.
            if (owner.binding.unitSpinner.selectedItem != null && owner.binding.unitSpinner.selectedItem.toString().trim().equals("PAN", ignoreCase = true)) {
                owner.validateIdentityCode(it)
            } else if (owner.binding.unitSpinner.selectedItem != null && owner.binding.unitSpinner.selectedItem.toString().equals("AadhaarNumber", ignoreCase = true)) {
                owner.validateMobileNumber(it)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val binding = owner.binding

        if (binding.unitSpinner.selectedItem != null && binding.unitSpinner.selectedItem.toString().equals("PAN", ignoreCase = true)) {
            // Assigning a new array replaces any other filters on dateInput; with the cap of 10,
            // the check below runs when the tenth character is entered.
            binding.dateInput.filters = arrayOf(InputFilter.LengthFilter(10))

            if (s != null && s.length == 10) {
                if (!owner.validationViewModel.isValidIdNumber(
                        binding.unitSpinner.selectedItem.toString(),
                        s.toString()
                    )
                ) {
                    showErrorDialog(owner.requireActivity(), "Please Enter Valid Pan Card ID")

                }
            }
        } else if (binding.unitSpinner.selectedItem != null && binding.unitSpinner.selectedItem.toString() == "AadhaarNumber") {
            // Aadhaar is matched case-sensitively here, unlike in onTextChanged; the cap of 12
            // means the validity check runs once 12 characters are entered.
            binding.dateInput.filters = arrayOf(InputFilter.LengthFilter(12))

            if (s != null && s.length == 12) {
                if (!owner.validationViewModel.isValidIdNumber(
                        binding.unitSpinner.selectedItem.toString(),
                        s.toString()
                    )
                ) {
                    showErrorDialog(owner.requireActivity(), "Please Enter Valid Aadhaar Card ID")
                }
            }
        }
    }
}
