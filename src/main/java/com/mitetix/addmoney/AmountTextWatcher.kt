/*
 * Reformats the amount field after each edit with AmountFormatter and writes the result back into
 * the add-money screen's amount EditText, with the cursor at the end.
 */
package com.mitetix.addmoney

import android.text.Editable
import android.text.TextWatcher
import com.mitetix.utility.AmountFormatter

class AmountTextWatcher(private val activity: AddMoneyActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val str = s.toString()
        if (str.isNotEmpty()) {
            val string: String = AmountFormatter.formatAmount(str)
            // Writing the text back triggers afterTextChanged again; this comparison ends that
            // loop once the text is already formatted.
            if (string != str) {
                activity.binding.layoutAddMoney.layoutAmount.etAmount.setText(string)
                activity.binding.layoutAddMoney.layoutAmount.etAmount.setSelection(string.length)
            }
        }
    }
}
