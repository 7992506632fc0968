package com.mitetix.lubes.redemption

import android.text.Editable
import android.text.TextWatcher
import com.mitetix.utility.showErrorDialog
import java.text.DecimalFormat

/**
 * Shows the HP Pay coins that the typed points convert to, at the lube coins rate. A first digit 0
 * is refused and the field is cleared.
 */
class AmountTextWatcher(private val fragment: CoinToHppayFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val points = editable?.toString().orEmpty()
        if (points.isEmpty()) {
            fragment.binding.firstInput.setText("")
            return
        }
        if (points.length == 1 && points.startsWith("0")) {
            showErrorDialog(fragment.requireActivity(), "'Points to convert' should be greater than 0")
            fragment.binding.secondInput.setText("")
            return
        }
        val value = points.toDoubleOrNull() ?: 0.0
        fragment.binding.firstInput.setText(DecimalFormat("0.00").format(value * fragment.homeViewModel.lubeHappyCoinConversion))
    }
}
