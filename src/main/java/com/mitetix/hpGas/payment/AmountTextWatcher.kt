/*
 * Reformats the booking screen's amount field as the user types: after each edit, non-empty text
 * goes through AmountFormatter.formatAmount and is written back only when the result differs.
 */
package com.mitetix.hpGas.payment

import android.text.Editable
import android.text.TextWatcher
import com.mitetix.utility.AmountFormatter

// Custom TextWatcher for formatting amount
class AmountTextWatcher(private val activity: HPGasBookingActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        if (input.isNotEmpty()) {
            val formatted = AmountFormatter.formatAmount(input)
            // setText fires this watcher again, so the write is skipped once the formatter returns
            // the text unchanged.
            if (formatted != input) {
                activity.binding.amountInput.setText(formatted)
                // Replacing the text would otherwise move the cursor away from the end.
                activity.binding.amountInput.setSelection(formatted.length)
            }
        }
    }
}
