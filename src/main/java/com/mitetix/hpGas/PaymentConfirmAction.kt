/*
 * This is the confirm action for a cash-on-delivery booking dialog. It shows loading, works out
 * the consumer ID and amount from the fragment's intent data with fallbacks, builds a COD payment
 * model and posts it through paymentsViewModel. It then hands the result to RefillResultHandler
 * and dismisses the dialog.
 */
package com.mitetix.hpGas

import android.app.Dialog
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.extensions.observeInOwner

class PaymentConfirmAction(private val owner: ChooseLpgBookingModeFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        val fragment: ChooseLpgBookingModeFragment = owner
        fragment.showLoadingDialog()
        // intentData3 is used first; if it is empty, the view model's uniqueConsumerId is used, or
        // an empty string if that is null.
        val consumerId = fragment.intentData3.ifEmpty { fragment.lpgViewModel.uniqueConsumerId.orEmpty() }
        val costVal = if (fragment.intentData2.isEmpty()) {
            val prefs =
                fragment.lpgViewModel.repository.prefs.preferences

            prefs.getString("LPG_DEALERCODE", "") ?: ""
        } else {
            fragment.intentData2
        }
        val paymentsVm = fragment.paymentsViewModel

        // an empty or unparsable value counts as zero
        val amount = try {
            if (costVal.isNotEmpty()) costVal.toDouble() else 0.0
        } catch (e: NumberFormatException) {
            0.0
        }

        val paymentModel = paymentsVm.createPaymentModel(
            ChooseLpgBookingModeFragment::class.java.name,
            PaymentMethodLabel.COD,
            PaymentMethodLabel.COD,
            0.0,
            consumerId,
            fragment.intentData8,
            amount.toInt(),
            PaymentMethodLabel.COD,
            null
        )
        val payCash = paymentsVm.postLpgWallet(paymentModel, fragment.intentData7)
        fragment.observeInOwner(payCash, RefillResultHandler(fragment))
        dialog.dismiss()
    }
}
