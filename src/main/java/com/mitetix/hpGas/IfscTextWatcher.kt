/*
 * Watches an IFSC entry field in GiveUpSubsidyFragment. Once the edited text is exactly 11
 * characters long, it compares the text of the fragment's mobileInput and pinInput fields and
 * shows an error dialog if they differ.
 */
package com.mitetix.hpGas

import android.text.Editable
import android.text.TextWatcher
import com.mitetix.R
import com.mitetix.utility.showErrorDialog

class IfscTextWatcher(private val fragment: GiveUpSubsidyFragment) : TextWatcher {
    override fun beforeTextChanged(
        sequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // No action needed before text changed.
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // No action needed while text is changing.
    }

    override fun afterTextChanged(editable: Editable) {
        // Only an exact length of 11 triggers the check; shorter or longer text is ignored.
        if (editable.length == 11) { // Check if the IFSC code length is 11
            with(fragment) {
                val ifsc1 = binding.mobileInput.text.toString()
                val ifsc2 = binding.pinInput.text.toString()

                // Plain string equality, so letter case and spaces count as differences.
                if (ifsc1 != ifsc2) {
                    // Skipped when the fragment has no activity, such as after it is detached.
                    fragment.activity?.let {
                        showErrorDialog(
                            it,
                            getString(R.string.err_confirm_ifsc_should_be_same)
                        )
                    }
                }
            }
        }
    }
}
