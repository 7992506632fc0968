/*
 * Watches the amount field and, after each edit to non-empty text, rewrites it with
 * AmountFormatter's output when that differs, then moves the cursor to the end.
 */
package com.mitetix.paybyqr

import android.text.Editable
import android.text.TextWatcher
import com.mitetix.utility.AmountFormatter

// Reformats the amount input while the user types.
class AmountTextWatcher(
    private val activity: PaymentOptionsActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val newText = s.toString()
        if (newText.isNotEmpty()) {
            val formattedText = AmountFormatter.formatAmount(newText)
            // setText runs this watcher again, and this comparison stops that nested call once
            // formatting leaves the text unchanged.
            if (formattedText != newText) {
                activity.binding.amountInput.setText(formattedText)
                activity.binding.amountInput.setSelection(formattedText.length)
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
