/*
 * Processes the wallet-balance result after dismissing the loading dialog. Errors become dialogs.
 * A success with a non-empty list stores the payback points and refreshes the payback row of the
 * payment options list.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class PaybackPointsHandler(private val activity: PaymentOptionsActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.dismissLoadingDialog()
        when (p1) {
            is Result2.ServerError -> showErrorDialog(activity, p1.message)
            is Result2.NetworkError -> {
                // A null or empty cause message falls back to the generic retry string.
                val message = p1.cause.message ?: ""
                showErrorDialog(activity, message.ifEmpty { activity.getString(R.string.something_went_wrong_try_again) })
            }
            is Result2.Success<*> -> {
                val responseData = (p1.data as Response<*>?)?.data as List<*>?
                if (!responseData.isNullOrEmpty()) {
                    // Only the first entry is read. An empty or null list leaves the prefs, the
                    // constants and the adapter unchanged.
                    val firstData = responseData[0] as Data

                    // Store the payback points in the shared preferences
                    activity.homeViewModel.repository.prefs.preferences.edit()
                        .putString("paybackPoints", "${firstData.payback_Points?.toIntOrNull() ?: 0}").apply()

                    // The same integer string goes to prefs and to
                    // AppConstants.paybackPointsValue. A non-integer value such as "12.5", or a
                    // null field, becomes "0".
                    AppConstants.paybackPointsValue = "${firstData.payback_Points?.toIntOrNull() ?: 0}"

                    // Update payback value
                    val amount = AppConstants.AmountProvider.amount().toDoubleOrNull() ?: 0.0
                    // Both paybackValue and the adapter balance come from the current amount, not
                    // from the fetched points. An amount of "200" gives 50.0, and an unparsable
                    // amount gives 0.0.
                    activity.paybackValue = (amount / 4).toString()

                    // Update adapter with payback balance
                    activity.paymentOptionAdapter.apply {
                        zillionCoinsBalance = amount / 4
                        notifyItemChanged(findPaymentModePosition(PaymentMethodLabel.PAYBACK))
                    }
                }
            }
           else -> {

           }
        }

    }
}
