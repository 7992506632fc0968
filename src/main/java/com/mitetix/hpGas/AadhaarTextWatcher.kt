/*
 * Checks an Aadhaar entry as the user types in GiveUpSubsidyFragment. Every change rescans the
 * whole text and shows an error dialog at the first non-digit. Once the text is exactly 12
 * characters long, the full value is also matched against the Aadhaar pattern.
 */
package com.mitetix.hpGas

import android.text.Editable
import android.text.TextWatcher
import com.mitetix.ui.viewmodels.GiveUPSubsidyViewModel
import com.mitetix.utility.showErrorDialog
import java.util.regex.Pattern

class AadhaarTextWatcher(private val fragment: GiveUpSubsidyFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            for (i in s.indices) {
                val char = s[i]
                // Each character is tested on its own, so "12a4" raises the dialog at index 2 and
                // the loop stops there.
                if (!Pattern.matches("\\d+", char.toString())) {
                    fragment.requireActivity()
                        .showErrorDialog("Please Enter Valid Number.")
                    break
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Text of any other length skips the pattern check.
        if (s != null && s.length == 12) {
            val viewModel: GiveUPSubsidyViewModel = fragment.giveUpSubsidyViewModel
            val input = s.toString()
            // The document type checked by this watcher is always the Aadhaar number
            val invalid = when ("AadhaarNumber") {
                "AadhaarNumber" -> !Pattern.matches("^[2-9]{1}[0-9]{3}[0-9]{4}[0-9]{4}$", input.trim())
                "PAN" -> !Pattern.matches("[A-Z]{5}[0-9]{4}[A-Z]{1}", input.trim())
                else -> false
            }
            // For example, "123456789012" is invalid because the pattern needs a first digit from
            // 2 to 9.
            if (invalid) {
                fragment.requireActivity().showErrorDialog("Please Enter Valid Aadhaar Card ID.")
            }
        }
    }
}
