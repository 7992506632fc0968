/*
 * Validates the amount typed on the enter-amount screen. When it passes, opens
 * ConfirmPaymentFragment with the payee name, the payee number and the raw amount text as
 * arguments. Each failed check shows an error dialog and stops there.
 */
package com.mitetix.payyourfriend

import android.os.Bundle
import android.view.View
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.utility.showErrorDialog

class AmountInputClickHandler(private val fragment:EnterAmountFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val amountText = fragment.binding!!.amountInput.text.toString()
        if (amountText.isEmpty()) {
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.err_required_valid_amount)
            )
            return
        }
        // Text that is not a number becomes 0.0, so it fails the next check too; for example "abc"
        // and "0.5" both show the greater-than-one error.
        val parsedAmount = try {
            if (amountText.isEmpty()) 0.0 else amountText.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
        if (parsedAmount < 1.0) {
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.err_amnt_should_be_greater_than_one)
            )
            return
        }
        // The entered amount is stored in the fragment's walletBalance field and compared below
        // with fragment.amount; for example, 150 against 100 shows the preset_greater_amnt error.
        fragment.walletBalance= amountText.toFloat()
        if (amountText.isEmpty()) {
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.err_required_valid_amount)
            )
        } else if (amountText == "0" || amountText == "0.00" || amountText.matches("0*".toRegex())
        ) {
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.err_amnt_should_be_greater_than_zero)
            )
        } else if (fragment.walletBalance > fragment.amount.toString().toFloat()) {
            showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.preset_greater_amnt)
            )
        } else {
            // These keys must match the ones ConfirmPaymentFragment reads with requireArguments;
            // AMOUNT is sent as typed, not as the parsed number.
            val args = Bundle().apply {
                putString("PAYEE_NAME", fragment.payeeName)
                putString("PAYEE_NUMBER", fragment.payeeNumber)
                putString("AMOUNT", fragment.binding!!.amountInput.text.toString())
            }
            val confirmFragment = ConfirmPaymentFragment().apply {
                arguments = args
            }
            fragment.showFragment(
                confirmFragment,
                addBackStack = false,
                backStackName = ConfirmPaymentFragment::class.java.name,
                immediate = false
            )
        }
    }
}
