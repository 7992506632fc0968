package com.mitetix.lubes.redemption

import android.text.Editable
import android.text.TextWatcher
import com.mitetix.utility.showErrorDialog
import java.text.DecimalFormat

/**
 * Shows the wallet amount that the typed points redeem to, at the mechanic rate for loyalty type
 * "64503" and the retailer rate otherwise (1 when the app settings gave none). A first digit 0 is
 * refused and the field is cleared.
 */
class RedeemTextWatcher(private val fragment: LubesCoinsToWalletFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val points = editable?.toString().orEmpty()
        if (points.isEmpty()) {
            fragment.binding.amountInput.setText("")
            return
        }
        if (points.length == 1 && points.startsWith("0")) {
            showErrorDialog(fragment.requireActivity(), "Redeem points should be greater than zero")
            fragment.binding.emailConfirmInput.setText("")
            return
        }
        val key = if (fragment.loyaltyType == "64503") "mechanicLubePointsToAmount" else "retailerLubePointsToAmount"
        val rate = fragment.homeViewModel.repository.securePrefs.preferences.getFloat(key, 1f)
        val value = points.toDoubleOrNull() ?: 0.0
        fragment.binding.amountInput.setText(DecimalFormat("0.00").format(value * rate))
    }
}
